/*
 * Supplies a PushMessagingService with three services taken from an AppComponent. The constructor
 * runs initialize() once. That method wraps each AppComponent accessor in its own Factory and
 * gives the three factories to the generated members injector. inject() forwards every service to
 * that injector.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.deeplink.DeepLinkService;
import com.renbemex.lolsumo.domain.interactor.PushInteractor;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.push.PushMessagingService;
import com.renbemex.lolsumo.push.PushMessagingServiceMembersInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injects PushMessagingService with its dependencies drawn from an AppComponent. pushModule()
 * must supply that AppComponent before build().
 */
public final class PushComponent implements PushMessagingInjector {
  private Provider<DeepLinkService> deepLinkServiceProvider;

  private Provider<PushInteractor> pushInteractorProvider;

  private Provider<PreferencesController> preferencesProvider;

  private MembersInjector<PushMessagingService> pushMessagingServiceMembersInjector;

  private PushComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.deepLinkServiceProvider =
        new Factory<DeepLinkService>() {
          // Captured when initialize() runs, so a later pushModule() call on the same builder does
          // not change a component that is already built.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public DeepLinkService get() {
            // Nothing is cached: each get() asks appComponent again, and a null answer throws
            // NullPointerException with the message below.
            return Preconditions.checkNotNull(
                appComponent.deepLinkService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.pushInteractorProvider =
        new Factory<PushInteractor>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PushInteractor get() {
            return Preconditions.checkNotNull(
                appComponent.pushInteractor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.preferencesProvider =
        new Factory<PreferencesController>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PreferencesController get() {
            return Preconditions.checkNotNull(
                appComponent.preferencesController(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // This must come after the three provider assignments, because create() receives the values
    // those fields hold at this moment.
    this.pushMessagingServiceMembersInjector =
        PushMessagingServiceMembersInjector.create(
            this.deepLinkServiceProvider, this.pushInteractorProvider, this.preferencesProvider);
  }

  @Override
  public void inject(PushMessagingService service) {
    pushMessagingServiceMembersInjector.injectMembers(service);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public PushMessagingInjector build() {
      // A missing AppComponent fails here with IllegalStateException naming the type, before any
      // provider is created.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PushComponent(this);
    }

    public Builder pushModule(AppComponent appComponent) {
      // A null argument is rejected at once with NullPointerException, so build() only ever sees
      // the field unset, never set to null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
