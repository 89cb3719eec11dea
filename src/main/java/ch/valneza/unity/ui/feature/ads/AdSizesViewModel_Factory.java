/*
 * Builds AdSizesViewModel objects for Dagger from the Application, an AdsSizeUseCase and the
 * UnityTargetConfig. The constructor stores one provider for each. get() resolves them in that
 * order and passes them through newInstance to the view model constructor. No scope is named, so
 * each get() call makes a new view model with freshly resolved arguments.
 */
package ch.valneza.unity.ui.feature.ads;

import android.app.Application;

import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.feature.ads.domain.AdsSizeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AdSizesViewModel_Factory implements Factory<AdSizesViewModel> {
  /**
   * Asks for the Application type itself, so the view model receives the application object and
   * not an arbitrary Context.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AdsSizeUseCase> adsSizeUseCaseProvider;

  private final Provider<UnityTargetConfig> unityTargetConfigProvider;

  public AdSizesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AdsSizeUseCase> adsSizeUseCaseProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.adsSizeUseCaseProvider = adsSizeUseCaseProvider;
    this.unityTargetConfigProvider = unityTargetConfigProvider;
  }

  @Override
  public AdSizesViewModel get() {
    // The three values are resolved left to right, matching the constructor: application, use
    // case, target config.
    return newInstance(applicationProvider.get(), adsSizeUseCaseProvider.get(), unityTargetConfigProvider.get());
  }

  public static AdSizesViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AdsSizeUseCase> adsSizeUseCaseProvider,
      Provider<UnityTargetConfig> unityTargetConfigProvider) {
    return new AdSizesViewModel_Factory(applicationProvider, adsSizeUseCaseProvider, unityTargetConfigProvider);
  }

  /**
   * Direct build path for callers holding the dependencies; it skips the providers entirely.
   */
  public static AdSizesViewModel newInstance(Application application,
      AdsSizeUseCase adsSizeUseCase, UnityTargetConfig unityTargetConfig) {
    return new AdSizesViewModel(application, adsSizeUseCase, unityTargetConfig);
  }
}
