/*
 * Supplies AppRefsHandler objects to Dagger. The handler takes no constructor arguments, so a
 * single lazily created factory serves every request, and each get() builds a new handler.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppRefsHandler_Factory implements Factory<AppRefsHandler> {
  @Override
  public AppRefsHandler get() {
    return newInstance();
  }

  public static AppRefsHandler_Factory create() {
    // Returns the same holder-held instance every time, because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static AppRefsHandler newInstance() {
    return new AppRefsHandler();
  }

  public static final class InstanceHolder {
    private static final AppRefsHandler_Factory INSTANCE = new AppRefsHandler_Factory();

    private InstanceHolder() {}
  }
}
