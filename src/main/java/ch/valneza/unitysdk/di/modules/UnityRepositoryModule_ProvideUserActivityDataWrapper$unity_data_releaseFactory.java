/*
 * Assembles the ArticleActivityRepository from three article DAOs (likes, state, shares) and the
 * UnityDatabase, each taken from its own provider only when get runs. get forwards them in a fixed
 * order to the module's provideUserActivityDataWrapper$disco_release method, and Dagger's check
 * turns a null return into an exception. The constructor and create only store the providers, so
 * building the factory resolves neither the database nor the DAOs.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao;
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao;
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for the article activity repository; the $disco_release suffix is part of
 * the module method name and must match it exactly.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnityRepositoryModule_ProvideUserActivityDataWrapper$unity_data_releaseFactory implements Factory<ArticleActivityRepository> {
  private final Provider<ArticleLikesDao> articleLikesDaoProvider;

  private final Provider<ArticleStateDao> articleStateDaoProvider;

  private final Provider<ArticleSharesDao> articleSharesDaoProvider;

  private final Provider<UnityDatabase> databaseProvider;

  public UnityRepositoryModule_ProvideUserActivityDataWrapper$unity_data_releaseFactory(
      Provider<ArticleLikesDao> articleLikesDaoProvider,
      Provider<ArticleStateDao> articleStateDaoProvider,
      Provider<ArticleSharesDao> articleSharesDaoProvider,
      Provider<UnityDatabase> databaseProvider) {
    this.articleLikesDaoProvider = articleLikesDaoProvider;
    this.articleStateDaoProvider = articleStateDaoProvider;
    this.articleSharesDaoProvider = articleSharesDaoProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ArticleActivityRepository get() {
    // The four providers are resolved left to right in the module method's parameter order: likes,
    // state, shares, then database. Each parameter has a distinct type, so swapping two arguments
    // would not compile.
    return provideUserActivityDataWrapper$disco_release(articleLikesDaoProvider.get(), articleStateDaoProvider.get(), articleSharesDaoProvider.get(), databaseProvider.get());
  }

  public static UnityRepositoryModule_ProvideUserActivityDataWrapper$unity_data_releaseFactory create(
      Provider<ArticleLikesDao> articleLikesDaoProvider,
      Provider<ArticleStateDao> articleStateDaoProvider,
      Provider<ArticleSharesDao> articleSharesDaoProvider,
      Provider<UnityDatabase> databaseProvider) {
    return new UnityRepositoryModule_ProvideUserActivityDataWrapper$unity_data_releaseFactory(articleLikesDaoProvider, articleStateDaoProvider, articleSharesDaoProvider, databaseProvider);
  }

  // Takes dependencies that are already resolved, so a caller holding the DAOs and the database
  // can build the repository without a factory. A null result from the module raises an exception
  // rather than being returned.
  public static ArticleActivityRepository provideUserActivityDataWrapper$disco_release(
      ArticleLikesDao articleLikesDao, ArticleStateDao articleStateDao,
      ArticleSharesDao articleSharesDao, UnityDatabase database) {
    return Preconditions.checkNotNullFromProvides(UnityRepositoryModule.INSTANCE.provideUserActivityDataWrapper$disco_release(articleLikesDao, articleStateDao, articleSharesDao, database));
  }
}
