/*
 * Maps each Feature to a pair of strategies, locked and unlocked, wrapped in a
 * FeatureStrategyHolder. Every call builds new strategy objects, so no two calls share a holder or
 * its strategies. The raw FeatureStrategy casts let strategies with differing type arguments sit
 * in one FeatureStrategyHolder<Object>. Type checking therefore moves to run time: data of the
 * wrong type passed to execute is not caught by the compiler.
 */
package com.renbemex.lolsumo.ui.lock;

import android.support.annotation.NonNull;

import com.renbemex.lolsumo.ui.adapter.timeline.TimelineLockStrategy;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineUnlockedStrategy;
import com.renbemex.lolsumo.ui.dojo.LanePressureLockedStrategy;
import com.renbemex.lolsumo.ui.dojo.LanePressureUnlockedStrategy;
import com.renbemex.lolsumo.ui.match_detail.ItemCoachLockedStrategy;
import com.renbemex.lolsumo.ui.match_detail.ItemCoachUnlockedStrategy;
import com.renbemex.lolsumo.ui.match_detail.MatchAnalysisLockedStrategy;
import com.renbemex.lolsumo.ui.match_detail.MatchAnalysisUnlockedStrategy;
import com.renbemex.lolsumo.ui.spi.SpiLockedStrategy;
import com.renbemex.lolsumo.ui.spi.SpiUnlockedStrategy;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyPerformanceLockedStrategy;
import com.renbemex.lolsumo.ui.weekly_performance.WeeklyPerformanceUnlockedStrategy;

public final class FeatureStrategyFactory {

    public FeatureStrategyHolder<Object> createStrategy(@NonNull Feature feature) {
        // Switching on a null feature throws a NullPointerException, as any enum switch in Java
        // does.
        switch (feature) {
            case WEEKLY_PERFORMANCE:
                return new FeatureStrategyHolder<>(
                        (FeatureStrategy) new WeeklyPerformanceLockedStrategy(),
                        (FeatureStrategy) new WeeklyPerformanceUnlockedStrategy());
            case SPI:
                return new FeatureStrategyHolder<>(
                        (FeatureStrategy) new SpiLockedStrategy(),
                        (FeatureStrategy) new SpiUnlockedStrategy());
            case MATCH_ANALYSIS:
                return new FeatureStrategyHolder<>(
                        (FeatureStrategy) new MatchAnalysisLockedStrategy(),
                        (FeatureStrategy) new MatchAnalysisUnlockedStrategy());
            case ITEM_COACH:
                return new FeatureStrategyHolder<>(
                        (FeatureStrategy) new ItemCoachLockedStrategy(),
                        (FeatureStrategy) new ItemCoachUnlockedStrategy());
            // PAGINATION is served by the timeline lock and unlock strategies.
            case PAGINATION:
                return new FeatureStrategyHolder<>(
                        (FeatureStrategy) new TimelineLockStrategy(),
                        (FeatureStrategy) new TimelineUnlockedStrategy());
            case LANE_PRESSURE_MAP:
                return new FeatureStrategyHolder<>(
                        (FeatureStrategy) new LanePressureLockedStrategy(),
                        (FeatureStrategy) new LanePressureUnlockedStrategy());
            // Any Feature value without its own case gets the SPI pair, and this includes
            // constants added later, so a new feature behaves like SPI unless a case is added
            // here.
            default:
                return new FeatureStrategyHolder<>(
                        (FeatureStrategy) new SpiLockedStrategy(),
                        (FeatureStrategy) new SpiUnlockedStrategy());
        }
    }

}
