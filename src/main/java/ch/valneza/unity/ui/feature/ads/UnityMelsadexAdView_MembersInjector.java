/*
 * Stores four providers when built and resolves them only inside injectMembers, which pulls one
 * value from each in declaration order and passes it to a static setter that writes the matching
 * field of the view. Each setter is public and static, so a caller can set one field without the
 * others. Each setter carries the target field's full name in @InjectedFieldSignature.
 */
package ch.valneza.unity.ui.feature.ads;

import androidx.lifecycle.ViewModelProvider;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects config, view model factory, preference utilities and remote config values into a
 * UnityMelsadexAdView.
 */
@QualifierMetadata
@DaggerGenerated
public final class UnityMelsadexAdView_MembersInjector implements MembersInjector<UnityMelsadexAdView> {
  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider;

  public UnityMelsadexAdView_MembersInjector(Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  /**
   * Factory that only forwards its four providers to the constructor in the same order; no
   * provider is queried here.
   */
  public static MembersInjector<UnityMelsadexAdView> create(
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityFBConfigValuesProvider> unityFBConfigValuesProvider) {
    return new UnityMelsadexAdView_MembersInjector(unityTargetConfigProvider, viewModelFactoryProvider, preferenceUtilsProvider, unityFBConfigValuesProvider);
  }

  @Override
  public void injectMembers(UnityMelsadexAdView instance) {
    // Runs the four setters in a fixed order with one get() per provider per call, so injecting
    // the same view twice replaces every field with the results of new get() calls.
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // If this provider throws, the config and factory are already set, while preferenceUtils and
    // the remote config values keep their old values.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectUnityFBConfigValuesProvider(instance, unityFBConfigValuesProvider.get());
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityMelsadexAdView.unityTargetConfig")
  public static void injectUnityTargetConfig(UnityMelsadexAdView instance,
      UnityTargetConfig unityTargetConfig) {
    instance.unityTargetConfig = unityTargetConfig;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityMelsadexAdView.viewModelFactory")
  public static void injectViewModelFactory(UnityMelsadexAdView instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityMelsadexAdView.preferenceUtils")
  public static void injectPreferenceUtils(UnityMelsadexAdView instance,
      UnityPreferenceUtils preferenceUtils) {
    // Direct assignment without a null check, so the field cannot be private, and a null from the
    // provider is stored unchanged.
    instance.preferenceUtils = preferenceUtils;
  }

  /**
   * The field name matches the provider's own name, so it has to stay in step with
   * UnityMelsadexAdView.
   */
  @InjectedFieldSignature("ch.valneza.unity.ui.feature.ads.UnityMelsadexAdView.unityFBConfigValuesProvider")
  public static void injectUnityFBConfigValuesProvider(UnityMelsadexAdView instance,
      UnityFBConfigValuesProvider unityFBConfigValuesProvider) {
    // Writes the value into the view field of the same name; this injector keeps no reference to
    // it afterwards.
    instance.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }
}
