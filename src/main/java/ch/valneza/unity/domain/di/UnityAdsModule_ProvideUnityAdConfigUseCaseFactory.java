/*
 * Dagger-generated factory that wraps an AdConfigRepository into a UnityAdConfigUseCase through
 * UnityAdsModule.INSTANCE. That use case is one of the five inputs
 * UnityAdsModule_ProvideAdsManagerFactory passes to provideAdsManager.
 */
package ch.valneza.unity.domain.di;

import ch.valneza.unity.domain.usecases.ads.UnityAdConfigUseCase;
import ch.valneza.unitysdk.data.repository.AdConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityAdsModule_ProvideUnityAdConfigUseCaseFactory implements Factory<UnityAdConfigUseCase> {
  private final Provider<AdConfigRepository> repositoryProvider;

  public UnityAdsModule_ProvideUnityAdConfigUseCaseFactory(
      Provider<AdConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnityAdConfigUseCase get() {
    // The repository is resolved anew on each get(), and construction itself builds nothing.
    return provideUnityAdConfigUseCase(repositoryProvider.get());
  }

  public static UnityAdsModule_ProvideUnityAdConfigUseCaseFactory create(
      Provider<AdConfigRepository> repositoryProvider) {
    return new UnityAdsModule_ProvideUnityAdConfigUseCaseFactory(repositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a repository. It throws a
   * NullPointerException if the module returns null.
   */
  public static UnityAdConfigUseCase provideUnityAdConfigUseCase(AdConfigRepository repository) {
    return Preconditions.checkNotNullFromProvides(UnityAdsModule.INSTANCE.provideUnityAdConfigUseCase(repository));
  }
}
