/*
 * Supplies a CommentLikesDao by taking a UnityDatabase from its Provider and handing it to the
 * module's provideCommentsLikesDao$disco_release; get performs the lookup on each call and create
 * wraps a provider in a new factory.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideCommentsLikesDao$unity_data_releaseFactory implements Factory<CommentLikesDao> {
  /**
   * Held as a Provider rather than a database, so the database is only obtained when get is
   * called, not when the factory is built.
   */
  private final Provider<UnityDatabase> dbProvider;

  public UnityDatabaseModule_ProvideCommentsLikesDao$unity_data_releaseFactory(
      Provider<UnityDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CommentLikesDao get() {
    return provideCommentsLikesDao$disco_release(dbProvider.get());
  }

  public static UnityDatabaseModule_ProvideCommentsLikesDao$unity_data_releaseFactory create(
      Provider<UnityDatabase> dbProvider) {
    return new UnityDatabaseModule_ProvideCommentsLikesDao$unity_data_releaseFactory(dbProvider);
  }

  public static CommentLikesDao provideCommentsLikesDao$disco_release(UnityDatabase db) {
    // A null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideCommentsLikesDao$disco_release(db));
  }
}
