package com.renbemex.lolsumo.ui.spi;

import com.renbemex.lolsumo.ui.lock.FeatureStrategy;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
		d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0002H\u0016\u00a8\u0006\u0007"},
		d2 = {"Lcom/renbemex/lolsumo/ui/spi/SpiLockedStrategy;", "Lcom/renbemex/lolsumo/ui/lock/FeatureStrategy;", "Lcom/renbemex/lolsumo/ui/spi/SpiStrategyHolder;", "()V", "execute", "", "data", "app_liveRelease"}
)
public final class SpiLockedStrategy implements FeatureStrategy<SpiStrategyHolder> {
	@Override
	public void execute(SpiStrategyHolder data) {
		Intrinsics.checkParameterIsNotNull(data, "data");
		SpiView unlockView = data.getSpiView();
		unlockView.displayOverall(data.getSpi().getOverall());
		unlockView.setTitle(SpiUtil.instance.getLockedTitle());
		unlockView.displaySuperlatives(data.getSuperlatives());
		unlockView.setDescription(SpiUtil.instance.getLockedDescription());
		unlockView.displayLanes(CollectionsKt.emptyList());
		unlockView.displayImage(SpiUtil.instance.getLockedImage());
		unlockView.show();
		unlockView.showUnlockButton();
		unlockView.show();
	}
}
