/*
 * Creates TenantViewModel instances from a UnityRepository and UnityPreferenceUtils, each taken
 * from its own provider. get() asks both providers on every call and passes the results to
 * newInstance, so each call builds a fresh view model.
 */
package ch.valneza.unity.settings.ui.tenant;

import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.repository.UnityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class TenantViewModel_Factory implements Factory<TenantViewModel> {
  private final Provider<UnityRepository> unityRepositoryProvider;

  private final Provider<UnityPreferenceUtils> preferenceUtilsProvider;

  public TenantViewModel_Factory(Provider<UnityRepository> unityRepositoryProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    this.unityRepositoryProvider = unityRepositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public TenantViewModel get() {
    // Arguments are fetched repository first, then preferences, matching the constructor's
    // parameter order.
    return newInstance(unityRepositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static TenantViewModel_Factory create(Provider<UnityRepository> unityRepositoryProvider,
      Provider<UnityPreferenceUtils> preferenceUtilsProvider) {
    return new TenantViewModel_Factory(unityRepositoryProvider, preferenceUtilsProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a view model without creating a
   * factory.
   */
  public static TenantViewModel newInstance(UnityRepository unityRepository,
      UnityPreferenceUtils preferenceUtils) {
    return new TenantViewModel(unityRepository, preferenceUtils);
  }
}
