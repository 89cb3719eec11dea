/*
 * Supplies a CommentsCommunityLocalRepository from three dependencies, a CommentLikesDao, the
 * UnityDatabase and AppDispatchers, by handing them to the module's
 * provideCommentsCommunityRepository. Providers are held untouched until get(), which resolves all
 * three in order and null-checks what the module returns. No instance is kept here, so each get()
 * reaches the module anew.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao;
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityRepositoryModule_ProvideCommentsCommunityRepositoryFactory implements Factory<CommentsCommunityLocalRepository> {
  /**
   * Together with dbProvider and dispatcherProvider, it is set once and read only in get().
   */
  private final Provider<CommentLikesDao> commentLikesDaoProvider;

  private final Provider<UnityDatabase> dbProvider;

  private final Provider<AppDispatchers> dispatcherProvider;

  public UnityRepositoryModule_ProvideCommentsCommunityRepositoryFactory(
      Provider<CommentLikesDao> commentLikesDaoProvider, Provider<UnityDatabase> dbProvider,
      Provider<AppDispatchers> dispatcherProvider) {
    this.commentLikesDaoProvider = commentLikesDaoProvider;
    this.dbProvider = dbProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CommentsCommunityLocalRepository get() {
    // Resolution order is DAO, database, dispatchers; an exception from an earlier provider skips
    // the later ones.
    return provideCommentsCommunityRepository(commentLikesDaoProvider.get(), dbProvider.get(), dispatcherProvider.get());
  }

  public static UnityRepositoryModule_ProvideCommentsCommunityRepositoryFactory create(
      Provider<CommentLikesDao> commentLikesDaoProvider, Provider<UnityDatabase> dbProvider,
      Provider<AppDispatchers> dispatcherProvider) {
    return new UnityRepositoryModule_ProvideCommentsCommunityRepositoryFactory(commentLikesDaoProvider, dbProvider, dispatcherProvider);
  }

  public static CommentsCommunityLocalRepository provideCommentsCommunityRepository(
      CommentLikesDao commentLikesDao, UnityDatabase db, AppDispatchers dispatcher) {
    // checkNotNullFromProvides makes a null from the module fail fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UnityRepositoryModule.INSTANCE.provideCommentsCommunityRepository(commentLikesDao, db, dispatcher));
  }
}
