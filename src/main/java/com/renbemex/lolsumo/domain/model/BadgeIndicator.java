/*
 * Pairs two ChampionPerformance values for an enemy: its general performance and its performance
 * against a given champion. Both are set once in the constructor, no setter exists, and nulls are
 * accepted unchecked.
 */
package com.renbemex.lolsumo.domain.model;

public class BadgeIndicator {
    private ChampionPerformance enemyPerformance;
    private ChampionPerformance enemyAgainstChampPerformance;

    public BadgeIndicator(ChampionPerformance enemyPerformance,
                          ChampionPerformance enemyAgainstChampPerformance) {
        this.enemyPerformance = enemyPerformance;
        this.enemyAgainstChampPerformance = enemyAgainstChampPerformance;
    }

    public ChampionPerformance getEnemyPerformance() {
        return enemyPerformance;
    }

    public ChampionPerformance getEnemyAgainstChampPerformance() {
        return enemyAgainstChampPerformance;
    }
}
