/*
 * Provides EmbedsFeedsItemNetworkProcessor objects to Dagger from a DiscoApiRepository, an
 * AssetsDataManager and a FirebaseConfigValuesProvider. The providers are only stored at
 * construction. get() resolves all three in order and passes them to newInstance(), where the
 * processor's constructor is called.
 */
package ch.valneza.disco.domain.feeds;

import ch.valneza.disco.data.DiscoApiRepository;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmbedsFeedsItemNetworkProcessor_Factory implements Factory<EmbedsFeedsItemNetworkProcessor> {
  private final Provider<DiscoApiRepository> discoApiRepositoryProvider;

  private final Provider<AssetsDataManager> assetsDataManagerProvider;

  /**
   * Typed as FirebaseConfigValuesProvider, whatever the field name suggests. This is a different
   * type from the UnityFBConfigValuesProvider that the NewestArticles factories inject.
   */
  private final Provider<FirebaseConfigValuesProvider> unityFBConfigValuesProvider;

  public EmbedsFeedsItemNetworkProcessor_Factory(Provider<DiscoApiRepository> discoApiRepositoryProvider,
      Provider<AssetsDataManager> assetsDataManagerProvider,
      Provider<FirebaseConfigValuesProvider> unityFBConfigValuesProvider) {
    this.discoApiRepositoryProvider = discoApiRepositoryProvider;
    this.assetsDataManagerProvider = assetsDataManagerProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
  }

  @Override
  public EmbedsFeedsItemNetworkProcessor get() {
    // Each call builds a separate processor. If any provider throws, the call aborts before the
    // processor is constructed.
    return newInstance(discoApiRepositoryProvider.get(), assetsDataManagerProvider.get(), unityFBConfigValuesProvider.get());
  }

  public static EmbedsFeedsItemNetworkProcessor_Factory create(
      Provider<DiscoApiRepository> discoApiRepositoryProvider,
      Provider<AssetsDataManager> assetsDataManagerProvider,
      Provider<FirebaseConfigValuesProvider> unityFBConfigValuesProvider) {
    return new EmbedsFeedsItemNetworkProcessor_Factory(discoApiRepositoryProvider, assetsDataManagerProvider, unityFBConfigValuesProvider);
  }

  /**
   * Takes resolved dependencies in constructor order, so callers can build a processor without
   * providers.
   */
  public static EmbedsFeedsItemNetworkProcessor newInstance(
      DiscoApiRepository discoApiRepository, AssetsDataManager assetsDataManager,
      FirebaseConfigValuesProvider unityFBConfigValuesProvider) {
    return new EmbedsFeedsItemNetworkProcessor(discoApiRepository, assetsDataManager, unityFBConfigValuesProvider);
  }
}
