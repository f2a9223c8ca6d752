package com.renbemex.lolsumo.domain.model.spi;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SpiSerie {
    private final List<GraphPoint> data;
    private final float current;

    public SpiSerie(List<GraphPoint> data, float current) {
        Intrinsics.checkParameterIsNotNull(data, "data");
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
