/*
 * Presenter for a champion's Sumo Lab detail screen. loadDetail shows loading, fetches the detail
 * from the repository and hands it to show, which fills every section of the view and hides
 * loading. createShareLink shows a progress message, then either a link to share or an error. Each
 * request is kept through addSubscription, and every callback looks up the view again because
 * getView may be null by then.
 */
package com.renbemex.lolsumo.ui.sumo_lab.detail;

import com.renbemex.lolsumo.deeplink.DeepLinkService;
import com.renbemex.lolsumo.deeplink.sharing.DeepLinkForShare;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.sumo_lab.Role;
import com.renbemex.lolsumo.domain.model.sumo_lab.RoleType;
import com.renbemex.lolsumo.domain.model.sumo_lab.SumoLabDetail;
import com.renbemex.lolsumo.domain.repository.SumoLabRepository;
import com.renbemex.lolsumo.ui.model.DojoDialogMessage;
import com.renbemex.lolsumo.ui.operation.UiErrorHandler;
import com.renbemex.lolsumo.ui.presenter.BaseTypedPresenter;

import java.text.ParseException;

/**
 * Loads a champion's Sumo Lab detail for one role (the backend's default role when none is given)
 * and creates short links to share it.
 */
public final class SumoLabDetailPresenter extends BaseTypedPresenter<SumoLabDetailView> {
    private final SumoLabRepository repository;
    private final DeepLinkService deepLinkService;

    public SumoLabDetailPresenter(SumoLabRepository repository, ThreadExecutor executor, DeepLinkService deepLinkService) {
        super(executor);
        this.repository = repository;
        this.deepLinkService = deepLinkService;
    }

    public void attachView(SumoLabDetailView view) {
        attach(view);
    }

    /** Kotlin-style default: bit 2 of mask leaves the role unset. */
    public static void loadDetail$default(SumoLabDetailPresenter presenter, int id, RoleType role, int mask, Object marker) {
        // Example: a mask of 2 or 3 loads with a null role, while a mask of 0 or 1 passes role
        // through; marker is ignored.
        presenter.loadDetail(id, (mask & 2) != 0 ? null : role);
    }

    public void loadDetail(int id, RoleType role) {
        // With no view attached the load still starts; only the loading display is skipped.
        SumoLabDetailView loading = getView();
        if (loading != null) loading.displayLoading();
        // UiErrorHandler gets the view that is present now, not the one present when an error
        // arrives.
        addSubscription(repository.detail(id, role)
                .toObservable()
                .compose(this.<SumoLabDetail>observeOn())
                .compose(new UiErrorHandler<SumoLabDetail>(getView()))
                .subscribe(this::show, error -> {
                    // An error the handler above does not know still ends in the error dialog.
                    SumoLabDetailView view = getView();
                    if (view != null) view.displayError(new DojoDialogMessage(DojoDialogMessage.ErrorType.OTHER));
                }));
    }

    /**
     * Runs on the thread that observeOn() picks, and returns early if the view has gone.
     */
    private void show(SumoLabDetail detail) throws ParseException {
        SumoLabDetailView view = getView();
        if (view == null) return;
        view.displayChampion(detail.getChampion());
        view.displayRoles(detail.getRoles());
        // If several roles are marked current, the last one sets the subtitle; if none is, the
        // subtitle is left unchanged.
        for (Role role : detail.getRoles()) {
            if (role.getCurrent()) view.setToolbarSubtitle(role.getType());
        }
        view.dislayMatchesInfo(detail.getLastUpdated(), detail.getAnalysed());
        view.displaySpells(detail.getSummonerSpells());
        // A deprecation message marks a rune page this version of the app can't show.
        if (detail.getDeprecationMessage().isEmpty()) {
            view.displayRunes(detail.getRunePage());
        } else {
            view.displayRunesNotSupported(detail.getDeprecationMessage());
        }
        // Loading is hidden only here, after every section is filled.
        view.hideLoading();
    }

    public void createShareLink(DeepLinkForShare deepLink) {
        SumoLabDetailView waiting = getView();
        // The message stays until the link or an error arrives, and both branches hide it first.
        if (waiting != null) waiting.displayShareLinkMessage();
        addSubscription(deepLinkService.createShareableLink(deepLink)
                .compose(observeOn())
                .subscribe(link -> {
                    SumoLabDetailView view = getView();
                    if (view != null) {
                        view.hideShareLinkMessage();
                        view.shareLink(link);
                    }
                }, error -> {
                    SumoLabDetailView view = getView();
                    if (view != null) {
                        view.hideShareLinkMessage();
                        view.displayShareLinkError();
                    }
                }));
    }
}
