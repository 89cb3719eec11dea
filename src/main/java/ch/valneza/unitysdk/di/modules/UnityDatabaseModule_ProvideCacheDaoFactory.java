/*
 * Supplies the CacheDao by fetching a UnityDatabase from its Provider and asking the module's
 * provideCacheDao for the DAO; create wraps a provider in a new factory and get performs the
 * lookup.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.CacheDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideCacheDaoFactory implements Factory<CacheDao> {
  private final Provider<UnityDatabase> dbProvider;

  public UnityDatabaseModule_ProvideCacheDaoFactory(Provider<UnityDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CacheDao get() {
    return provideCacheDao(dbProvider.get());
  }

  public static UnityDatabaseModule_ProvideCacheDaoFactory create(
      Provider<UnityDatabase> dbProvider) {
    return new UnityDatabaseModule_ProvideCacheDaoFactory(dbProvider);
  }

  public static CacheDao provideCacheDao(UnityDatabase db) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // rather than letting a null CacheDao reach the injection site.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideCacheDao(db));
  }
}
