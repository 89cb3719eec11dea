/*
 * Supplies PushLiveCycleHandler objects built around a SendTokenHandler. get() asks the stored
 * provider for the handler, and newInstance passes it to the constructor.
 */
package ch.valneza.unity.push.service;

import ch.valneza.unity.push.domain.SendTokenHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushLiveCycleHandler_Factory implements Factory<PushLiveCycleHandler> {
  private final Provider<SendTokenHandler> tokenHandlerProvider;

  public PushLiveCycleHandler_Factory(Provider<SendTokenHandler> tokenHandlerProvider) {
    this.tokenHandlerProvider = tokenHandlerProvider;
  }

  @Override
  public PushLiveCycleHandler get() {
    // Every get() returns a new PushLiveCycleHandler. Handlers share a SendTokenHandler only if
    // the provider returns the same object each time.
    return newInstance(tokenHandlerProvider.get());
  }

  public static PushLiveCycleHandler_Factory create(Provider<SendTokenHandler> tokenHandlerProvider) {
    return new PushLiveCycleHandler_Factory(tokenHandlerProvider);
  }

  public static PushLiveCycleHandler newInstance(SendTokenHandler tokenHandler) {
    return new PushLiveCycleHandler(tokenHandler);
  }
}
