/*
 * Turns one shared Retrofit into the app's REST service proxies, with one method per service
 * interface, each returning retrofit.create for that interface. The deep link service alone
 * ignores the shared instance and builds its own through RetrofitBuilders, using a JSON converter
 * made from the given ObjectMapper and the preferences controller. GameServiceHelper is the only
 * object here not made by Retrofit; it is assembled from the ShareRest this module also produces,
 * a crash reporter and the network error helper. The module keeps no state, so every call makes a
 * fresh proxy or object.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.game.GameRest;
import com.renbemex.lolsumo.network.rest.ConfigRest;
import com.renbemex.lolsumo.network.rest.GameServiceHelper;
import com.renbemex.lolsumo.network.rest.LoginRest;
import com.renbemex.lolsumo.network.rest.MessageRest;
import com.renbemex.lolsumo.network.rest.ProsRest;
import com.renbemex.lolsumo.network.rest.PushRest;
import com.renbemex.lolsumo.network.rest.SummonerRest;
import com.renbemex.lolsumo.network.rest.coach.CoachRest;
import com.renbemex.lolsumo.network.rest.consent.ConsentRest;
import com.renbemex.lolsumo.network.rest.deep_link.DeepLinkRest;
import com.renbemex.lolsumo.network.rest.feature.FeatureRest;
import com.renbemex.lolsumo.network.rest.friend.FriendsRest;
import com.renbemex.lolsumo.network.rest.offer.OfferRest;
import com.renbemex.lolsumo.network.rest.offer.PaymentRest;
import com.renbemex.lolsumo.network.rest.spi.SpiRest;
import com.renbemex.lolsumo.network.rest.sumo_lab.SumoLabRest;
import com.renbemex.lolsumo.network.rest.superlative.SuperlativeRest;
import com.renbemex.lolsumo.network.rest.survey.SurveyRest;
import com.renbemex.lolsumo.network.rest.tierlist.TierRest;
import com.renbemex.lolsumo.network.rest.timeline.TimelineDetailRest;
import com.renbemex.lolsumo.network.rest.timeline.TimelineRest;
import com.renbemex.lolsumo.network.share.ShareRest;
import com.renbemex.lolsumo.network.version.VersionRest;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Retrofit;

/**
 * Dagger module for the REST services. Each one is created from the Retrofit it is given, except
 * DeepLinkRest, which gets a Retrofit of its own without the app's client and interceptors.
 */
public class NetworkModule {

    /**
     * Retrofit.create returns a proxy that implements the interface from its annotations. Every
     * service made from the same Retrofit shares its base URL, client and converters, so a change
     * to that Retrofit reaches all of them at once.
     */
    CoachRest coachRest(Retrofit retrofit) {
        return retrofit.create(CoachRest.class);
    }

    ConfigRest configRest(Retrofit retrofit) {
        return retrofit.create(ConfigRest.class);
    }

    ConsentRest consentRest(Retrofit retrofit) {
        return retrofit.create(ConsentRest.class);
    }

    /**
     * A whole Retrofit is built for each call, and nothing from the shared Retrofit is used.
     * Settings added to the shared one therefore never reach deep links; this instance gets only
     * the converter made from objectMapper, preferencesController and the two null arguments.
     */
    DeepLinkRest deepLinkRest(ObjectMapper objectMapper, PreferencesController preferencesController) {
        return RetrofitBuilders.createBuilder(null, null, RetrofitBuilders.createJsonConverter(objectMapper),
                preferencesController).build().create(DeepLinkRest.class);
    }

    FeatureRest featureRest(Retrofit retrofit) {
        return retrofit.create(FeatureRest.class);
    }

    FriendsRest friendsRest(Retrofit retrofit) {
        return retrofit.create(FriendsRest.class);
    }

    GameRest gameRest(Retrofit retrofit) {
        return retrofit.create(GameRest.class);
    }

    /**
     * Takes the ShareRest that networkService below creates, so that binding has to be available
     * wherever this helper is wanted.
     */
    GameServiceHelper gameServiceHelper(ShareRest shareRest, CrashReporter crashReporter,
                                        NetworkErrorHelper networkErrorHelper) {
        return new GameServiceHelper(shareRest, crashReporter, networkErrorHelper);
    }

    LoginRest loginRest(Retrofit retrofit) {
        return retrofit.create(LoginRest.class);
    }

    MessageRest messageRest(Retrofit retrofit) {
        return retrofit.create(MessageRest.class);
    }

    /**
     * Named networkService yet returns ShareRest; ShareRestFactory calls it by this name, so
     * renaming it means changing that factory too.
     */
    ShareRest networkService(Retrofit retrofit) {
        return retrofit.create(ShareRest.class);
    }

    OfferRest offerRest(Retrofit retrofit) {
        return retrofit.create(OfferRest.class);
    }

    PaymentRest paymentRest(Retrofit retrofit) {
        return retrofit.create(PaymentRest.class);
    }

    ProsRest prosRest(Retrofit retrofit) {
        return retrofit.create(ProsRest.class);
    }

    PushRest pushRest(Retrofit retrofit) {
        return retrofit.create(PushRest.class);
    }

    VersionRest provideVersionRest(Retrofit retrofit) {
        return retrofit.create(VersionRest.class);
    }

    SpiRest spiRest(Retrofit retrofit) {
        return retrofit.create(SpiRest.class);
    }

    SummonerRest summonerRest(Retrofit retrofit) {
        return retrofit.create(SummonerRest.class);
    }

    SumoLabRest sumoLabRest(Retrofit retrofit) {
        return retrofit.create(SumoLabRest.class);
    }

    SuperlativeRest superlativeRest(Retrofit retrofit) {
        return retrofit.create(SuperlativeRest.class);
    }

    SurveyRest surveyRest(Retrofit retrofit) {
        return retrofit.create(SurveyRest.class);
    }

    TierRest tierRest(Retrofit retrofit) {
        return retrofit.create(TierRest.class);
    }

    TimelineDetailRest timelineDetailRest(Retrofit retrofit) {
        return retrofit.create(TimelineDetailRest.class);
    }

    TimelineRest provideTimelineRest(Retrofit retrofit) {
        return retrofit.create(TimelineRest.class);
    }
}
