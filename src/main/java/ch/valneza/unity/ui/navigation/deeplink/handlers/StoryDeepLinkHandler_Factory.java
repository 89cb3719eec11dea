/*
 * Supplies StoryDeepLinkHandler objects to Dagger. With no dependencies to hold, one stateless
 * factory from the nested holder is reused, while each get() still constructs a new handler.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryDeepLinkHandler_Factory implements Factory<StoryDeepLinkHandler> {
  @Override
  public StoryDeepLinkHandler get() {
    return newInstance();
  }

  public static StoryDeepLinkHandler_Factory create() {
    // The holder class is initialized on first access, which builds the shared factory once in a
    // thread-safe way.
    return InstanceHolder.INSTANCE;
  }

  public static StoryDeepLinkHandler newInstance() {
    return new StoryDeepLinkHandler();
  }

  public static final class InstanceHolder {
    private static final StoryDeepLinkHandler_Factory INSTANCE = new StoryDeepLinkHandler_Factory();

    private InstanceHolder() {}
  }
}
