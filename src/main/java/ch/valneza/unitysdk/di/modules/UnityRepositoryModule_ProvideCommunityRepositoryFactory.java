/*
 * Supplies a CommunityRepository built from a CommunityDao and the UnityDatabase through the
 * module's provideCommunityRepository. get() resolves both providers, DAO first, then calls the
 * static method, which rejects a null result. The singleton marker is metadata only, so this class
 * neither caches nor reuses a repository.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao;
import ch.valneza.unitysdk.data.repository.CommunityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityRepositoryModule_ProvideCommunityRepositoryFactory implements Factory<CommunityRepository> {
  private final Provider<CommunityDao> communityDaoProvider;

  private final Provider<UnityDatabase> unityDatabaseProvider;

  /**
   * Only keeps the two providers; neither is called until get().
   */
  public UnityRepositoryModule_ProvideCommunityRepositoryFactory(
      Provider<CommunityDao> communityDaoProvider,
      Provider<UnityDatabase> unityDatabaseProvider) {
    this.communityDaoProvider = communityDaoProvider;
    this.unityDatabaseProvider = unityDatabaseProvider;
  }

  @Override
  public CommunityRepository get() {
    // Both dependencies are fetched on every call, so repeated get() calls produce repeated module
    // calls.
    return provideCommunityRepository(communityDaoProvider.get(), unityDatabaseProvider.get());
  }

  public static UnityRepositoryModule_ProvideCommunityRepositoryFactory create(
      Provider<CommunityDao> communityDaoProvider,
      Provider<UnityDatabase> unityDatabaseProvider) {
    return new UnityRepositoryModule_ProvideCommunityRepositoryFactory(communityDaoProvider, unityDatabaseProvider);
  }

  public static CommunityRepository provideCommunityRepository(CommunityDao communityDao,
      UnityDatabase unityDatabase) {
    // Throws a NullPointerException if the module returns null, so the caller gets either a
    // repository or an exception.
    return Preconditions.checkNotNullFromProvides(UnityRepositoryModule.INSTANCE.provideCommunityRepository(communityDao, unityDatabase));
  }
}
