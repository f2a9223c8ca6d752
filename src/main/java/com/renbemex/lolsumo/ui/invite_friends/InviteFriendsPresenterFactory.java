/*
 * Builds InviteFriendsPresenter instances for Dagger. get() takes a content loader and a
 * shared-app helper from their providers and passes them to the constructor. It then runs the
 * members injector on the new object before returning it, and create() is the static entry point
 * that wires the three collaborators together.
 */
package com.renbemex.lolsumo.ui.invite_friends;

import com.renbemex.lolsumo.content.IRemoteContentLoader;
import com.renbemex.lolsumo.ui.share.ISharedAppHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class InviteFriendsPresenterFactory
  implements Factory<InviteFriendsPresenter>
{
  private final MembersInjector<InviteFriendsPresenter> membersInjector;
  private final Provider<IRemoteContentLoader> billingRepository;
  private final Provider<ISharedAppHelper> sharedAppHelper;

  public InviteFriendsPresenterFactory(MembersInjector<InviteFriendsPresenter> membersInjector, Provider<IRemoteContentLoader> billingRepository, Provider<ISharedAppHelper> sharedAppHelper)
  {
    // These asserts run only when the JVM has assertions enabled; otherwise a null is stored here
    // and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert billingRepository != null;
    this.billingRepository = billingRepository;
    assert sharedAppHelper != null;
    this.sharedAppHelper = sharedAppHelper;
  }

  @Override
  public InviteFriendsPresenter get()
  {
    return MembersInjectors.injectMembers(this.membersInjector, new InviteFriendsPresenter(this.billingRepository.get(), this.sharedAppHelper.get()));
  }

  public static Factory<InviteFriendsPresenter> create(MembersInjector<InviteFriendsPresenter> membersInjector, Provider<IRemoteContentLoader> billingRepository, Provider<ISharedAppHelper> sharedAppHelper)
  {
    return new InviteFriendsPresenterFactory(membersInjector, billingRepository, sharedAppHelper);
  }
}
