/*
 * Builds SocialNetworksDeepLinkHandler for Dagger, giving it a Lazy WhatsAppUtils instead of an
 * instance. The WhatsAppUtils object is created only on the handler's first Lazy.get(). That call
 * then fixes the object for the rest of the handler's life.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers;

import ch.valneza.unity.ui.misc.share.WhatsAppUtils;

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
public final class SocialNetworksDeepLinkHandler_Factory implements Factory<SocialNetworksDeepLinkHandler> {
  private final Provider<WhatsAppUtils> whatsAppUtilsProvider;

  public SocialNetworksDeepLinkHandler_Factory(Provider<WhatsAppUtils> whatsAppUtilsProvider) {
    this.whatsAppUtilsProvider = whatsAppUtilsProvider;
  }

  @Override
  public SocialNetworksDeepLinkHandler get() {
    // Each handler receives its own DoubleCheck wrapper, so memoization is per handler. Three
    // handlers that each use the wrapper can cause up to three provider calls, but repeat calls
    // within one handler cause none.
    return newInstance(DoubleCheck.lazy(whatsAppUtilsProvider));
  }

  public static SocialNetworksDeepLinkHandler_Factory create(
      Provider<WhatsAppUtils> whatsAppUtilsProvider) {
    return new SocialNetworksDeepLinkHandler_Factory(whatsAppUtilsProvider);
  }

  public static SocialNetworksDeepLinkHandler newInstance(Lazy<WhatsAppUtils> whatsAppUtils) {
    // Whoever supplies the Lazy controls when and how often WhatsAppUtils gets built.
    return new SocialNetworksDeepLinkHandler(whatsAppUtils);
  }
}
