package com.renbemex.lolsumo.domain.repository;

/**
 * The name the dependency graph serves the coach repository under.
 */
public interface CoachUseCase {
}
