/*
 * Builds GenericProtocolsDeepLinkHandler for Dagger. Instead of a ready UnityTrackingManager, the
 * handler receives a Lazy wrapper around the stored provider. This means the tracking manager is
 * created only when the handler first asks for it, not when the handler is built.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers;

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenericProtocolsDeepLinkHandler_Factory implements Factory<GenericProtocolsDeepLinkHandler> {
  private final Provider<UnityTrackingManager> unityTrackingManagerProvider;

  public GenericProtocolsDeepLinkHandler_Factory(
      Provider<UnityTrackingManager> unityTrackingManagerProvider) {
    this.unityTrackingManagerProvider = unityTrackingManagerProvider;
  }

  @Override
  public GenericProtocolsDeepLinkHandler get() {
    // DoubleCheck.lazy calls the provider on the first Lazy.get() and then returns that same
    // object. A new wrapper is made per handler, so two handlers that each call get() twice cause
    // at most two provider calls in total.
    return newInstance(DoubleCheck.lazy(unityTrackingManagerProvider));
  }

  public static GenericProtocolsDeepLinkHandler_Factory create(
      Provider<UnityTrackingManager> unityTrackingManagerProvider) {
    return new GenericProtocolsDeepLinkHandler_Factory(unityTrackingManagerProvider);
  }

  /**
   * Takes any Lazy, so the caller decides when and how often the manager is resolved.
   */
  public static GenericProtocolsDeepLinkHandler newInstance(
      Lazy<UnityTrackingManager> unityTrackingManager) {
    return new GenericProtocolsDeepLinkHandler(unityTrackingManager);
  }
}
