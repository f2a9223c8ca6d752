package com.renbemex.lolsumo.ui.summoner_selection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.renbemex.lolsumo.error.NoSummonerFoundException;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.ui.model.DojoDialogMessage;
import com.renbemex.lolsumo.ui.operation.UiErrorHandler;
import com.renbemex.lolsumo.ui.operation.UiLoading;
import com.renbemex.lolsumo.ui.presenter.BaseTypedPresenter;

import io.reactivex.functions.Consumer;
import io.reactivex.ObservableTransformer;

@Metadata(d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0003\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bH\u0002J\u0016\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\u0012", d2 = {"Lcom/renbemex/lolsumo/ui/summoner_selection/SummonerAddPresenter;", "Lcom/renbemex/lolsumo/ui/presenter/BaseTypedPresenter;", "Lcom/renbemex/lolsumo/ui/summoner_selection/SummonerAddView;", "summonerInteractor", "Lcom/renbemex/lolsumo/domain/interactor/ISummonerInteractor;", "(Lcom/renbemex/lolsumo/domain/interactor/ISummonerInteractor;)V", "getSummonerInteractor", "()Lcom/renbemex/lolsumo/domain/interactor/ISummonerInteractor;", "handleErrorMessage", "Lcom/renbemex/lolsumo/ui/model/DojoDialogMessage;", "it", "", "loadData", "", "name", "", "region", "Lcom/renbemex/lolsumo/domain/model/Region;", "app_liveRelease"})
public final class SummonerAddPresenter extends BaseTypedPresenter<SummonerAddView> {
    private final ISummonerInteractor summonerInteractor;

    public SummonerAddPresenter(ISummonerInteractor summonerInteractor) {
        super();
        Intrinsics.checkParameterIsNotNull(summonerInteractor, "summonerInteractor");
        this.summonerInteractor = summonerInteractor;
    }

    public final void loadData(String name, Region region) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(region, "region");
        SummonerAddView view = getView();
        if (view != null) {
            this.summonerInteractor.addSummoner(name, region).compose(view.getExecutor().compose()).compose((ObservableTransformer) new UiLoading(getView())).compose((ObservableTransformer) new UiErrorHandler(getView())).subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    onSummonerAdded((SummonerBaseData) o);
                }

                public final void onSummonerAdded(SummonerBaseData data) {
                    SummonerAddView addView = getView();
                    if (addView != null) {
                        addView.summonerAdded();
                    }
                }
            }, new Consumer() {
                @Override
                public void accept(Object o) {
                    onAddFailed((Throwable) o);
                }

                public final void onAddFailed(Throwable e) {
                    SummonerAddView addView = getView();
                    if (addView != null) {
                        Intrinsics.checkExpressionValueIsNotNull(e, "it");
                        addView.displayError(handleErrorMessage(e));
                    }
                }
            });
        }
    }

    private final DojoDialogMessage handleErrorMessage(Throwable e) {
        return e instanceof NoSummonerFoundException ? new DojoDialogMessage(DojoDialogMessage.ErrorType.NO_SUMMONER) : new DojoDialogMessage(DojoDialogMessage.ErrorType.OTHER);
    }
}
