/*
 * Dagger factory for CommonInitializer, whose three inputs are a Unity status provider, a first
 * launch permission manager and a feeds preloader. create stores three providers, and get resolves
 * each in constructor order and passes the values to newInstance, which calls the constructor. No
 * instance is cached here, so each get() returns a new initializer.
 */
package ch.valneza.disco.domain.initializers;

import ch.valneza.disco.domain.app.permissions.FirstLaunchPermissionManager;
import ch.valneza.disco.domain.optimizations.DiscoFeedsPreLoader;
import ch.valneza.disco.domain.paywall.DiscoUnityStatusProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonInitializer_Factory implements Factory<CommonInitializer> {
  // Holds a Provider of DiscoUnityStatusProvider, not the status provider itself.
  private final Provider<DiscoUnityStatusProvider> discoUnityStatusProvider;

  private final Provider<FirstLaunchPermissionManager> firstLaunchPermissionManagerProvider;

  private final Provider<DiscoFeedsPreLoader> discoFeedsPreLoaderProvider;

  public CommonInitializer_Factory(Provider<DiscoUnityStatusProvider> discoUnityStatusProvider,
      Provider<FirstLaunchPermissionManager> firstLaunchPermissionManagerProvider,
      Provider<DiscoFeedsPreLoader> discoFeedsPreLoaderProvider) {
    this.discoUnityStatusProvider = discoUnityStatusProvider;
    this.firstLaunchPermissionManagerProvider = firstLaunchPermissionManagerProvider;
    this.discoFeedsPreLoaderProvider = discoFeedsPreLoaderProvider;
  }

  @Override
  public CommonInitializer get() {
    // Arguments are evaluated left to right, so the status provider is resolved first, and an
    // exception from it leaves the other two providers unasked.
    return newInstance(discoUnityStatusProvider.get(), firstLaunchPermissionManagerProvider.get(), discoFeedsPreLoaderProvider.get());
  }

  public static CommonInitializer_Factory create(
      Provider<DiscoUnityStatusProvider> discoUnityStatusProvider,
      Provider<FirstLaunchPermissionManager> firstLaunchPermissionManagerProvider,
      Provider<DiscoFeedsPreLoader> discoFeedsPreLoaderProvider) {
    return new CommonInitializer_Factory(discoUnityStatusProvider, firstLaunchPermissionManagerProvider, discoFeedsPreLoaderProvider);
  }

  // Bypasses the providers for callers that already hold the three values.
  public static CommonInitializer newInstance(DiscoUnityStatusProvider discoUnityStatusProvider,
      FirstLaunchPermissionManager firstLaunchPermissionManager,
      DiscoFeedsPreLoader discoFeedsPreLoader) {
    return new CommonInitializer(discoUnityStatusProvider, firstLaunchPermissionManager, discoFeedsPreLoader);
  }
}
