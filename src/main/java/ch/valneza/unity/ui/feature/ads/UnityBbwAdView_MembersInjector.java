/*
 * Injects two dependencies into an existing UnityBbwAdView. Providers are stored at construction
 * and read only when injectMembers runs, which writes the target config before the view model
 * factory through the two static setters.
 */
package ch.valneza.unity.ui.feature.ads;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UnityBbwAdView_MembersInjector implements MembersInjector<UnityBbwAdView> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UnityBbwAdView_MembersInjector(Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UnityBbwAdView> create(
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UnityBbwAdView_MembersInjector(unityTargetConfigProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UnityBbwAdView instance) {
    // A new get() call is made on every injection, so two injected views may receive the same or
    // different instances depending on how each provider is bound.
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityBbwAdView.unityTargetConfig")
  public static void injectUnityTargetConfig(UnityBbwAdView instance,
      UnityTargetConfig unityTargetConfig) {
    // Writes the field directly with no check; a null from the provider ends up in the view.
    instance.unityTargetConfig = unityTargetConfig;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityBbwAdView.viewModelFactory")
  public static void injectViewModelFactory(UnityBbwAdView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
