/*
 * Supplies MessageInteractor to Dagger by calling InteractorModule.provideMessageRepository with a
 * MessageRest, a MessageRepository and a NetworkErrorHelper. The constructor stores the module and
 * the three providers. get() resolves each provider and delegates to the module, and create() is a
 * static shortcut to the constructor.
 */
package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.domain.interactor.MessageInteractor;
import com.renbemex.lolsumo.network.rest.MessageRest;
import com.renbemex.lolsumo.persistence.message.MessageRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideMessageInteractorFactory implements Factory<MessageInteractor> {
  private final InteractorModule module;

  private final Provider<MessageRest> messageRestProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<NetworkErrorHelper> errorHelperProvider;

  public ProvideMessageInteractorFactory(
      InteractorModule module,
      Provider<MessageRest> messageRestProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NetworkErrorHelper> errorHelperProvider) {
    // Asserts take effect only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert messageRestProvider != null;
    this.messageRestProvider = messageRestProvider;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
    assert errorHelperProvider != null;
    this.errorHelperProvider = errorHelperProvider;
  }

  @Override
  public MessageInteractor get() {
    // Providers are called in argument order: the REST client first, then the repository, then the
    // error helper. This happens again on every get(), and a null module result becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMessageRepository(messageRestProvider.get(), messageRepositoryProvider.get(), errorHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageInteractor> create(
      InteractorModule module,
      Provider<MessageRest> messageRestProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NetworkErrorHelper> errorHelperProvider) {  
    return new ProvideMessageInteractorFactory(module, messageRestProvider, messageRepositoryProvider, errorHelperProvider);
  }
}
