/*
 * Component interface for fragments. Its getters hand out objects by type to code that holds the
 * component. Its inject methods fill the injected members of the listed fragments and dialog.
 * BaseFragment builds an implementation through DaggerFragmentComponent, parented on the
 * activity's component, so objects can come from the activity and app components as well as from
 * FragmentModule. Dagger matches each getter by its return type only, so a method's name plays no
 * part in which object comes back.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.analytics.EventTracker;
import com.renbemex.lolsumo.analytics.firebase.AnalyticsEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticEvent;
import com.renbemex.lolsumo.analytics.trackers.AnalyticsEventTracker;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.interactor.AdvertisementInteractor;
import com.renbemex.lolsumo.domain.interactor.IGameInteractor;
import com.renbemex.lolsumo.domain.interactor.ILoginInteractor;
import com.renbemex.lolsumo.domain.interactor.ITimelineDetailInteractor;
import com.renbemex.lolsumo.domain.interactor.IFriendsProsInteractor;
import com.renbemex.lolsumo.domain.interactor.ITimelineInteractor;
import com.renbemex.lolsumo.domain.interactor.MessageInteractor;
import com.renbemex.lolsumo.domain.interactor.SpiInteractor;
import com.renbemex.lolsumo.domain.interactor.ISummonerInteractor;
import com.renbemex.lolsumo.domain.model.Event;
import com.renbemex.lolsumo.domain.repository.SettingsUseCase;
import com.renbemex.lolsumo.domain.repository.SumoLabRepository;
import com.renbemex.lolsumo.domain.repository.SurveyRepository;
import com.renbemex.lolsumo.image.ImageLoader;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.persistence.repository.ApiService;
import com.renbemex.lolsumo.ui.account.LoginTokenFragment;
import com.renbemex.lolsumo.ui.account.LoginPhoneFragment;
import com.renbemex.lolsumo.ui.adapter.timeline.TimelineCardHelper;
import com.renbemex.lolsumo.ui.adapter.timeline.model.TimelineViewItem;
import com.renbemex.lolsumo.ui.dialog.DojoMessageDialog;
import com.renbemex.lolsumo.ui.dojo.DojoFragment;
import com.renbemex.lolsumo.ui.dojo.matchup.MatchupFragment;
import com.renbemex.lolsumo.ui.lock.IFeatureLock;
import com.renbemex.lolsumo.ui.lane.EnemyInfoFragment;
import com.renbemex.lolsumo.ui.lane.AramGuideFragment;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.renbemex.lolsumo.ui.match_detail.MatchDetailFragment;
import com.renbemex.lolsumo.ui.offer.OfferFragment;

public interface FragmentComponent {
  /**
   * Same TimelineCardHelper type that ActivityModule.provideTimelineAdapter builds from the
   * activity and the image loader.
   */
  TimelineCardHelper getTimelineAdapter();

  CrashReporter getAnalytics();

  EventTracker getAnalyticsHelper();

  /**
   * This getter and the next differ only in type argument: AnalyticEvent from the trackers package
   * and AnalyticsEvent from the firebase package. They are therefore separate bindings and may
   * return different trackers.
   */
  AnalyticsEventTracker<AnalyticEvent> getAnalyticsEventTracker();

  AnalyticsEventTracker<AnalyticsEvent> getAnalyticsTracker();

  PreferencesController getPreferencesController();

  ImageLoader getFormatter();

  ApiService getSettingsRepository();

  IGameInteractor getInteractor();

  SumoLabRepository getRepository();

  SettingsUseCase getDataRepository();

  ILoginInteractor getPresenterInteractor();

  ISummonerInteractor getMatchInteractor();

  AdvertisementInteractor getLaneInteractor();

  ITimelineInteractor getAccountInteractor();

  ITimelineDetailInteractor getOfferInteractor();

  SpiInteractor getEventInteractor();

  MessageInteractor getTimelineInteractor();

  /**
   * ActivityModule.provideEventAdapter supplies this type, building a FeatureLockController around
   * the feature-lock interactor.
   */
  IFeatureLock getViewHelper();

  SurveyRepository getDojoInteractor();

  /**
   * Mapper that turns a domain Event into a TimelineViewItem for the timeline list.
   */
  DataMapper<Event, TimelineViewItem> getEventMapper();

  ThreadExecutor getExecutor();

  LolsumoLogger getImageLoader();

  IFriendsProsInteractor friendsProsInteractor();

  /**
   * Members-injection methods: each fills the injected fields of the instance it is given and
   * returns that same instance, so a fragment can call inject(this) inline.
   */
  AramGuideFragment inject(AramGuideFragment fragment);

  OfferFragment inject(OfferFragment fragment);

  LoginPhoneFragment inject(LoginPhoneFragment fragment);

  EnemyInfoFragment inject(EnemyInfoFragment fragment);

  MatchDetailFragment inject(MatchDetailFragment fragment);

  MatchupFragment inject(MatchupFragment fragment);

  DojoFragment inject(DojoFragment fragment);

  LoginTokenFragment inject(LoginTokenFragment fragment);

  /**
   * The dialog is injected the same way, through this fragment-level component rather than an
   * activity one.
   */
  DojoMessageDialog inject(DojoMessageDialog fragment);
}
