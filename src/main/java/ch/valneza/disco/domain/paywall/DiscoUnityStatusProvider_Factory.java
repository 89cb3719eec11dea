/*
 * Builds DiscoUnityStatusProvider from a FragmentActivity, a UnityUserStatusProvider, an
 * OIDCLoginController and a UnityDataConfig. The scope metadata names ActivityScope, and since the
 * activity is one of the inputs, each built object holds one specific activity. The factory only
 * stores providers and resolves all four on each get(). newInstance() then passes them to the
 * constructor in the same order.
 */
package ch.valneza.disco.domain.paywall;

import androidx.fragment.app.FragmentActivity;

import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unitysdk.config.UnityDataConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class DiscoUnityStatusProvider_Factory implements Factory<DiscoUnityStatusProvider> {
  /**
   * The dependency key is FragmentActivity exactly, so the graph must bind that type; a binding
   * for the plain Activity type does not satisfy it.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<UnityUserStatusProvider> unityUserStatusProvider;

  private final Provider<OIDCLoginController> oidcLoginControllerProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  public DiscoUnityStatusProvider_Factory(Provider<FragmentActivity> activityProvider,
      Provider<UnityUserStatusProvider> unityUserStatusProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    this.activityProvider = activityProvider;
    this.unityUserStatusProvider = unityUserStatusProvider;
    this.oidcLoginControllerProvider = oidcLoginControllerProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
  }

  @Override
  public DiscoUnityStatusProvider get() {
    // The activity is resolved first. If resolving it throws, none of the other three providers
    // are queried and nothing is constructed.
    return newInstance(activityProvider.get(), unityUserStatusProvider.get(), oidcLoginControllerProvider.get(), unityDataConfigProvider.get());
  }

  public static DiscoUnityStatusProvider_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<UnityUserStatusProvider> unityUserStatusProvider,
      Provider<OIDCLoginController> oidcLoginControllerProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    return new DiscoUnityStatusProvider_Factory(activityProvider, unityUserStatusProvider, oidcLoginControllerProvider, unityDataConfigProvider);
  }

  public static DiscoUnityStatusProvider newInstance(FragmentActivity activity,
      UnityUserStatusProvider unityUserStatusProvider,
      OIDCLoginController oidcLoginController, UnityDataConfig unityDataConfig) {
    return new DiscoUnityStatusProvider(activity, unityUserStatusProvider, oidcLoginController, unityDataConfig);
  }
}
