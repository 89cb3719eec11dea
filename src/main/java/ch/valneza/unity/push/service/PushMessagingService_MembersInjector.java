/*
 * Fills the three injected fields of a PushMessagingService that already exists: tokenHandler,
 * notificationHandler and tokenProvider. It does not construct the service. injectMembers reads
 * each provider once and assigns the value through the static inject methods. Those methods write
 * the fields directly, so the fields must be reachable from this package. Each static method can
 * also be called alone to set a single field.
 */
package ch.valneza.unity.push.service;

import ch.valneza.unity.push.data.remote.web.token.TokenProvider;
import ch.valneza.unity.push.domain.PushTokenHandler;
import ch.valneza.unity.push.domain.notification.NotificationHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushMessagingService_MembersInjector implements MembersInjector<PushMessagingService> {
  private final Provider<PushTokenHandler> tokenHandlerProvider;

  private final Provider<NotificationHandler> notificationHandlerProvider;

  private final Provider<TokenProvider> tokenProvider;

  public PushMessagingService_MembersInjector(Provider<PushTokenHandler> tokenHandlerProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<TokenProvider> tokenProvider) {
    this.tokenHandlerProvider = tokenHandlerProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.tokenProvider = tokenProvider;
  }

  // Returns the injector typed as the MembersInjector interface. This is the same as calling the
  // public constructor.
  public static MembersInjector<PushMessagingService> create(
      Provider<PushTokenHandler> tokenHandlerProvider,
      Provider<NotificationHandler> notificationHandlerProvider,
      Provider<TokenProvider> tokenProvider) {
    return new PushMessagingService_MembersInjector(tokenHandlerProvider, notificationHandlerProvider, tokenProvider);
  }

  @Override
  public void injectMembers(PushMessagingService instance) {
    // The fields are set in this order. If a provider throws, the fields before it stay assigned
    // and the ones after it stay unset.
    injectTokenHandler(instance, tokenHandlerProvider.get());
    injectNotificationHandler(instance, notificationHandlerProvider.get());
    injectTokenProvider(instance, tokenProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.unity.push.service.PushMessagingService.tokenHandler")
  public static void injectTokenHandler(PushMessagingService instance,
      PushTokenHandler tokenHandler) {
    // A plain field write with no null check, so passing null leaves the service with a null
    // handler.
    instance.tokenHandler = tokenHandler;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.service.PushMessagingService.notificationHandler")
  public static void injectNotificationHandler(PushMessagingService instance,
      NotificationHandler notificationHandler) {
    // This replaces any handler already stored. Calling injectMembers twice gives the service the
    // values from the second round of provider reads.
    instance.notificationHandler = notificationHandler;
  }

  @InjectedFieldSignature("ch.valneza.unity.push.service.PushMessagingService.tokenProvider")
  public static void injectTokenProvider(PushMessagingService instance,
      TokenProvider tokenProvider) {
    instance.tokenProvider = tokenProvider;
  }
}
