package com.renbemex.lolsumo.domain.model.spi;

import kotlin.jvm.internal.Intrinsics;

import com.renbemex.lolsumo.domain.model.EnumBadge;
import com.renbemex.lolsumo.domain.model.Lane;

public final class SpiLane {
    private final SpiTrend trend;
    private final int current;
    private final int initial;
    private final int total;
    private final Lane lane;
    private final EnumBadge badge;
    private final SpiStatus status;

    public SpiLane(SpiTrend trend, int current, int initial, int total, Lane lane, EnumBadge badge, SpiStatus status) {
        Intrinsics.checkParameterIsNotNull(trend, "trend");
        Intrinsics.checkParameterIsNotNull(lane, "lane");
        Intrinsics.checkParameterIsNotNull(badge, "badge");
        Intrinsics.checkParameterIsNotNull(status, "status");
        this.trend = trend;
        this.current = current;
        this.initial = initial;
        this.total = total;
        this.lane = lane;
        this.badge = badge;
        this.status = status;
    }

    public final SpiTrend getTrend() {
        return this.trend;
    }

    public final int getCurrent() {
        return this.current;
    }

    public final int getInitial() {
        return this.initial;
    }

    public final int getTotal() {
        return this.total;
    }

    public final Lane getLane() {
        return this.lane;
    }

    public final EnumBadge getBadge() {
        return this.badge;
    }

    public final SpiStatus getStatus() {
        return this.status;
    }
}
