/*
 * Drives StartupInteractor.getStartupEvent for version "2.13.2" and checks which StartupRedirect
 * it chooses. Each start builds a new LoginInteractor, PushInteractor and consent service, but the
 * account and the summoners live in the shared preferences. As a result, a summoner added in one
 * step is seen by every later start. The redirects traced are: NO_SUMMONER when there is no
 * summoner, even with consent pending; CONSENT when there is a summoner and consent is pending;
 * MAIN when nothing is pending; and WHATS_NEW when the what's-new interactor emits true.
 */
package com.renbemex.lolsumo.domain.interactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.StartupEvent;
import com.renbemex.lolsumo.domain.model.StartupRedirect;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.account.User;
import com.renbemex.lolsumo.domain.model.consent.Consent;
import com.renbemex.lolsumo.domain.model.consent.ConsentItem;
import com.renbemex.lolsumo.domain.repository.ConsentRepository;
import com.renbemex.lolsumo.domain.repository.LoginRepository;
import com.renbemex.lolsumo.persistence.repository.AccountRepositoryImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Where the app opens, decided by the startup interactor over the stored account and summoners.
 * The backend's login and consent services are stood in for by small in-test repositories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the objects under test are built here, not by SumoApplication
public class StartupInteractorTest {

    /**
     * A single lookup service is used for the whole test instance, so the summoner ids it hands
     * out keep counting across every interactor built from it.
     */
    private final SummonerInteractorTest.LookupRest summonerRest = new SummonerInteractorTest.LookupRest();

    /** The login service: hands out a guest account; the user itself is out of reach, so the stored account stays. */
    private static final class GuestLogin implements LoginRepository {
        /**
         * This guest token is the one the event must carry when there is no summoner.
         */
        @Override
        public Single<Account> createGuestUser(String adId) {
            return Single.just(new Account("guest-token", false, null));
        }

        @Override
        public Single<Account> login(String phoneNumber, int validationSecret) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Completable requestToken(String phoneNumber, String magic) {
            throw new UnsupportedOperationException();
        }

        /**
         * The user lookup always fails, so startup has to proceed with the guest account already
         * stored.
         */
        @Override
        public Single<User> currentUser() {
            return Single.error(new IOException("no backend here"));
        }

        @Override
        public Single<Boolean> hasToken() {
            throw new UnsupportedOperationException();
        }
    }

    /** The consent service: a form is pending or not. */
    private static ConsentRepository consent(final boolean pending) {
        return new ConsentRepository() {
            @Override
            public Single<Consent> configuration() {
                throw new UnsupportedOperationException();
            }

            @Override
            public Maybe<Consent> pending() {
                // The items are left empty; only whether a consent is present decides the
                // redirect.
                List<ConsentItem> items = Collections.emptyList();
                return pending ? Maybe.just(new Consent("Privacy", "Please choose", items)) : Maybe.<Consent>empty();
            }

            @Override
            public Completable update(List<ConsentItem> items) {
                throw new UnsupportedOperationException();
            }
        };
    }

    /**
     * Builds the full startup chain around the given what's-new interactor. The push interactor's
     * two services answer at once, one with completion and the other with nothing.
     */
    private StartupEvent start(boolean consentPending, IWhatsNewInteractor whatsNew) {
        LoginInteractor login = new LoginInteractor(new GuestLogin(),
                new AccountRepositoryImpl(null, SummonerInteractorTest.preferences(), new ObjectMapper()),
                () -> Single.just("advertising-id"));
        PushInteractor push = new PushInteractor(token -> Completable.complete(), Maybe::empty,
                SummonerInteractorTest.EXECUTOR);
        return new StartupInteractor(login, SummonerInteractorTest.interactor(summonerRest), whatsNew, push,
                consent(consentPending)).getStartupEvent("2.13.2").blockingGet();
    }

    /**
     * The default what's-new interactor reads the same preferences and, per the test below, has no
     * new feature for this version.
     */
    private StartupEvent start(boolean consentPending) {
        return start(consentPending, new WhatsNewInteractor(SummonerInteractorTest.preferences(),
                SummonerInteractorTest.EXECUTOR));
    }

    @Test
    public void withoutSummonerTheTutorialOpensWithAGuestAccount() {
        // With no stored summoner, NO_SUMMONER takes priority over the pending consent, the event
        // still carries the guest account, and the summoner is null.
        StartupEvent event = start(true);

        assertEquals(StartupRedirect.NO_SUMMONER, event.getRedirect());
        assertEquals("guest-token", event.getAccount().getToken());
        assertNull(event.getSummoner());
    }

    @Test
    public void withSummonerPendingConsentComesBeforeWhatsNewAndWhatsNewBeforeMain() {
        // Adding Faker through a separate summoner interactor stores it in the shared preferences,
        // which is where the startup interactor reads it.
        SummonerInteractorTest.interactor(summonerRest).addSummoner("Faker", Region.KR).blockingFirst();

        assertEquals(StartupRedirect.CONSENT, start(true).getRedirect());
        // This release's what's-new interactor has no new feature to show.
        StartupEvent main = start(false);
        assertEquals(StartupRedirect.MAIN, main.getRedirect());
        assertNotNull(main.getAccount());
        assertEquals("Faker", main.getSummoner().getName().getValue());
        // A what's-new interactor that always emits true turns the MAIN result above into
        // WHATS_NEW.
        assertEquals(StartupRedirect.WHATS_NEW, start(false, version -> Observable.just(true)).getRedirect());
    }
}
