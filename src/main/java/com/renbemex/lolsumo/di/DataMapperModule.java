/*
 * Registers one Dagger binding per mapper type, each turning a network response, a string or a
 * deep link into the model the rest of the app uses. Dagger picks a binding by its full generic
 * type, so two methods here returning the same DataMapper type parameters would clash. None of the
 * methods carries a scope annotation, so each request for a mapper runs its method again and gets
 * a new instance. Two providers take another mapper as a parameter, which Dagger fills from the
 * binding of matching type in this module.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.deeplink.model.DeepLink;
import com.renbemex.lolsumo.deeplink.sharing.DeepLinkMapper;
import com.renbemex.lolsumo.domain.model.Friend;
import com.renbemex.lolsumo.domain.model.ProPlayer;
import com.renbemex.lolsumo.domain.model.Receipt;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.account.User;
import com.renbemex.lolsumo.domain.model.dojo.Game;
import com.renbemex.lolsumo.domain.model.dojo.Matchup;
import com.renbemex.lolsumo.domain.model.dojo.MatchupDetail;
import com.renbemex.lolsumo.domain.model.spi.SpiGraph;
import com.renbemex.lolsumo.domain.model.sumo_lab.SumoLabDetail;
import com.renbemex.lolsumo.domain.model.timeline.MatchDetail;
import com.renbemex.lolsumo.network.game.GameDataMapper;
import com.renbemex.lolsumo.network.game.GameResponseWrapper;
import com.renbemex.lolsumo.network.game.MatchupDataMapper;
import com.renbemex.lolsumo.network.game.MatchupDetailDataMapper;
import com.renbemex.lolsumo.network.game.MatchupDetailResponse;
import com.renbemex.lolsumo.network.game.MatchupsResponse;
import com.renbemex.lolsumo.network.login.TokenValidationDataMapper;
import com.renbemex.lolsumo.network.login.UserDataMapper;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.MatchWrapper;
import com.renbemex.lolsumo.network.rest.TokenValidationResponse;
import com.renbemex.lolsumo.network.rest.UserResponse;
import com.renbemex.lolsumo.network.rest.friend.FriendDataMapper;
import com.renbemex.lolsumo.network.rest.offer.ReceiptDataMapper;
import com.renbemex.lolsumo.network.rest.offer.ReceiptResponse;
import com.renbemex.lolsumo.network.rest.pro.FriendResponse;
import com.renbemex.lolsumo.network.rest.pro.ProPlayerDataMapper;
import com.renbemex.lolsumo.network.rest.pro.ProPlayerResponse;
import com.renbemex.lolsumo.network.rest.spi.SpiGraphDataMapper;
import com.renbemex.lolsumo.network.rest.spi.SpiResponseGraph;
import com.renbemex.lolsumo.network.rest.sumo_lab.SumoLabDetailMapper;
import com.renbemex.lolsumo.network.rest.sumo_lab.SumoLabDetailResponse;
import com.renbemex.lolsumo.network.rest.timeline.TimelineDetailMapper;
import com.renbemex.lolsumo.push.NotificationDataMapper;
import dagger.Module;
import dagger.Provides;

@Module
public final class DataMapperModule {

    /**
     * Has no dependencies of its own; its result also feeds provideTokenDataMapper, so changing
     * this binding's type parameters breaks that method's injection.
     */
    @Provides
    public DataMapper<UserResponse, User> provideUserDataMapper() {
        return new UserDataMapper();
    }

    /**
     * Dagger resolves the userMapper argument by its type from provideUserDataMapper before
     * calling this, so that binding must stay present with exactly these type parameters.
     */
    @Provides
    public DataMapper<TokenValidationResponse, Account> provideTokenDataMapper(DataMapper<UserResponse, User> userMapper) {
        return new TokenValidationDataMapper(userMapper);
    }

    @Provides
    public DataMapper<ReceiptResponse, Receipt> provideReceiptDataMapper() {
        return new ReceiptDataMapper();
    }

    @Provides
    public DataMapper<FriendResponse, Friend> provideFriendDataMapper() {
        return new FriendDataMapper();
    }

    @Provides
    public DataMapper<ProPlayerResponse, ProPlayer> provideProPlayerDataMapper() {
        return new ProPlayerDataMapper();
    }

    /**
     * Input and output types are both DeepLink<?>, which keeps this binding distinct from
     * provideDeepLinkMapper, whose input is a String.
     */
    @Provides
    public DataMapper<DeepLink<?>, DeepLink<?>> provideNotificationMapper() {
        return new NotificationDataMapper();
    }

    @Provides
    public DataMapper<GameResponseWrapper, Game> provideGameMapper() {
        return new GameDataMapper();
    }

    @Provides
    public DataMapper<SpiResponseGraph, SpiGraph> provideSpiGraphMapper() {
        return new SpiGraphDataMapper();
    }

    /**
     * The graph mapper argument comes from provideSpiGraphMapper; since neither method is scoped,
     * each match detail mapper gets its own new graph mapper.
     */
    @Provides
    public DataMapper<MatchWrapper, MatchDetail> provideMatchDetailMapper(DataMapper<SpiResponseGraph, SpiGraph> graphMapper) {
        return new TimelineDetailMapper(graphMapper);
    }

    @Provides
    public DataMapper<SumoLabDetailResponse, SumoLabDetail> provideSumoLabDetailMapper() {
        return new SumoLabDetailMapper();
    }

    /**
     * Keyed on a String input; a second binding of the same DataMapper<String, DeepLink<?>> type
     * would make the graph ambiguous.
     */
    @Provides
    public DataMapper<String, DeepLink<?>> provideDeepLinkMapper() {
        return new DeepLinkMapper();
    }

    @Provides
    public DataMapper<MatchupDetailResponse, MatchupDetail> provideMatchupDetailMapper() {
        return new MatchupDetailDataMapper();
    }

    @Provides
    public DataMapper<MatchupsResponse, Matchup> provideMatchupMapper() {
        return new MatchupDataMapper();
    }
}
