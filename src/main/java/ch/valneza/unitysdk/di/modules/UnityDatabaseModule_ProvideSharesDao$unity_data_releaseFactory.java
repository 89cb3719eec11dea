/*
 * Supplies an ArticleSharesDao by taking a UnityDatabase from its Provider and passing it to the
 * module's provideSharesDao$disco_release; create and the constructor only keep the provider.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideSharesDao$unity_data_releaseFactory implements Factory<ArticleSharesDao> {
  private final Provider<UnityDatabase> dbProvider;

  public UnityDatabaseModule_ProvideSharesDao$unity_data_releaseFactory(
      Provider<UnityDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ArticleSharesDao get() {
    // Nothing is cached here: each call fetches the database again and asks the module for a DAO
    // again.
    return provideSharesDao$disco_release(dbProvider.get());
  }

  public static UnityDatabaseModule_ProvideSharesDao$unity_data_releaseFactory create(
      Provider<UnityDatabase> dbProvider) {
    return new UnityDatabaseModule_ProvideSharesDao$unity_data_releaseFactory(dbProvider);
  }

  public static ArticleSharesDao provideSharesDao$disco_release(UnityDatabase db) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideSharesDao$disco_release(db));
  }
}
