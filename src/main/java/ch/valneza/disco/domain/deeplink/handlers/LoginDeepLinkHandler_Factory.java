/*
 * Provides LoginDeepLinkHandler objects, which need no dependencies. One stateless factory is
 * shared by every create() call, while get() still builds a new handler each time.
 */
package ch.valneza.disco.domain.deeplink.handlers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginDeepLinkHandler_Factory implements Factory<LoginDeepLinkHandler> {
  @Override
  public LoginDeepLinkHandler get() {
    return newInstance();
  }

  public static LoginDeepLinkHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginDeepLinkHandler newInstance() {
    return new LoginDeepLinkHandler();
  }

  /**
   * The JVM initializes this holder class once, on its first access from create(). This makes
   * INSTANCE lazy and unique.
   */
  public static final class InstanceHolder {
    private static final LoginDeepLinkHandler_Factory INSTANCE = new LoginDeepLinkHandler_Factory();

    private InstanceHolder() {}
  }
}
