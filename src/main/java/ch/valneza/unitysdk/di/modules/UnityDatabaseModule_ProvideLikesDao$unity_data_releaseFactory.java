/*
 * Supplies an ArticleLikesDao: get takes a UnityDatabase from its Provider, passes it to the
 * module's provideLikesDao$disco_release and returns the null-checked result.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideLikesDao$unity_data_releaseFactory implements Factory<ArticleLikesDao> {
  private final Provider<UnityDatabase> dbProvider;

  public UnityDatabaseModule_ProvideLikesDao$unity_data_releaseFactory(
      Provider<UnityDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ArticleLikesDao get() {
    // The provider is queried on every call, so this factory adds no caching of its own; reuse of
    // one DAO relies on the scope set around it.
    return provideLikesDao$disco_release(dbProvider.get());
  }

  public static UnityDatabaseModule_ProvideLikesDao$unity_data_releaseFactory create(
      Provider<UnityDatabase> dbProvider) {
    return new UnityDatabaseModule_ProvideLikesDao$unity_data_releaseFactory(dbProvider);
  }

  public static ArticleLikesDao provideLikesDao$disco_release(UnityDatabase db) {
    // A null DAO from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideLikesDao$disco_release(db));
  }
}
