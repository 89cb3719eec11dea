/*
 * Dagger factory for ContentRatingDao: get() obtains the UnityDatabase from its provider and
 * passes it to UnityDatabaseModule's provideArticleRatingDao$disco_release, which returns the DAO.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideArticleRatingDao$unity_data_releaseFactory implements Factory<ContentRatingDao> {
  /**
   * Database source read on every get(), so constructing the factory does not fetch the database.
   */
  private final Provider<UnityDatabase> dbProvider;

  public UnityDatabaseModule_ProvideArticleRatingDao$unity_data_releaseFactory(
      Provider<UnityDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ContentRatingDao get() {
    return provideArticleRatingDao$disco_release(dbProvider.get());
  }

  /**
   * Each call yields a new factory around the given provider.
   */
  public static UnityDatabaseModule_ProvideArticleRatingDao$unity_data_releaseFactory create(
      Provider<UnityDatabase> dbProvider) {
    return new UnityDatabaseModule_ProvideArticleRatingDao$unity_data_releaseFactory(dbProvider);
  }

  public static ContentRatingDao provideArticleRatingDao$disco_release(UnityDatabase db) {
    // A null DAO from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideArticleRatingDao$disco_release(db));
  }
}
