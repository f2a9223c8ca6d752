/*
 * Declares what the application graph hands to other components and screens: typed getters that
 * the fragment component wraps in per-call Factory objects, and inject methods that fill the
 * fields of activities and dialogs. The fragment component calls a getter again on every get() and
 * caches nothing. So the scope of the binding behind each getter decides whether fragments share
 * one instance or get a new one per request. A new screen needs an inject method here, while a new
 * fragment-level dependency needs a getter.
 */
package com.renbemex.lolsumo.di;

import android.content.res.Resources;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.purchase.PurchaseTracker;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.content.IRemoteContentLoader;
import com.renbemex.lolsumo.billing.interactor.IBillingInteractor;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.interactor.FeatureLockInteractor;
import com.renbemex.lolsumo.domain.interactor.FriendsInteractor;
import com.renbemex.lolsumo.domain.interactor.IGameInteractor;
import com.renbemex.lolsumo.domain.interactor.IFeatureInteractor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.IOfferInteractor;
import com.renbemex.lolsumo.domain.interactor.IPaymentInteractor;
import com.renbemex.lolsumo.domain.interactor.ISessionInteractor;
import com.renbemex.lolsumo.domain.interactor.ITimelineDetailInteractor;
import com.renbemex.lolsumo.domain.interactor.ITimelineInteractor;
import com.renbemex.lolsumo.domain.interactor.MessageInteractor;
import com.renbemex.lolsumo.domain.interactor.ProsInteractor;
import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.interactor.VersionInteractor;
import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.domain.repository.CoachUseCase;
import com.renbemex.lolsumo.domain.repository.IAccountRepository;
import com.renbemex.lolsumo.domain.repository.SettingsUseCase;
import com.renbemex.lolsumo.domain.repository.SumoLabRepository;
import com.renbemex.lolsumo.domain.repository.SurveyRepository;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.GameServiceHelper;
import com.renbemex.lolsumo.network.rest.offer.PaymentRest;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.persistence.repository.ApiService;
import com.renbemex.lolsumo.ui.account.AccountActivity;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineCardHelper;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.consent.pending.PendingConsentActivity;
import com.renbemex.lolsumo.ui.consent.settings.PrivacySettingsActivity;
import com.renbemex.lolsumo.ui.custom.RotationController;
import com.renbemex.lolsumo.ui.dialog.BetaDialog;
import com.renbemex.lolsumo.ui.dialog.CreateAccountDialog;
import com.renbemex.lolsumo.ui.dialog.CustomUrlDialog;
import com.renbemex.lolsumo.ui.dialog.RateDialog;
import com.renbemex.lolsumo.ui.dialog.TacticalMapInfoDialog;
import com.renbemex.lolsumo.ui.dojo.DojoActivity;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.info.InfoTextActivity;
import com.renbemex.lolsumo.ui.invite_friends.InviteFriendsDialog;
import com.renbemex.lolsumo.ui.lane.AramGuideActivity;
import com.renbemex.lolsumo.ui.lane.EnemyLaneSelectionActivity;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.login.CountryActivity;
import com.renbemex.lolsumo.ui.login.LoginActivity;
import com.renbemex.lolsumo.ui.login.RegistrationActivity;
import com.renbemex.lolsumo.ui.match_detail.MatchActivity;
import com.renbemex.lolsumo.ui.model.ScreenAccessRepository;
import com.renbemex.lolsumo.ui.more.MoreActivity;
import com.renbemex.lolsumo.ui.router.RouterActivity;
import com.renbemex.lolsumo.ui.special_offer.OfferReminderActivity;
import com.renbemex.lolsumo.ui.summoner.RegionActivity;
import com.renbemex.lolsumo.ui.summoner_selection.SummonerAddActivity;
import com.renbemex.lolsumo.ui.sumo_lab.detail.SumoLabDetailActivity;
import com.renbemex.lolsumo.ui.superlatives.SuperlativeDetailActivity;
import com.renbemex.lolsumo.ui.superlatives.SuperlativesActivity;
import com.renbemex.lolsumo.ui.survey.SurveyDialog;
import com.renbemex.lolsumo.ui.tier.TierListActivity;
import com.renbemex.lolsumo.ui.timeline.TimelineActivity;
import com.renbemex.lolsumo.ui.tutorial.TutorialActivity;
import com.renbemex.lolsumo.ui.weblogin.WebLoginActivity;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Entry points of the application graph. Dagger resolves each getter by its return type, so method
 * names have no effect on what is returned. For example, getAnalyticsScreenPresenter yields the
 * ImageLoader binding and getLoggerCore the ThreadExecutor binding. A component that depends on
 * this one sees only the types listed here, so dropping a getter breaks such consumers at compile
 * time.
 */
public interface BaseActivityComponent {

    /**
     * The fragment component reads this through its timelineAdapter provider and exposes the
     * result under the different name getTimelineAdapter.
     */
    TimelineCardHelper getTimelineAdapterFactory();

    /**
     * EventTracker reaches the fragment graph's lane injector and dojo message dialog injector;
     * the fragment component's own getAnalytics returns CrashReporter instead.
     */
    EventTracker getAnalytics();
    /**
     * The two AnalyticsEventTracker getters differ only in their type argument. Dagger treats
     * AnalyticsEventTracker<AnalyticsEvent> and AnalyticsEventTracker<AnalyticEvent> as separate
     * keys, so each needs its own binding.
     */
    AnalyticsEventTracker<AnalyticsEvent> getAnalyticsEventsProvider();
    AnalyticsEventTracker<AnalyticEvent> getAnalyticsTrackerProvider();

    /**
     * PurchaseTracker is one of the five providers wired into the fragment-level offer fragment
     * injector.
     */
    PurchaseTracker getAnalyticsSender();
    /**
     * The CrashReporter from here is what the fragment component returns from its getAnalytics, so
     * the same method name maps to two different types across the two interfaces.
     */
    CrashReporter getAnalyticsClient();

    GameServiceHelper getGameServiceHelper();
    /**
     * The fragment component's contextHolder provider calls this on every get, and that provider
     * feeds the lane, enemy info, offer, dojo, match detail and matchup injectors.
     */
    ImageLoader getAnalyticsScreenPresenter();

    IRemoteContentLoader getConfigRepository();
    /**
     * Resources is consumed at fragment level only by the OfferUiController factory.
     */
    Resources getResources();
    /**
     * Returns the ApiService binding; the fragment component reads it into its connectivityMonitor
     * provider and exposes it as getSettingsRepository.
     */
    ApiService getPreferenceStore();
    /**
     * IGameInteractor is shared by the dojo and matchup presenter factories, which receive the
     * same fragment-level provider.
     */
    IGameInteractor getGameInteractor();

    PreferencesController getStorage();
    IAccountRepository getAccountRepository();
    SumoLabRepository getSumoLabRepository();
    /**
     * ScreenAccessRepository is the last provider given to both the dojo and the matchup presenter
     * factories.
     */
    ScreenAccessRepository getModelFactory();

    CoachUseCase getCoachUseCase();
    SettingsUseCase getSettingsUseCase();
    /**
     * ISummonerInteractor is the first dependency of the fragment-level offer presenter and is
     * also returned by the fragment component's getMatchInteractor.
     */
    ISummonerInteractor getSummonerInteractor();
    /**
     * The fragment component calls getFriendsInteractor and then getProsInteractor each time its
     * friendsProsInteractor() runs, pairing whatever both return at that moment in a new
     * FriendsProsInteractor.
     */
    ProsInteractor getProsInteractor();
    FriendsInteractor getFriendsInteractor();
    VersionInteractor getInviteFriendsInteractor();

    AdvertisementInteractor getAdvertisementInteractor();
    /**
     * ITimelineInteractor appears at fragment level as getAccountInteractor, while the fragment
     * getTimelineInteractor returns the MessageInteractor from getMessageInteractor.
     */
    ITimelineInteractor getTimelineInteractor();
    SpiInteractor getSpiInteractor();
    MessageInteractor getMessageInteractor();
    /**
     * IPaymentInteractor and IOfferInteractor are the second and third providers of the
     * fragment-level offer presenter.
     */
    IPaymentInteractor getPaymentInteractor();
    ILoginInteractor getLoginInteractor();
    PaymentRest getPaymentRest();
    IBillingInteractor getBillingClient();
    FeatureLockInteractor getFeatureLockInteractor();
    IFeatureInteractor getFeatureInteractor();
    IOfferInteractor getOfferInteractor();
    /**
     * ITimelineDetailInteractor is the first provider of the fragment-level match detail presenter
     * factory.
     */
    ITimelineDetailInteractor getTimelineDetailInteractor();
    ISessionInteractor getSessionInteractor();
    /**
     * IFeatureLock is passed to both the dojo and match detail presenter factories at fragment
     * level.
     */
    IFeatureLock getNavigator();

    /**
     * SurveyRepository comes back out of the fragment component as getDojoInteractor.
     */
    SurveyRepository getSurveyRepository();
    /**
     * The key includes both type arguments. A binding for a DataMapper with other type arguments,
     * or a raw DataMapper, does not satisfy this getter.
     */
    DataMapper<Event, TimelineViewItem> getTimelineMapper();
    ThreadExecutor getLoggerCore();

    /**
     * Returns LolsumoLogger, which the fragment graph hands to the offer presenter, offer
     * injector, dojo presenter and matchup presenter through one shared provider.
     */
    LolsumoLogger getScreenPresenter();

    /**
     * RotationController has only one fragment-level consumer, the dojo fragment injector.
     */
    RotationController getCustomElement();

    ObjectMapper getObjectMapper();

    //Injections
    LoginActivity inject(LoginActivity loginActivity);
    /**
     * Members are injected by the declared parameter type, so passing a subclass here sets only
     * the fields that CountryActivity and its supertypes declare.
     */
    CountryActivity inject(CountryActivity countryActivity);
    RegistrationActivity inject(RegistrationActivity registrationActivity);
    WebLoginActivity inject(WebLoginActivity webLoginActivity);
    AccountActivity inject(AccountActivity accountActivity);
    MatchActivity inject(MatchActivity matchActivity);
    /**
     * The returned value is the same instance that was passed in, with its injected fields now
     * set.
     */
    TimelineActivity inject(TimelineActivity timelineActivity);
    /**
     * Until inject runs, the dialog's injected fields are null, so it must be called before any of
     * them are read.
     */
    BetaDialog inject(BetaDialog betaDialog);
    CreateAccountDialog inject(CreateAccountDialog createAccountDialog);
    RateDialog inject(RateDialog rateDialog);
    InviteFriendsDialog inject(InviteFriendsDialog inviteFriendsDialog);
    MoreActivity inject(MoreActivity moreActivity);
    TierListActivity inject(TierListActivity tierListActivity);
    SuperlativesActivity inject(SuperlativesActivity superlativesActivity);
    SuperlativeDetailActivity inject(SuperlativeDetailActivity superlativeDetailActivity);
    RegionActivity inject(RegionActivity regionActivity);
    SummonerAddActivity inject(SummonerAddActivity summonerAddActivity);
    DojoActivity inject(DojoActivity dojoActivity);
    SumoLabDetailActivity inject(SumoLabDetailActivity sumoLabDetailActivity);
    EnemyLaneSelectionActivity inject(EnemyLaneSelectionActivity enemyLaneSelectionActivity);
    TacticalMapInfoDialog inject(TacticalMapInfoDialog tacticalMapInfoDialog);
    CustomUrlDialog inject(CustomUrlDialog customUrlDialog);
    OfferReminderActivity inject(OfferReminderActivity offerReminderActivity);
    /**
     * The parameter name differs from its type. Only the type decides which members are injected.
     */
    InfoTextActivity inject(InfoTextActivity aboutActivity);
    PrivacySettingsActivity inject(PrivacySettingsActivity privacySettingsActivity);
    AramGuideActivity inject(AramGuideActivity aramGuideActivity);
    PendingConsentActivity inject(PendingConsentActivity pendingConsentActivity);
    TutorialActivity inject(TutorialActivity tutorialActivity);
    RouterActivity inject(RouterActivity routerActivity);
    SurveyDialog inject(SurveyDialog surveyDialog);

}
