/*
 * Dagger factory for BookmarkDao, which comes from UnityBookmarkDatabase and not from the
 * UnityDatabase used by the other DAO factories; get() fetches that database and passes it to
 * provideBookmarkDao$disco_release.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideBookmarkDao$unity_data_releaseFactory implements Factory<BookmarkDao> {
  /**
   * Bookmark database source, read on each get().
   */
  private final Provider<UnityBookmarkDatabase> dbProvider;

  public UnityDatabaseModule_ProvideBookmarkDao$unity_data_releaseFactory(
      Provider<UnityBookmarkDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BookmarkDao get() {
    return provideBookmarkDao$disco_release(dbProvider.get());
  }

  /**
   * Builds a new factory on each call around the supplied provider.
   */
  public static UnityDatabaseModule_ProvideBookmarkDao$unity_data_releaseFactory create(
      Provider<UnityBookmarkDatabase> dbProvider) {
    return new UnityDatabaseModule_ProvideBookmarkDao$unity_data_releaseFactory(dbProvider);
  }

  public static BookmarkDao provideBookmarkDao$disco_release(UnityBookmarkDatabase db) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideBookmarkDao$disco_release(db));
  }
}
