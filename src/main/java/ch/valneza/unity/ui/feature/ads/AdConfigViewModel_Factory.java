/*
 * Builds AdConfigViewModel objects for Dagger from four providers: two of UnityAdsManager, the
 * target config and the preferences helper. get() resolves all four and passes them through
 * newInstance to the view model constructor in one fixed order. No scope is named, so each get()
 * call makes a new view model.
 */
package ch.valneza.unity.ui.feature.ads;

import ch.valneza.unity.domain.usecases.ads.UnityAdsManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdConfigViewModel_Factory implements Factory<AdConfigViewModel> {
  /**
   * This provider and agpAdsManagerProvider have the same type and no qualifier is recorded. The
   * constructor tells them apart only by position, first and fourth.
   */
  private final Provider<UnityAdsManager> adManagerProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  /**
   * Fills the fourth constructor parameter. Swapping it with adManagerProvider still compiles but
   * gives each manager role the other's provider.
   */
  private final Provider<UnityAdsManager> agpAdsManagerProvider;

  public AdConfigViewModel_Factory(Provider<UnityAdsManager> adManagerProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityAdsManager> agpAdsManagerProvider) {
    this.adManagerProvider = adManagerProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.agpAdsManagerProvider = agpAdsManagerProvider;
  }

  @Override
  public AdConfigViewModel get() {
    // The arguments follow the constructor order: ad manager, target config, preferences, then the
    // second ads manager.
    return newInstance(adManagerProvider.get(), unityTargetConfigProvider.get(), preferenceUtilsProvider.get(), agpAdsManagerProvider.get());
  }

  public static AdConfigViewModel_Factory create(Provider<UnityAdsManager> adManagerProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider,
      Provider<UnityAdsManager> agpAdsManagerProvider) {
    return new AdConfigViewModel_Factory(adManagerProvider, unityTargetConfigProvider, preferenceUtilsProvider, agpAdsManagerProvider);
  }

  /**
   * Because both UnityAdsManager parameters have the same type, a direct caller must keep them in
   * this order by hand; the compiler will not catch a swap.
   */
  public static AdConfigViewModel newInstance(UnityAdsManager adManager,
      UnityTargetConfig unityTargetConfig, UnityPreferenceUtils preferenceUtils,
      UnityAdsManager agpAdsManager) {
    return new AdConfigViewModel(adManager, unityTargetConfig, preferenceUtils, agpAdsManager);
  }
}
