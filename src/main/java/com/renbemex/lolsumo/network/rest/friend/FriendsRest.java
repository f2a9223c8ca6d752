package com.renbemex.lolsumo.network.rest.friend;

import kotlin.Metadata;

import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.network.rest.pro.FriendResponse;
import com.renbemex.lolsumo.network.rest.pro.FriendsWrapper;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Metadata(d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\"\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u00062\b\b\u0001\u0010\u0007\u001a\u00020\bH'J\u0018\u0010\t\u001a\b\u0012\u0004\u0012\u00020\n0\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u0006H'J\"\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\b\b\u0001\u0010\f\u001a\u00020\r2\b\b\u0001\u0010\u000e\u001a\u00020\u000fH'J\u000e\u0010\u0010\u001a\b\u0012\u0004\u0012\u00020\u00110\u0003H'\u00a8\u0006\u0012", d2 = {"Lcom/renbemex/lolsumo/network/rest/friend/FriendsRest;", "", "activeFriend", "Lio/reactivex/Observable;", "Lcom/renbemex/lolsumo/network/rest/pro/FriendResponse;", "id", "", "active", "", "deleteFriend", "Lokhttp3/ResponseBody;", "followFriend", "summonerName", "", "region", "Lcom/renbemex/lolsumo/domain/model/Region;", "getFriends", "Lcom/renbemex/lolsumo/network/rest/pro/FriendsWrapper;", "app_liveRelease"})
public abstract interface FriendsRest
{
  @POST("/api/follow_friends")
  public abstract Observable<FriendResponse> followFriend(@Query("summoner_name") String summonerName, @Query("region") Region region);
  
  @GET("/api/follow_friends")
  public abstract Observable<FriendsWrapper> getFriends();
  
  @DELETE("/api/follow_friends/{id}")
  public abstract Observable<ResponseBody> deleteFriend(@Path("id") int id);
  
  @PATCH("/api/follow_friends/{id}")
  public abstract Observable<FriendResponse> activeFriend(@Path("id") int id, @Query("active") boolean active);
}
