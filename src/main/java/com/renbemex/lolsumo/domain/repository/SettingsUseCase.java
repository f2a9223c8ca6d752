package com.renbemex.lolsumo.domain.repository;

/**
 * The name the dependency graph serves the superlative repository under.
 */
public interface SettingsUseCase {
}
