package com.renbemex.lolsumo.ui.spi;

import com.renbemex.lolsumo.domain.model.spi.SpiChampion;
import com.renbemex.lolsumo.ui.LoadingView;
import com.renbemex.lolsumo.ui.util.ResultCallback;

import java.util.List;

import kotlin.Metadata;

@Metadata(
		d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u00012\u00020\u0002J\u0016\u0010\u0003\u001a\u00020\u00042\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006H&\u00a8\u0006\b"},
		d2 = {"Lcom/renbemex/lolsumo/ui/spi/SpiChampionView;", "Lcom/renbemex/lolsumo/ui/LoadingView;", "Lcom/renbemex/lolsumo/ui/util/ErrorMessageView;", "displayChampions", "", "spiChampions", "", "Lcom/renbemex/lolsumo/domain/model/spi/SpiChampion;", "app_liveRelease"}
)
public interface SpiChampionView extends ResultCallback, LoadingView {
	void displayChampions(List<SpiChampion> spiChampions);
}
