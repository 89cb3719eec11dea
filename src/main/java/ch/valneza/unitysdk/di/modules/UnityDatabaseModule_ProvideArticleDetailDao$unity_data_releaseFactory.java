/*
 * Dagger factory for ArticleDetailDao: get() obtains the UnityDatabase from its provider and asks
 * UnityDatabaseModule for the DAO through the static provideArticleDetailDao$disco_release.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideArticleDetailDao$unity_data_releaseFactory implements Factory<ArticleDetailDao> {
  /**
   * Database source, read on each get() and not at construction, so creating the factory does not
   * fetch the database.
   */
  private final Provider<UnityDatabase> dbProvider;

  public UnityDatabaseModule_ProvideArticleDetailDao$unity_data_releaseFactory(
      Provider<UnityDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ArticleDetailDao get() {
    return provideArticleDetailDao$disco_release(dbProvider.get());
  }

  /**
   * Returns a new factory on each call, wrapping the given provider.
   */
  public static UnityDatabaseModule_ProvideArticleDetailDao$unity_data_releaseFactory create(
      Provider<UnityDatabase> dbProvider) {
    return new UnityDatabaseModule_ProvideArticleDetailDao$unity_data_releaseFactory(dbProvider);
  }

  public static ArticleDetailDao provideArticleDetailDao$disco_release(UnityDatabase db) {
    // Throws a NullPointerException if the module hands back a null DAO.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideArticleDetailDao$disco_release(db));
  }
}
