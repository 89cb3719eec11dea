/*
 * Supplies MostReadFeedsItemsNetworkProcessor objects to Dagger, combining eight dependencies: the
 * API repository, a FirebaseConfigValuesProvider, the Unity data config, a
 * DiscoItemUIParametersProvider, strings, the article activity repository, a bookmark manager and
 * an OIDCLoginController. The constructor or create() captures the providers unresolved. get()
 * asks every provider for a value in a fixed order and hands the results to newInstance(), the
 * only place the processor is constructed.
 */
package ch.valneza.disco.domain.feeds;

import ch.valneza.disco.data.DiscoApiRepository;
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager;
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MostReadFeedsItemsNetworkProcessor_Factory implements Factory<MostReadFeedsItemsNetworkProcessor> {
  private final Provider<DiscoApiRepository> discoApiRepositoryProvider;

  private final Provider<FirebaseConfigValuesProvider> unityFBConfigValuesProvider;

  private final Provider<UnityDataConfig> dataConfigProvider;

  /**
   * Resolved to a DiscoItemUIParametersProvider on each get(). If this provider is bound to
   * DiscoItemUIParametersProvider_Factory, every processor built here brings a fresh parameters
   * object and five more provider lookups.
   */
  private final Provider<DiscoItemUIParametersProvider> parametersProvider;

  private final Provider<StringProvider> stringsProvider;

  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<OIDCLoginController> oIDCLoginControllerProvider;

  /**
   * No validation happens here. A null provider surfaces only as a NullPointerException when get()
   * calls it.
   */
  public MostReadFeedsItemsNetworkProcessor_Factory(
      Provider<DiscoApiRepository> discoApiRepositoryProvider,
      Provider<FirebaseConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<UnityDataConfig> dataConfigProvider,
      Provider<DiscoItemUIParametersProvider> parametersProvider,
      Provider<StringProvider> stringsProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<OIDCLoginController> oIDCLoginControllerProvider) {
    this.discoApiRepositoryProvider = discoApiRepositoryProvider;
    this.unityFBConfigValuesProvider = unityFBConfigValuesProvider;
    this.dataConfigProvider = dataConfigProvider;
    this.parametersProvider = parametersProvider;
    this.stringsProvider = stringsProvider;
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.oIDCLoginControllerProvider = oIDCLoginControllerProvider;
  }

  @Override
  public MostReadFeedsItemsNetworkProcessor get() {
    // Evaluation runs left to right across all eight providers. The OIDC login controller is
    // therefore resolved last, and only if the seven before it returned without throwing. A
    // successful call always returns a newly constructed processor.
    return newInstance(discoApiRepositoryProvider.get(), unityFBConfigValuesProvider.get(), dataConfigProvider.get(), parametersProvider.get(), stringsProvider.get(), articleActivityRepositoryProvider.get(), bookmarkManagerProvider.get(), oIDCLoginControllerProvider.get());
  }

  /**
   * Same as calling the constructor, and it returns a new factory on each call. This differs from
   * the holder-based create() of the no-argument handler factories, which always return one shared
   * instance.
   */
  public static MostReadFeedsItemsNetworkProcessor_Factory create(
      Provider<DiscoApiRepository> discoApiRepositoryProvider,
      Provider<FirebaseConfigValuesProvider> unityFBConfigValuesProvider,
      Provider<UnityDataConfig> dataConfigProvider,
      Provider<DiscoItemUIParametersProvider> parametersProvider,
      Provider<StringProvider> stringsProvider,
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<OIDCLoginController> oIDCLoginControllerProvider) {
    return new MostReadFeedsItemsNetworkProcessor_Factory(discoApiRepositoryProvider, unityFBConfigValuesProvider, dataConfigProvider, parametersProvider, stringsProvider, articleActivityRepositoryProvider, bookmarkManagerProvider, oIDCLoginControllerProvider);
  }

  /**
   * Parameter names differ from the field names (parameters, strings, oidcLoginController), but
   * only position matters. The order must match the processor constructor.
   */
  public static MostReadFeedsItemsNetworkProcessor newInstance(
      DiscoApiRepository discoApiRepository,
      FirebaseConfigValuesProvider unityFBConfigValuesProvider, UnityDataConfig dataConfig,
      DiscoItemUIParametersProvider parameters, StringProvider strings,
      ArticleActivityRepository articleActivityRepository, BookmarkManager bookmarkManager,
      OIDCLoginController oidcLoginController) {
    return new MostReadFeedsItemsNetworkProcessor(discoApiRepository, unityFBConfigValuesProvider, dataConfig, parameters, strings, articleActivityRepository, bookmarkManager, oidcLoginController);
  }
}
