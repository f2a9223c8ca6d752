/*
 * Exposes friend operations by delegating each call to the friend repository, keyed by numeric id
 * or by name and region. Every resulting Observable passes through the base class's
 * composeSchedulers transformer before it is returned.
 */
package com.renbemex.lolsumo.domain.interactor;

import com.renbemex.lolsumo.domain.model.Friend;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.repository.FriendRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

public final class FriendsInteractor
  extends BaseInteractor
{
  private final FriendRepository friendRepository;
  
  public FriendsInteractor(FriendRepository friendRepository, Scheduler executionThread, Scheduler postExecutionThread)
  {
    super(executionThread, postExecutionThread);
    this.friendRepository = friendRepository;
  }
  
  public final Observable<Friend> followFriend(int id)
  {
    // The stream is held as a raw Observable and returned as Observable<Friend>, an unchecked
    // conversion that relies on the repository emitting Friend values.
    Observable result = friendRepository.followFriend(id).compose(composeSchedulers());
    return result;
  }
  
  public final Observable<List<Friend>> friends()
  {
    Observable result = friendRepository.friends().compose(composeSchedulers());
    return result;
  }
  
  public final Observable<Boolean> removeFriend(int id)
  {
    Observable result = friendRepository.removeFriend(id).compose(composeSchedulers());
    return result;
  }
  
  public final Observable<Friend> searchFriend(String name, Region region)
  {
    Observable result = friendRepository.searchFriend(name, region).compose(composeSchedulers());
    return result;
  }
  
  public final Observable<Friend> unfollowFriend(int id)
  {
    Observable result = friendRepository.unfollowFriend(id).compose(composeSchedulers());
    return result;
  }
}
