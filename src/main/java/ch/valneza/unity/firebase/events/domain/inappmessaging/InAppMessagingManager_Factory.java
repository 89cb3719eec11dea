/*
 * Builds an InAppMessagingManager on each get by reading a UnityTrackingManager from the stored
 * provider and passing it to newInstance, which is the one place that calls the constructor.
 */
package ch.valneza.unity.firebase.events.domain.inappmessaging;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppMessagingManager_Factory implements Factory<InAppMessagingManager> {
  private final Provider<UnityTrackingManager> trackingProvider;

  public InAppMessagingManager_Factory(Provider<UnityTrackingManager> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  @Override
  public InAppMessagingManager get() {
    // The provider is asked again on every call and no scope is declared, so each call returns a
    // new InAppMessagingManager; whether the tracking manager is shared depends only on how its
    // own provider is bound.
    return newInstance(trackingProvider.get());
  }

  public static InAppMessagingManager_Factory create(
      Provider<UnityTrackingManager> trackingProvider) {
    return new InAppMessagingManager_Factory(trackingProvider);
  }

  public static InAppMessagingManager newInstance(UnityTrackingManager tracking) {
    return new InAppMessagingManager(tracking);
  }
}
