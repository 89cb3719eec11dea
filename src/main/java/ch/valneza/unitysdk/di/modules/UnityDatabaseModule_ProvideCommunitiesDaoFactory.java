/*
 * Supplies a CommunityDao by getting a UnityDatabase from its Provider and passing it to the
 * module's provideCommunitiesDao, with the result checked for null before it is handed back.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideCommunitiesDaoFactory implements Factory<CommunityDao> {
  private final Provider<UnityDatabase> dbProvider;

  public UnityDatabaseModule_ProvideCommunitiesDaoFactory(Provider<UnityDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CommunityDao get() {
    // Each call asks the provider again and calls the module again; any reuse of one DAO instance
    // comes from the scope applied outside this factory.
    return provideCommunitiesDao(dbProvider.get());
  }

  public static UnityDatabaseModule_ProvideCommunitiesDaoFactory create(
      Provider<UnityDatabase> dbProvider) {
    return new UnityDatabaseModule_ProvideCommunitiesDaoFactory(dbProvider);
  }

  public static CommunityDao provideCommunitiesDao(UnityDatabase db) {
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideCommunitiesDao(db));
  }
}
