package com.renbemex.lolsumo.domain.model.spi;

import c.e.b.j;
import c.l;

import java.util.List;

@l(a = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u001b\u0012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0017\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000b\u00a8\u0006\f", b = {"Lcom/renbemex/lolsumo/domain/model/spi/SpiSerie;",
        "", "data", "", "Lcom/renbemex/lolsumo/domain/model/spi/GraphPoint;", "current", "", "(Ljava/util/List;F)V",
        "getCurrent", "()F", "getData", "()Ljava/util/List;", "app_liveRelease"})
public final class SpiSerie {
    private final List<GraphPoint> data;
    private final float current;

    public SpiSerie(List<GraphPoint> data, float current) {
        j.b(data, "data");
        this.data = data;
        this.current = current;
    }

    public final List<GraphPoint> getData() {
        return this.data;
    }

    public final float getCurrent() {
        return this.current;
    }
}
