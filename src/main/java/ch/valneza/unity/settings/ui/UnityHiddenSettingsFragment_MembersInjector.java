/*
 * Dagger members injector that fills eight dependency fields of an existing
 * UnityHiddenSettingsFragment. Each field has its own Provider; injectMembers calls get() on each
 * provider in turn and passes the value to a matching static inject method that assigns the field
 * directly. Because those methods write the fields from outside the fragment class, the fields
 * cannot be private. Each static method can also be called on its own to set a single field
 * without touching the others.
 */
package ch.valneza.unity.settings.ui;

import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.repository.UnityRepository;

import com.melrefen.analytics.IAnalyticsSdk;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityHiddenSettingsFragment_MembersInjector implements MembersInjector<UnityHiddenSettingsFragment> {
  // Providers are stored instead of values, so every injectMembers call fetches again; whether the
  // same object comes back is up to each provider.
  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  private final Provider<UnityAdsManager> adsManagerProvider;

  private final Provider<UnitySettingsNavigator> unitySettingsNavigatorProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityBrivetroManager> unityBrivetroManagerProvider;

  private final Provider<UnityRepository> unityRepositoryProvider;

  private final Provider<CacheDaoWrapper> cacheDaoWrapperProvider;

  private final Provider<IAnalyticsSdk> iAnalyticsSdkProvider;

  // Stores the providers as given with no null check, so a null provider fails only later, when
  // injectMembers calls get() on it.
  public UnityHiddenSettingsFragment_MembersInjector(
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnitySettingsNavigator> unitySettingsNavigatorProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<UnityRepository> unityRepositoryProvider,
      Provider<CacheDaoWrapper> cacheDaoWrapperProvider,
      Provider<IAnalyticsSdk> iAnalyticsSdkProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.unitySettingsNavigatorProvider = unitySettingsNavigatorProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.unityBrivetroManagerProvider = unityBrivetroManagerProvider;
    this.unityRepositoryProvider = unityRepositoryProvider;
    this.cacheDaoWrapperProvider = cacheDaoWrapperProvider;
    this.iAnalyticsSdkProvider = iAnalyticsSdkProvider;
  }

  // Static entry point with the same arguments as the constructor; it returns the MembersInjector
  // interface, so callers never depend on this concrete class.
  public static MembersInjector<UnityHiddenSettingsFragment> create(
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityAdsManager> adsManagerProvider,
      Provider<UnitySettingsNavigator> unitySettingsNavigatorProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityBrivetroManager> unityBrivetroManagerProvider,
      Provider<UnityRepository> unityRepositoryProvider,
      Provider<CacheDaoWrapper> cacheDaoWrapperProvider,
      Provider<IAnalyticsSdk> iAnalyticsSdkProvider) {
    return new UnityHiddenSettingsFragment_MembersInjector(preferenceUtilsProvider, adsManagerProvider, unitySettingsNavigatorProvider, unityTargetConfigProvider, unityBrivetroManagerProvider, unityRepositoryProvider, cacheDaoWrapperProvider, iAnalyticsSdkProvider);
  }

  @Override
  public void injectMembers(UnityHiddenSettingsFragment instance) {
    // Fields are assigned one after another in this order; if a provider's get() throws, the
    // fields set before it keep their new values and the fields after it stay as they were.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectUnitySettingsNavigator(instance, unitySettingsNavigatorProvider.get());
    injectUnityTargetConfig(instance, unityTargetConfigProvider.get());
    injectUnityBrivetroManager(instance, unityBrivetroManagerProvider.get());
    injectUnityRepository(instance, unityRepositoryProvider.get());
    injectCacheDaoWrapper(instance, cacheDaoWrapperProvider.get());
    injectIAnalyticsSdk(instance, iAnalyticsSdkProvider.get());
  }

  // The annotation names the fragment field by its fully qualified name, and the body writes that
  // same field, so renaming the field means changing both.
  @InjectedFieldSignature("ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment.preferenceUtils")
  public static void injectPreferenceUtils(UnityHiddenSettingsFragment instance,
      UnityPreferenceUtils preferenceUtils) {
    // Plain assignment with no null check, so a provider that returns null leaves the field null.
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment.adsManager")
  public static void injectAdsManager(UnityHiddenSettingsFragment instance,
      UnityAdsManager adsManager) {
    // Overwrites whatever the fragment already held, so a second injection replaces the earlier
    // ads manager.
    instance.adsManager = adsManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment.unitySettingsNavigator")
  public static void injectUnitySettingsNavigator(UnityHiddenSettingsFragment instance,
      UnitySettingsNavigator unitySettingsNavigator) {
    // The navigator is stored like the other fields, with no extra setup on the fragment.
    instance.unitySettingsNavigator = unitySettingsNavigator;
  }

  @InjectedFieldSignature("ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment.unityTargetConfig")
  public static void injectUnityTargetConfig(UnityHiddenSettingsFragment instance,
      UnityTargetConfig unityTargetConfig) {
    instance.unityTargetConfig = unityTargetConfig;
  }

  @InjectedFieldSignature("ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment.unityBrivetroManager")
  public static void injectUnityBrivetroManager(UnityHiddenSettingsFragment instance,
      UnityBrivetroManager unityBrivetroManager) {
    // Assigns only this field and leaves the other seven untouched, so it can be called alone.
    instance.unityBrivetroManager = unityBrivetroManager;
  }

  @InjectedFieldSignature("ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment.unityRepository")
  public static void injectUnityRepository(UnityHiddenSettingsFragment instance,
      UnityRepository unityRepository) {
    instance.unityRepository = unityRepository;
  }

  @InjectedFieldSignature("ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment.cacheDaoWrapper")
  public static void injectCacheDaoWrapper(UnityHiddenSettingsFragment instance,
      CacheDaoWrapper cacheDaoWrapper) {
    // The cache wrapper is assigned as received, with no copy or check made here.
    instance.cacheDaoWrapper = cacheDaoWrapper;
  }

  @InjectedFieldSignature("ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment.iAnalyticsSdk")
  public static void injectIAnalyticsSdk(UnityHiddenSettingsFragment instance,
      IAnalyticsSdk iAnalyticsSdk) {
    // Last of the eight assignments, so it runs only if all seven earlier providers returned
    // without throwing.
    instance.iAnalyticsSdk = iAnalyticsSdk;
  }
}
