/*
 * Creates RecommenderItemsProvider objects from four Providers: config values, a
 * UnityBrivetroManager, target hardcoded values and the Disco API repository. get() resolves the
 * four Providers and forwards them through newInstance to the constructor. The ScopeMetadata names
 * ActivityScope, but this factory still builds a new object on every get(). Reusing one instance
 * per scope is the job of the component that wraps the factory.
 */
package ch.valneza.disco.domain.feeds;

import ch.valneza.disco.data.DiscoApiRepository;
import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ch.valneza.unity.di.ActivityScope")
public final class RecommenderItemsProvider_Factory implements Factory<RecommenderItemsProvider> {
  private final Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider;

  private final Provider<UnityBrivetroManager> unityTdaManagerProvider;

  private final Provider<TargetHardcodedValues> targetHardcodedValuesProvider;

  private final Provider<DiscoApiRepository> discoApiRepositoryProvider;

  /**
   * Only stores the Providers, so creating the factory resolves nothing.
   */
  public RecommenderItemsProvider_Factory(
      Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider,
      Provider<UnityBrivetroManager> unityTdaManagerProvider,
      Provider<TargetHardcodedValues> targetHardcodedValuesProvider,
      Provider<DiscoApiRepository> discoApiRepositoryProvider) {
    this.remoteConfigValuesProvider = remoteConfigValuesProvider;
    this.unityTdaManagerProvider = unityTdaManagerProvider;
    this.targetHardcodedValuesProvider = targetHardcodedValuesProvider;
    this.discoApiRepositoryProvider = discoApiRepositoryProvider;
  }

  @Override
  public RecommenderItemsProvider get() {
    // Resolves the four Providers in field order, one call each, and returns a newly constructed
    // RecommenderItemsProvider.
    return newInstance(remoteConfigValuesProvider.get(), unityTdaManagerProvider.get(), targetHardcodedValuesProvider.get(), discoApiRepositoryProvider.get());
  }

  public static RecommenderItemsProvider_Factory create(
      Provider<FirebaseConfigValuesProvider> remoteConfigValuesProvider,
      Provider<UnityBrivetroManager> unityTdaManagerProvider,
      Provider<TargetHardcodedValues> targetHardcodedValuesProvider,
      Provider<DiscoApiRepository> discoApiRepositoryProvider) {
    // Static counterpart of the constructor, with identical parameter order.
    return new RecommenderItemsProvider_Factory(remoteConfigValuesProvider, unityTdaManagerProvider, targetHardcodedValuesProvider, discoApiRepositoryProvider);
  }

  public static RecommenderItemsProvider newInstance(
      FirebaseConfigValuesProvider remoteConfigValuesProvider,
      UnityBrivetroManager unityTdaManager, TargetHardcodedValues targetHardcodedValues,
      DiscoApiRepository discoApiRepository) {
    // Forwards all four arguments by position, so their order must match the
    // RecommenderItemsProvider constructor's parameters.
    return new RecommenderItemsProvider(remoteConfigValuesProvider, unityTdaManager, targetHardcodedValues, discoApiRepository);
  }
}
