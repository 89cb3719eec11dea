/*
 * Supplies a ContentRatingRepository by gathering six dependencies, a DAO, the UnityDatabase,
 * AppDispatchers, UnityDataConfig, a ContentRatingService and a ContentRatingHeaderProvider, and
 * passing them to the module's provideArticleRatingRepository. The constructor and create() only
 * store the providers; nothing is resolved until get() runs. Each get() resolves all six and calls
 * the module again, since the singleton scope here is an annotation and not a cache held by this
 * class. The static method lets callers that already hold the six objects build the repository
 * without providers.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao;
import ch.valneza.unitysdk.data.remote.ContentRatingService;
import ch.valneza.unitysdk.data.repository.ContentRatingHeaderProvider;
import ch.valneza.unitysdk.data.repository.ContentRatingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityRepositoryModule_ProvideArticleRatingRepositoryFactory implements Factory<ContentRatingRepository> {
  /**
   * All six provider fields are final and set once in the constructor; they are only read in
   * get().
   */
  private final Provider<ContentRatingDao> contentRatingDaoProvider;

  private final Provider<UnityDatabase> unityDatabaseProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  private final Provider<ContentRatingService> contentRatingServiceProvider;

  private final Provider<ContentRatingHeaderProvider> headerProvider;

  /**
   * Stores the providers without calling them, so building the factory has no side effects and
   * cannot fail on a missing dependency.
   */
  public UnityRepositoryModule_ProvideArticleRatingRepositoryFactory(
      Provider<ContentRatingDao> contentRatingDaoProvider,
      Provider<UnityDatabase> unityDatabaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<ContentRatingService> contentRatingServiceProvider,
      Provider<ContentRatingHeaderProvider> headerProvider) {
    this.contentRatingDaoProvider = contentRatingDaoProvider;
    this.unityDatabaseProvider = unityDatabaseProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
    this.contentRatingServiceProvider = contentRatingServiceProvider;
    this.headerProvider = headerProvider;
  }

  @Override
  public ContentRatingRepository get() {
    // Java evaluates arguments left to right, so the DAO is resolved first and the header provider
    // last; if any provider throws, the ones after it are not asked and no repository is built.
    return provideArticleRatingRepository(contentRatingDaoProvider.get(), unityDatabaseProvider.get(), appDispatchersProvider.get(), unityDataConfigProvider.get(), contentRatingServiceProvider.get(), headerProvider.get());
  }

  public static UnityRepositoryModule_ProvideArticleRatingRepositoryFactory create(
      Provider<ContentRatingDao> contentRatingDaoProvider,
      Provider<UnityDatabase> unityDatabaseProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<ContentRatingService> contentRatingServiceProvider,
      Provider<ContentRatingHeaderProvider> headerProvider) {
    // Same as calling the constructor; parameter order must match it exactly, because the
    // arguments are positional.
    return new UnityRepositoryModule_ProvideArticleRatingRepositoryFactory(contentRatingDaoProvider, unityDatabaseProvider, appDispatchersProvider, unityDataConfigProvider, contentRatingServiceProvider, headerProvider);
  }

  public static ContentRatingRepository provideArticleRatingRepository(
      ContentRatingDao contentRatingDao, UnityDatabase unityDatabase, AppDispatchers appDispatchers,
      UnityDataConfig unityDataConfig, ContentRatingService contentRatingService,
      ContentRatingHeaderProvider headerProvider) {
    // Arguments go to the module in the same positional order they arrive in, and a null result is
    // turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UnityRepositoryModule.INSTANCE.provideArticleRatingRepository(contentRatingDao, unityDatabase, appDispatchers, unityDataConfig, contentRatingService, headerProvider));
  }
}
