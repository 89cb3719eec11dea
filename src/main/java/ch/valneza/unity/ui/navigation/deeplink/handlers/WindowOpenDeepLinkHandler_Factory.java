/*
 * Supplies WindowOpenDeepLinkHandler objects to Dagger. Because the constructor takes nothing,
 * create() hands out one shared factory, and each get() or newInstance() call builds a fresh
 * handler.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WindowOpenDeepLinkHandler_Factory implements Factory<WindowOpenDeepLinkHandler> {
  @Override
  public WindowOpenDeepLinkHandler get() {
    return newInstance();
  }

  public static WindowOpenDeepLinkHandler_Factory create() {
    // Every call returns the same instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static WindowOpenDeepLinkHandler newInstance() {
    return new WindowOpenDeepLinkHandler();
  }

  public static final class InstanceHolder {
    private static final WindowOpenDeepLinkHandler_Factory INSTANCE = new WindowOpenDeepLinkHandler_Factory();

    private InstanceHolder() {}
  }
}
