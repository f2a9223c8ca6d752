/*
 * Works out the startup destination in a fixed sequence. It makes sure an account exists,
 * refreshes it and starts push token registration. It then looks up the active summoner and, only
 * when one exists, runs the consent and what's new checks. Each step waits for the previous
 * Single, so the redirect is decided with an account already in place.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.StartupEvent;
import com.renbemex.lolsumo.domain.model.StartupRedirect;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.domain.repository.ConsentRepository;
import com.renbemex.lolsumo.error.NoSummonerFoundException;

import java.util.NoSuchElementException;

import io.reactivex.Single;

/**
 * Decides where the app opens: the tutorial when no summoner was added, the consent form while a
 * consent is unanswered, what's new after an update with new features, otherwise the main screen.
 */
public class StartupInteractor implements IStartupInteractor {
    private final ILoginInteractor loginInteractor;
    private final ISummonerInteractor summonerInteractor;
    private final IWhatsNewInteractor whatsNewInteractor;
    private final PushInteractor pushInteractor;
    private final ConsentRepository permissionRepository;

    public StartupInteractor(ILoginInteractor loginInteractor, ISummonerInteractor summonerInteractor,
                             IWhatsNewInteractor whatsNewInteractor, PushInteractor pushInteractor,
                             ConsentRepository permissionRepository) {
        this.loginInteractor = loginInteractor;
        this.summonerInteractor = summonerInteractor;
        this.whatsNewInteractor = whatsNewInteractor;
        this.pushInteractor = pushInteractor;
        this.permissionRepository = permissionRepository;
    }

    @Override
    public Single<StartupEvent> getStartupEvent(final String appVersion) {
        // Runs first so the refresh and activeAccount calls after it find an account; its boolean
        // result is ignored.
        return loginInteractor.createAccountIfNeeded()
                // The user (and its Pro state) is read anew from the backend; out of reach, the stored account stays.
                .flatMap(created -> loginInteractor.refreshToken().onErrorResumeNext(loginInteractor.activeAccount()))
                // The push token needs an account; a failure to send it does not hold up the start.
                .doOnSuccess(account -> pushInteractor.registerToken().onErrorComplete().subscribe())
                .flatMap(account -> event(account, appVersion));
    }

    private Single<StartupEvent> event(final Account account, final String appVersion) {
        // Only the first summoner emission is used, and an empty stream gives
        // NoSuchElementException. That error or a NoSummonerFoundException, even one raised inside
        // redirect, becomes NO_SUMMONER with a null summoner, and the consent and what's new
        // checks are skipped. Any other error fails startup.
        return summonerInteractor.activeSummoner()
                .firstOrError()
                .flatMap(summoner -> redirect(appVersion)
                        .map(redirect -> new StartupEvent(redirect, account, summoner)))
                .onErrorResumeNext(error -> error instanceof NoSuchElementException
                        || error instanceof NoSummonerFoundException
                        ? Single.just(new StartupEvent(StartupRedirect.NO_SUMMONER, account, (SummonerBaseData) null))
                        : Single.error(error));
    }

    private Single<StartupRedirect> redirect(String appVersion) {
        // A pending consent wins: CONSENT is returned without asking about new features. Otherwise
        // only the first value of versionHasNewFeature counts, and an empty stream is read as
        // false, giving MAIN; true gives WHATS_NEW.
        return permissionRepository.pending()
                .map(consent -> StartupRedirect.CONSENT)
                .switchIfEmpty(whatsNewInteractor.versionHasNewFeature(appVersion)
                        .first(false)
                        .map(hasNewFeature -> hasNewFeature ? StartupRedirect.WHATS_NEW : StartupRedirect.MAIN));
    }
}
