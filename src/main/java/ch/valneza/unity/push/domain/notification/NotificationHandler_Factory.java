/*
 * Assembles a NotificationHandler from four parts: a PushMessageValidator, a PushMessageMapper, a
 * TrackingManager and a NotificationBuilder. get() pulls one value from each provider in that
 * order and hands them to newInstance, which calls the constructor. create is a static way to do
 * the same as the public constructor. The four providers are the only state the factory holds.
 */
package ch.valneza.unity.push.domain.notification;

import ch.valneza.unity.push.data.remote.web.tracking.TrackingManager;
import ch.valneza.unity.push.domain.mapper.PushMessageMapper;
import ch.valneza.unity.push.domain.utils.PushMessageValidator;
import ch.valneza.unity.push.ui.notification.NotificationBuilder;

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
public final class NotificationHandler_Factory implements Factory<NotificationHandler> {
  private final Provider<PushMessageValidator> validatorProvider;

  private final Provider<PushMessageMapper> mapperProvider;

  private final Provider<TrackingManager> trackerProvider;

  private final Provider<NotificationBuilder> notificationBuilderProvider;

  public NotificationHandler_Factory(Provider<PushMessageValidator> validatorProvider,
      Provider<PushMessageMapper> mapperProvider, Provider<TrackingManager> trackerProvider,
      Provider<NotificationBuilder> notificationBuilderProvider) {
    this.validatorProvider = validatorProvider;
    this.mapperProvider = mapperProvider;
    this.trackerProvider = trackerProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  @Override
  public NotificationHandler get() {
    // All four providers are read anew on every call, left to right. If PushMessageMapper_Factory
    // is the mapper provider, each handler therefore gets a fresh mapper and a fresh Gson lookup.
    return newInstance(validatorProvider.get(), mapperProvider.get(), trackerProvider.get(), notificationBuilderProvider.get());
  }

  public static NotificationHandler_Factory create(
      Provider<PushMessageValidator> validatorProvider, Provider<PushMessageMapper> mapperProvider,
      Provider<TrackingManager> trackerProvider,
      Provider<NotificationBuilder> notificationBuilderProvider) {
    return new NotificationHandler_Factory(validatorProvider, mapperProvider, trackerProvider, notificationBuilderProvider);
  }

  // Skips the providers, so callers or tests can pass in collaborators that are already built.
  public static NotificationHandler newInstance(PushMessageValidator validator,
      PushMessageMapper mapper, TrackingManager tracker, NotificationBuilder notificationBuilder) {
    return new NotificationHandler(validator, mapper, tracker, notificationBuilder);
  }
}
