package com.renbemex.lolsumo.domain.repository;

/**
 * The coach's cards over the backend, bound as CoachUseCase.
 */
public interface CoachRepository extends CoachUseCase {
}
