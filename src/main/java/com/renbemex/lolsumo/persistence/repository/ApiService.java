package com.renbemex.lolsumo.persistence.repository;

/**
 * The name the dependency graph binds the rating repository under.
 */
public interface ApiService extends IRatingRepository {
}
