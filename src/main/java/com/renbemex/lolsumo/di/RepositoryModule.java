/*
 * Builds the app's repositories from their dependencies: each provide method creates an
 * implementation over the preferences controller, Jackson ObjectMapper, REST interfaces, mappers,
 * executor or error helper it receives, and returns it typed as the domain or persistence
 * interface. The module keeps no state besides the Context from its constructor and caches
 * nothing; every method except provideSettings creates a new object per call. The controller made
 * by providePreferenceStore is an input to several other methods here, so when one instance is
 * passed around they all work through the same SharedPreferences wrapper.
 */
package com.renbemex.lolsumo.di;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.Friend;
import com.renbemex.lolsumo.domain.model.ProPlayer;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.account.User;
import com.renbemex.lolsumo.domain.model.dojo.Game;
import com.renbemex.lolsumo.domain.model.dojo.Matchup;
import com.renbemex.lolsumo.domain.model.dojo.MatchupDetail;
import com.renbemex.lolsumo.domain.model.sumo_lab.SumoLabDetail;
import com.renbemex.lolsumo.domain.model.timeline.MatchDetail;
import com.renbemex.lolsumo.domain.repository.CoachRepository;
import com.renbemex.lolsumo.domain.repository.FeatureRepository;
import com.renbemex.lolsumo.domain.repository.FriendRepository;
import com.renbemex.lolsumo.domain.repository.GameRepository;
import com.renbemex.lolsumo.domain.repository.IAccountRepository;
import com.renbemex.lolsumo.domain.repository.LoginRepository;
import com.renbemex.lolsumo.domain.repository.OfferConfigRepository;
import com.renbemex.lolsumo.domain.repository.ProPlayerRepository;
import com.renbemex.lolsumo.domain.repository.SumoLabRepository;
import com.renbemex.lolsumo.domain.repository.TimelineDetailRepository;
import com.renbemex.lolsumo.domain.repository.TimelineRepository;
import com.renbemex.lolsumo.domain.repository.VersionRepository;
import com.renbemex.lolsumo.network.async.NetworkCallAdapter;
import com.renbemex.lolsumo.network.coach.CoachRestRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.game.GameResponseWrapper;
import com.renbemex.lolsumo.network.game.GameRest;
import com.renbemex.lolsumo.network.game.GameRestRepository;
import com.renbemex.lolsumo.network.game.MatchupDetailResponse;
import com.renbemex.lolsumo.network.game.MatchupsResponse;
import com.renbemex.lolsumo.network.login.LoginRestRepository;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.LoginRest;
import com.renbemex.lolsumo.network.rest.MatchWrapper;
import com.renbemex.lolsumo.network.rest.OfferConfigRepositoryImpl;
import com.renbemex.lolsumo.network.rest.ProsRest;
import com.renbemex.lolsumo.network.rest.SummonerRest;
import com.renbemex.lolsumo.network.rest.TokenValidationResponse;
import com.renbemex.lolsumo.network.rest.UserResponse;
import com.renbemex.lolsumo.network.rest.coach.CoachRest;
import com.renbemex.lolsumo.network.rest.feature.FeatureRest;
import com.renbemex.lolsumo.network.rest.feature.FeatureRestRepository;
import com.renbemex.lolsumo.network.rest.friend.FriendRestRepository;
import com.renbemex.lolsumo.network.rest.friend.FriendsRest;
import com.renbemex.lolsumo.network.rest.pro.FriendResponse;
import com.renbemex.lolsumo.network.rest.pro.ProPlayerResponse;
import com.renbemex.lolsumo.network.rest.pro.ProPlayerRestRepository;
import com.renbemex.lolsumo.network.rest.spi.SpiDataMapper;
import com.renbemex.lolsumo.network.rest.spi.SpiRest;
import com.renbemex.lolsumo.network.rest.spi.SpiRestRepository;
import com.renbemex.lolsumo.network.rest.sumo_lab.SumoLabDetailResponse;
import com.renbemex.lolsumo.network.rest.sumo_lab.SumoLabRest;
import com.renbemex.lolsumo.network.rest.sumo_lab.SumoLabRestRepository;
import com.renbemex.lolsumo.network.rest.timeline.TimelineDetailRest;
import com.renbemex.lolsumo.network.rest.timeline.TimelineDetailRestRepository;
import com.renbemex.lolsumo.network.rest.timeline.TimelineRest;
import com.renbemex.lolsumo.network.rest.timeline.TimelineRestRepository;
import com.renbemex.lolsumo.network.version.VersionRest;
import com.renbemex.lolsumo.network.version.VersionRestRepository;
import com.renbemex.lolsumo.persistence.SharedPreferencesController;
import com.renbemex.lolsumo.persistence.message.MessageRepository;
import com.renbemex.lolsumo.persistence.message.MessageRepositoryImpl;
import com.renbemex.lolsumo.persistence.repository.AccountRepositoryImpl;
import com.renbemex.lolsumo.persistence.repository.ApiService;
import com.renbemex.lolsumo.persistence.repository.ISummonerRepository;
import com.renbemex.lolsumo.persistence.repository.PushTokenRepository;
import com.renbemex.lolsumo.persistence.repository.PushTokenRepositoryImpl;
import com.renbemex.lolsumo.persistence.repository.RatingRepository;
import com.renbemex.lolsumo.persistence.repository.SummonerRepositoryImpl;
import com.renbemex.lolsumo.persistence.repository.ThrottleConfigRepository;
import com.renbemex.lolsumo.persistence.repository.ThrottleConfigRepositoryImpl;
import com.renbemex.lolsumo.content.IRemoteContentLoader;
import com.renbemex.lolsumo.ui.model.ScreenAccessPrefRepository;
import com.renbemex.lolsumo.ui.model.ScreenAccessRepository;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Methods are package-private, so only code in com.renbemex.lolsumo.di can call them.
 */
public class RepositoryModule
{
  /**
   * Context given at construction, stored as passed without a null check.
   */
  private final Context context;
  
  public RepositoryModule(Context context)
  {
    this.context = context;
  }
  
  /**
   * Creates a MessageRepositoryImpl over the given preferences controller and Jackson
   * ObjectMapper; a new store per call, so two callers get separate objects over the same
   * controller.
   */
  MessageRepository provideLocalStore(com.renbemex.lolsumo.persistence.PreferencesController preferencesController, ObjectMapper objectMapper)
  {
    return new MessageRepositoryImpl(preferencesController, objectMapper);
  }
  
  /**
   * Wraps raw SharedPreferences in SharedPreferencesController; the other methods here take the
   * PreferencesController type, so this is where that type gets its concrete class in the shown
   * code.
   */
  com.renbemex.lolsumo.persistence.PreferencesController providePreferenceStore(SharedPreferences preferences)
  {
    return new SharedPreferencesController(preferences);
  }
  
  /**
   * Throttle settings store built from the same two inputs as the message store: preferences
   * controller and ObjectMapper.
   */
  ThrottleConfigRepository provideDataStore(com.renbemex.lolsumo.persistence.PreferencesController preferencesController, ObjectMapper objectMapper)
  {
    return new ThrottleConfigRepositoryImpl(preferencesController, objectMapper);
  }
  
  /**
   * Declared as returning ApiService while the object built is a RatingRepository, so callers see
   * only the ApiService interface.
   */
  ApiService provideSessionStore(com.renbemex.lolsumo.persistence.PreferencesController preferencesController, ObjectMapper objectMapper)
  {
    return new RatingRepository(preferencesController, objectMapper);
  }
  
  /**
   * AccountRepositoryImpl takes the AccountManager first, ahead of the preferences controller and
   * ObjectMapper, unlike the parameter order of this method.
   */
  IAccountRepository provideAccountRepository(com.renbemex.lolsumo.persistence.PreferencesController preferencesController, ObjectMapper objectMapper, AccountManager accountManager)
  {
    return new AccountRepositoryImpl(accountManager, preferencesController, objectMapper);
  }
  
  /**
   * SummonerRepositoryImpl receives preferences both wrapped as a PreferencesController and as raw
   * SharedPreferences; all six arguments keep this method's order.
   */
  ISummonerRepository provideSummonerRepository(SummonerRest rest, com.renbemex.lolsumo.persistence.PreferencesController preferencesController, ObjectMapper objectMapper, SharedPreferences preferences, NetworkErrorHelper apiErrorHelper, ThreadExecutor executor)
  {
    return new SummonerRepositoryImpl(rest, preferencesController, objectMapper, preferences, apiErrorHelper, executor);
  }
  
  /**
   * Returns a new PushTokenRepositoryImpl on each call, over the given preferences.
   */
  PushTokenRepository provideEmptyStore(com.renbemex.lolsumo.persistence.PreferencesController preferencesController)
  {
    return new PushTokenRepositoryImpl(preferencesController);
  }
  
  /**
   * Creates a fresh SpiDataMapper on every call rather than taking one as a parameter, unlike the
   * other REST repositories here.
   */
  com.renbemex.lolsumo.domain.repository.ISpiRepository provideSpiRepository(SpiRest rest)
  {
    return new SpiRestRepository(rest, new SpiDataMapper());
  }
  
  /**
   * Login repository gets two mappers, TokenValidationResponse to Account and UserResponse to
   * User, then the error helper and executor, in this order.
   */
  LoginRepository provideLoginRepository(LoginRest loginRest, DataMapper<TokenValidationResponse, Account> accountMapper, DataMapper<UserResponse, User> userMapper, NetworkErrorHelper networkErrorHelper, ThreadExecutor threadExecutor)
  {
    return new LoginRestRepository(loginRest, accountMapper, userMapper, networkErrorHelper, threadExecutor);
  }
  
  /**
   * Friend and pro player repositories follow the same shape: REST interface, response-to-model
   * mapper, error helper, with no executor.
   */
  FriendRepository provideFriendRepository(FriendsRest rest, DataMapper<FriendResponse, Friend> mapper, NetworkErrorHelper networkErrorHelper)
  {
    return new FriendRestRepository(rest, mapper, networkErrorHelper);
  }
  
  ProPlayerRepository provideProRepository(ProsRest prosRest, DataMapper<ProPlayerResponse, ProPlayer> mapper, NetworkErrorHelper networkErrorHelper)
  {
    return new ProPlayerRestRepository(prosRest, mapper, networkErrorHelper);
  }
  
  /**
   * Timeline repository takes a NetworkCallAdapter instead of a mapper or executor.
   */
  TimelineRepository provideTimelineRepository(TimelineRest timelineRest, NetworkErrorHelper networkErrorHelper, NetworkCallAdapter networkCallAdapter)
  {
    return new TimelineRestRepository(timelineRest, networkErrorHelper, networkCallAdapter);
  }
  
  /**
   * GameRestRepository takes three mappers, for game wrappers, matchup detail and matchup lists,
   * followed by the error helper and executor.
   */
  GameRepository provideMatchupRepository(GameRest gameRest, DataMapper<GameResponseWrapper, Game> gamesMapper, DataMapper<MatchupDetailResponse, MatchupDetail> matchupDetailMapper, DataMapper<MatchupsResponse, Matchup> matchupsMapper, NetworkErrorHelper networkErrorHelper, ThreadExecutor executor, NetworkCallAdapter networkCallAdapter, NetworkCallAdapter networkCallAdapter1)
  {
    return new GameRestRepository(gameRest, gamesMapper, matchupDetailMapper, matchupsMapper, networkErrorHelper, executor);
  }
  
  /**
   * Gets a MatchWrapper-to-MatchDetail mapper plus the error helper and executor, in constructor
   * order rest, mapper, helper, executor.
   */
  TimelineDetailRepository provideTimelineDetailRepository(TimelineDetailRest timelineDetailRest, DataMapper<MatchWrapper, MatchDetail> matchDetailMapper, NetworkErrorHelper networkErrorHelper, ThreadExecutor threadExecutor)
  {
    return new TimelineDetailRestRepository(timelineDetailRest, matchDetailMapper, networkErrorHelper, threadExecutor);
  }
  
  /**
   * The constructor wants rest, mapper, executor, error helper, which differs from this method's
   * parameter order; keep the reordering in step when changing either signature.
   */
  SumoLabRepository provideSumoLabRepository(SumoLabRest rest, ThreadExecutor executor, NetworkErrorHelper networkErrorHelper, DataMapper<SumoLabDetailResponse, SumoLabDetail> mapper)
  {
    return new SumoLabRestRepository(rest, mapper, executor, networkErrorHelper);
  }
  
  /**
   * OfferConfigRepositoryImpl is built over the remote content loader, not a REST interface; the
   * loader goes first and the executor second in its constructor.
   */
  OfferConfigRepository provideOfferConfigRepository(ThreadExecutor executor, IRemoteContentLoader contentLoader)
  {
    return new OfferConfigRepositoryImpl(contentLoader, executor);
  }
  
  /**
   * Built from the preferences controller and executor only, with no REST interface; the
   * constructor takes the controller first.
   */
  ScreenAccessRepository provideUiModel(ThreadExecutor executor, com.renbemex.lolsumo.persistence.PreferencesController preferencesController)
  {
    return new ScreenAccessPrefRepository(preferencesController, executor);
  }
  
  /**
   * Coach, version and feature repositories share one pattern: REST interface first, then
   * executor, then error helper, whatever the order of this method's parameters.
   */
  CoachRepository provideCoachRepository(CoachRest coachRest, ThreadExecutor executor, NetworkErrorHelper errorHelper)
  {
    return new CoachRestRepository(coachRest, executor, errorHelper);
  }
  
  VersionRepository provideGameRepository(ThreadExecutor threadExecutor, NetworkErrorHelper errorHelper, VersionRest versionRest)
  {
    return new VersionRestRepository(versionRest, threadExecutor, errorHelper);
  }
  
  /**
   * The parameter named gameRest is a FeatureRest and becomes the first constructor argument.
   */
  FeatureRepository provideFeatureRepository(ThreadExecutor threadExecutor, NetworkErrorHelper errorHelper, FeatureRest gameRest)
  {
    return new FeatureRestRepository(gameRest, threadExecutor, errorHelper);
  }
  
  /**
   * Returns the controller it receives unchanged, exposing the same instance under a second
   * provide method rather than building a new one.
   */
  com.renbemex.lolsumo.persistence.PreferencesController provideSettings(com.renbemex.lolsumo.persistence.PreferencesController preferencesController)
  {
    return preferencesController;
  }
}
