/*
 * Supplies UrlProcessorDeepLinkHandler objects to Dagger. The handler takes no constructor
 * arguments, so the factory holds no providers and one shared factory serves every create()
 * caller.
 */
package ch.valneza.disco.domain.deeplink.handlers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UrlProcessorDeepLinkHandler_Factory implements Factory<UrlProcessorDeepLinkHandler> {
  @Override
  public UrlProcessorDeepLinkHandler get() {
    return newInstance();
  }

  public static UrlProcessorDeepLinkHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UrlProcessorDeepLinkHandler newInstance() {
    return new UrlProcessorDeepLinkHandler();
  }

  /**
   * Lazy holder: INSTANCE is built when create() first touches this class. The private constructor
   * keeps the holder itself from being instantiated.
   */
  public static final class InstanceHolder {
    private static final UrlProcessorDeepLinkHandler_Factory INSTANCE = new UrlProcessorDeepLinkHandler_Factory();

    private InstanceHolder() {}
  }
}
