/*
 * Creates DiscoItemUIParametersProvider objects for Dagger from five providers: time utilities, an
 * assets data manager, a string provider, a list elements builder and network utilities. The
 * factory keeps these providers unresolved. get() pulls one value from each and hands them to
 * newInstance(), which calls the constructor. Because a Dagger Factory is itself a Provider, this
 * factory can serve as the Provider<DiscoItemUIParametersProvider> that the most-read and
 * newest-light processor factories in this package take as input.
 */
package ch.valneza.disco.domain.feeds;

import ch.valneza.disco.domain.story.DiscoListElementsBuilder;
import ch.valneza.disco.misc.utils.NetworkUtils;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils;
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoItemUIParametersProvider_Factory implements Factory<DiscoItemUIParametersProvider> {
  private final Provider<DiscoTimeUtils> timeUtilsProvider;

  private final Provider<AssetsDataManager> assetsDataManagerProvider;

  /**
   * This field is named like the StringProvider type it supplies. The constructor receives
   * stringProvider.get(), not this provider object.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<DiscoListElementsBuilder> listElementsBuilderProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public DiscoItemUIParametersProvider_Factory(
      Provider<DiscoTimeUtils> timeUtilsProvider,
      Provider<AssetsDataManager> assetsDataManagerProvider,
      Provider<StringProvider> stringProvider,
      Provider<DiscoListElementsBuilder> listElementsBuilderProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.timeUtilsProvider = timeUtilsProvider;
    this.assetsDataManagerProvider = assetsDataManagerProvider;
    this.stringProvider = stringProvider;
    this.listElementsBuilderProvider = listElementsBuilderProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public DiscoItemUIParametersProvider get() {
    // Returns a new DiscoItemUIParametersProvider per call. Each dependency is resolved again
    // through its provider, which may return a shared or a new object depending on its binding.
    return newInstance(timeUtilsProvider.get(), assetsDataManagerProvider.get(), stringProvider.get(), listElementsBuilderProvider.get(), networkUtilsProvider.get());
  }

  public static DiscoItemUIParametersProvider_Factory create(
      Provider<DiscoTimeUtils> timeUtilsProvider,
      Provider<AssetsDataManager> assetsDataManagerProvider,
      Provider<StringProvider> stringProvider,
      Provider<DiscoListElementsBuilder> listElementsBuilderProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new DiscoItemUIParametersProvider_Factory(timeUtilsProvider, assetsDataManagerProvider, stringProvider, listElementsBuilderProvider, networkUtilsProvider);
  }

  /**
   * Direct construction path for callers holding concrete dependencies. The parameter order
   * follows the constructor.
   */
  public static DiscoItemUIParametersProvider newInstance(DiscoTimeUtils timeUtils,
      AssetsDataManager assetsDataManager, StringProvider stringProvider,
      DiscoListElementsBuilder listElementsBuilder, NetworkUtils networkUtils) {
    return new DiscoItemUIParametersProvider(timeUtils, assetsDataManager, stringProvider, listElementsBuilder, networkUtils);
  }
}
