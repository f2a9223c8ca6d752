package com.renbemex.lolsumo.domain.model.spi;

import c.e.b.j;
import c.l;

import com.renbemex.lolsumo.domain.model.EnumBadge;
import com.renbemex.lolsumo.domain.model.Lane;

@l(a = "\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u000e\u0018\u00002\u00020\u0001B=\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0005\u0012\u0006\u0010\u0007\u001a\u00020\u0005\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u0012\u0006\u0010\f\u001a\u00020\r\u00a2\u0006\u0002\u0010\u000eR\u0011\u0010\n\u001a\u00020\u000b\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u0012R\u0011\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0012R\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015R\u0011\u0010\f\u001a\u00020\r\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\u0017R\u0011\u0010\u0007\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0012R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u001a\u00a8\u0006\u001b", b = {"Lcom/renbemex/lolsumo/domain/model/spi/SpiLane;",
        "", "trend", "Lcom/renbemex/lolsumo/domain/model/spi/SpiTrend;", "current", "", "initial", "total", "lane",
        "Lcom/renbemex/lolsumo/domain/model/Lane;", "badge", "Lcom/renbemex/lolsumo/domain/model/EnumBadge;",
        "status", "Lcom/renbemex/lolsumo/domain/model/spi/SpiStatus;",
        "(Lcom/renbemex/lolsumo/domain/model/spi/SpiTrend;IIILcom/renbemex/lolsumo/domain/model/Lane;Lcom/renbemex/lolsumo/domain/model/EnumBadge;Lcom/renbemex/lolsumo/domain/model/spi/SpiStatus;)V",
        "getBadge", "()Lcom/renbemex/lolsumo/domain/model/EnumBadge;", "getCurrent", "()I", "getInitial", "getLane",
        "()Lcom/renbemex/lolsumo/domain/model/Lane;", "getStatus",
        "()Lcom/renbemex/lolsumo/domain/model/spi/SpiStatus;", "getTotal", "getTrend",
        "()Lcom/renbemex/lolsumo/domain/model/spi/SpiTrend;", "app_liveRelease"})
public final class SpiLane {
    private final SpiTrend trend;
    private final int current;
    private final int initial;
    private final int total;
    private final Lane lane;
    private final EnumBadge badge;
    private final SpiStatus status;

    public SpiLane(SpiTrend trend, int current, int initial, int total, Lane lane, EnumBadge badge, SpiStatus status) {
        j.b(trend, "trend");
        j.b(lane, "lane");
        j.b(badge, "badge");
        j.b(status, "status");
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
