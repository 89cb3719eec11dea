/*
 * Builds CategoryUseCase objects from six dependencies, each reached through a javax.inject
 * Provider kept in a final field. The constructor and create only store the providers, and nothing
 * is resolved until get runs. get asks each provider for a value and hands all six to newInstance,
 * which calls the CategoryUseCase constructor directly, so callers that already hold the
 * dependencies can skip the providers. No instance is cached here, and every get builds a new use
 * case.
 */
package ch.valneza.disco.domain.usecase;

import ch.valneza.disco.data.DiscoApiRepository;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import ch.valneza.unitysdk.data.repository.UnityRepository;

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
public final class CategoryUseCase_Factory implements Factory<CategoryUseCase> {
  // The fields hold providers rather than values, so resolution happens on each get call; all six
  // are set once in the constructor and never replaced.
  private final Provider<DiscoApiRepository> discoAPIRepositoryProvider;

  private final Provider<UnityRepository> unityRepositoryProvider;

  private final Provider<FirebaseConfigValuesProvider> configProvider;

  private final Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private final Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider;

  private final Provider<MenuResponseOverrider> menuResponseOverriderProvider;

  public CategoryUseCase_Factory(Provider<DiscoApiRepository> discoAPIRepositoryProvider,
      Provider<UnityRepository> unityRepositoryProvider,
      Provider<FirebaseConfigValuesProvider> configProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<MenuResponseOverrider> menuResponseOverriderProvider) {
    this.discoAPIRepositoryProvider = discoAPIRepositoryProvider;
    this.unityRepositoryProvider = unityRepositoryProvider;
    this.configProvider = configProvider;
    this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
    this.menuResponseOverriderProvider = menuResponseOverriderProvider;
  }

  @Override
  public CategoryUseCase get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order,
    // repository first and menu overrider last; if a provider throws, construction stops before
    // the later providers run.
    return newInstance(discoAPIRepositoryProvider.get(), unityRepositoryProvider.get(), configProvider.get(), firebaseConfigManagerProvider.get(), unityPreferenceUtilsProvider.get(), menuResponseOverriderProvider.get());
  }

  public static CategoryUseCase_Factory create(
      Provider<DiscoApiRepository> discoAPIRepositoryProvider,
      Provider<UnityRepository> unityRepositoryProvider,
      Provider<FirebaseConfigValuesProvider> configProvider,
      Provider<FirebaseConfigManager> firebaseConfigManagerProvider,
      Provider<UnityPreferenceUtils> unityPreferenceUtilsProvider,
      Provider<MenuResponseOverrider> menuResponseOverriderProvider) {
    // Returns a new factory on every call, unlike the dependency-free factories, whose create
    // returns one shared instance.
    return new CategoryUseCase_Factory(discoAPIRepositoryProvider, unityRepositoryProvider, configProvider, firebaseConfigManagerProvider, unityPreferenceUtilsProvider, menuResponseOverriderProvider);
  }

  public static CategoryUseCase newInstance(DiscoApiRepository discoAPIRepository,
      UnityRepository unityRepository, FirebaseConfigValuesProvider config,
      FirebaseConfigManager firebaseConfigManager, UnityPreferenceUtils unityPreferenceUtils,
      MenuResponseOverrider menuResponseOverrider) {
    // The arguments must follow the CategoryUseCase constructor's parameter order: the values
    // provider goes in as config and the manager as firebaseConfigManager, two separate
    // parameters.
    return new CategoryUseCase(discoAPIRepository, unityRepository, config, firebaseConfigManager, unityPreferenceUtils, menuResponseOverrider);
  }
}
