/*
 * Dagger factory that builds an IAnalyticsSdk from UnityPreferenceUtils through ActivityModule.
 * Each get resolves the preference utilities from their Provider and passes them to the module
 * method through the static helper. A null result from the module throws at that point.
 */
package ch.valneza.disco.di.modules;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import com.melrefen.analytics.IAnalyticsSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ActivityModule_ProvideIAnalyticsSDK$disco_releaseFactory implements Factory<IAnalyticsSdk> {
  private final ActivityModule module;

  /**
   * Consulted on every get call, so constructing this factory does not create the preference
   * utilities.
   */
  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public ActivityModule_ProvideIAnalyticsSDK$disco_releaseFactory(ActivityModule module,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.module = module;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public IAnalyticsSdk get() {
    return provideIAnalyticsSDK$disco_release(module, preferenceUtilsProvider.get());
  }

  public static ActivityModule_ProvideIAnalyticsSDK$disco_releaseFactory create(
      ActivityModule module, Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new ActivityModule_ProvideIAnalyticsSDK$disco_releaseFactory(module, preferenceUtilsProvider);
  }

  public static IAnalyticsSdk provideIAnalyticsSDK$disco_release(ActivityModule instance,
      UnityPreferenceUtils preferenceUtils) {
    // Returns exactly what the module builds from the preference utilities. The only added
    // behaviour is that a null result throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideIAnalyticsSDK$disco_release(preferenceUtils));
  }
}
