package com.renbemex.lolsumo.ui.summoner_selection;

import kotlin.Metadata;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.ui.ErrorView;
import com.renbemex.lolsumo.ui.LoadingView;

@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\bf\u0018\u00002\u00020\u00012\u00020\u0002J\b\u0010\u0003\u001a\u00020\u0004H&J\b\u0010\u0005\u001a\u00020\u0006H&\u00a8\u0006\u0007", d2 = {"Lcom/renbemex/lolsumo/ui/summoner_selection/SummonerAddView;", "Lcom/renbemex/lolsumo/ui/LoadingView;", "Lcom/renbemex/lolsumo/ui/ErrorView;", "executor", "Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;", "summonerAdded", "", "app_liveRelease"})
public abstract interface SummonerAddView extends LoadingView, ErrorView {
    public abstract ThreadExecutor getExecutor();

    public abstract void summonerAdded();
}
