/*
 * Dagger factory for PaywallCategoriesNavigationHandler, which depends on a
 * TopNavigatorController, a UserStatusProvider and NetworkUtils. The component supplies one
 * Provider for each through create. Each get call resolves all three and builds a new handler
 * through newInstance.
 */
package ch.valneza.disco.ui.navigation.deeplinks;

import ch.valneza.disco.misc.utils.NetworkUtils;
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController;
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider;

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
public final class PaywallCategoriesNavigationHandler_Factory implements Factory<PaywallCategoriesNavigationHandler> {
  // Each provider is kept unresolved until get runs, so the dependencies are looked up when a
  // handler is requested rather than when the factory is built.
  private final Provider<TopNavigatorController> topNavigatorControllerProvider;

  private final Provider<UserStatusProvider> userStatusProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public PaywallCategoriesNavigationHandler_Factory(
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.topNavigatorControllerProvider = topNavigatorControllerProvider;
    this.userStatusProvider = userStatusProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  // Resolves the three providers in constructor order and returns a new handler every time. This
  // factory does no caching, so any reuse of a single instance has to come from a scoped binding
  // around it.
  @Override
  public PaywallCategoriesNavigationHandler get() {
    return newInstance(topNavigatorControllerProvider.get(), userStatusProvider.get(), networkUtilsProvider.get());
  }

  // Returns a new factory wrapping the given providers. No shared instance is kept, unlike a
  // factory without dependencies.
  public static PaywallCategoriesNavigationHandler_Factory create(
      Provider<TopNavigatorController> topNavigatorControllerProvider,
      Provider<UserStatusProvider> userStatusProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new PaywallCategoriesNavigationHandler_Factory(topNavigatorControllerProvider, userStatusProvider, networkUtilsProvider);
  }

  // Calls the handler constructor directly with resolved values. Argument order must match that
  // constructor, because get depends on it.
  public static PaywallCategoriesNavigationHandler newInstance(
      TopNavigatorController topNavigatorController, UserStatusProvider userStatusProvider,
      NetworkUtils networkUtils) {
    return new PaywallCategoriesNavigationHandler(topNavigatorController, userStatusProvider, networkUtils);
  }
}
