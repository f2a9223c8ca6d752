package com.renbemex.lolsumo.ui.superlatives;

import android.util.Log;

import c.e.b.j;
import c.l;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.domain.model.superlative.Superlative;
import com.renbemex.lolsumo.domain.repository.SuperlativeRepository;
import com.renbemex.lolsumo.ui.game_filter.GameFilter;
import com.renbemex.lolsumo.ui.operation.UiMaybeErrorHandler;
import com.renbemex.lolsumo.ui.presenter.BaseTypedPresenter;

import io.c.i_2;
import io.c.n;

@l(a = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B!\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\b\b\u0001\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u0016\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", b = {"Lcom/renbemex/lolsumo/ui/superlatives/SuperlativesDetailPresenter;", "Lcom/renbemex/lolsumo/ui/presenter/BaseTypedPresenter;", "Lcom/renbemex/lolsumo/ui/superlatives/SuperlativesDetailView;", "summonerInteractor", "Lcom/renbemex/lolsumo/domain/interactor/ISummonerInteractor;", "superlativeRepository", "Lcom/renbemex/lolsumo/domain/repository/SuperlativeRepository;", "executor", "Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;", "(Lcom/renbemex/lolsumo/domain/interactor/ISummonerInteractor;Lcom/renbemex/lolsumo/domain/repository/SuperlativeRepository;Lcom/renbemex/lolsumo/domain/executor/ThreadExecutor;)V", "loadSuperlatives", "", "superlativeId", "", "filter", "Lcom/renbemex/lolsumo/ui/game_filter/GameFilter;", "app_liveRelease"})
public final class SuperlativesDetailPresenter extends BaseTypedPresenter<SuperlativesDetailView> {
    private final ISummonerInteractor summonerInteractor;
    private final SuperlativeRepository superlativeRepository;

    public SuperlativesDetailPresenter(final ISummonerInteractor summonerInteractor, final SuperlativeRepository superlativeRepository, ThreadExecutor executor) {
        super(executor);
        j.b(summonerInteractor, "summonerInteractor");
        j.b(superlativeRepository, "superlativeRepository");
        j.b(executor, "executor");
        this.summonerInteractor = summonerInteractor;
        this.superlativeRepository = superlativeRepository;
    }

    public final void loadSuperlatives(final long superlativeId, final GameFilter filter) {
        j.b(filter, "filter");
        summonerInteractor.observeSummoner().firstElement().a((io.c.d.g) new io.c.d.g() {
            @Override
            public Object apply(Object o) {
                return loadDetails((SummonerBaseData) o);
            }

            public final i_2 loadDetails(final SummonerBaseData it) {
                j.b(it, "it");
                return superlativeRepository.getDetails(superlativeId, it.getLolsumoId(), it.getRegion(), filter);
            }
        }).a(singleObserveOn()).a((n) new UiMaybeErrorHandler(getView())).a((io.c.d.f_2) new io.c.d.f_2() {
            @Override
            public void accept(Object o) {
                showSuperlative((Superlative) o);
            }

            public final void showSuperlative(final Superlative it) {
                final SuperlativesDetailView view = getView();
                if (view != null) {
                    j.a(it, "it");
                    view.showSuperlative(it);
                }
            }
        }, (io.c.d.f_2) new io.c.d.f_2() {
            @Override
            public void accept(Object o) {
                handleError((Throwable) o);
            }

            public final void handleError(final Throwable it) {
                Log.e("Superlatives Presenter", it.getMessage(), it);
                final SuperlativesDetailView view = getView();
                if (view != null) {
                    view.displayEmptyDetailText();
                }
            }
        }, (io.c.d.a_2) new io.c.d.a_2() {
            @Override
            public final void a() {
                final SuperlativesDetailView view = getView();
                if (view != null) {
                    view.displayEmptyDetailText();
                }
            }
        });
    }
}
