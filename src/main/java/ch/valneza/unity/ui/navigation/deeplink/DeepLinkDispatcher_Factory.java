/*
 * Builds DeepLinkDispatcher for Dagger from a provider of the set of DeepLinkHandler bindings. The
 * provider is stored when the factory is built. get() then asks it for the set and hands that set
 * to the dispatcher's constructor.
 */
package ch.valneza.unity.ui.navigation.deeplink;

import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkDispatcher_Factory implements Factory<DeepLinkDispatcher> {
  private final Provider<Set<DeepLinkHandler>> handlersProvider;

  public DeepLinkDispatcher_Factory(Provider<Set<DeepLinkHandler>> handlersProvider) {
    this.handlersProvider = handlersProvider;
  }

  @Override
  public DeepLinkDispatcher get() {
    // Nothing is cached here: each call reads the set from the provider again and builds a new
    // dispatcher around it.
    return newInstance(handlersProvider.get());
  }

  public static DeepLinkDispatcher_Factory create(Provider<Set<DeepLinkHandler>> handlersProvider) {
    return new DeepLinkDispatcher_Factory(handlersProvider);
  }

  /**
   * Static route for a caller that already holds the handler set; it bypasses the provider
   * entirely.
   */
  public static DeepLinkDispatcher newInstance(Set<DeepLinkHandler> handlers) {
    return new DeepLinkDispatcher(handlers);
  }
}
