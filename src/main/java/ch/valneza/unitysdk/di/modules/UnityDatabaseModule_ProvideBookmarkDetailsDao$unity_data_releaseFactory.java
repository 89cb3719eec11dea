/*
 * Hands out a BookmarkDetailsDao by taking a UnityBookmarkDatabase from its Provider and passing
 * it to the module's provideBookmarkDetailsDao$disco_release. The static method does the real
 * work, so it can be called with or without a factory instance.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityDatabaseModule_ProvideBookmarkDetailsDao$unity_data_releaseFactory implements Factory<BookmarkDetailsDao> {
  private final Provider<UnityBookmarkDatabase> dbProvider;

  public UnityDatabaseModule_ProvideBookmarkDetailsDao$unity_data_releaseFactory(
      Provider<UnityBookmarkDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BookmarkDetailsDao get() {
    // The database is fetched from the provider on each call and nothing is cached here, so reuse
    // of one DAO depends on the singleton scope applied around this factory.
    return provideBookmarkDetailsDao$disco_release(dbProvider.get());
  }

  public static UnityDatabaseModule_ProvideBookmarkDetailsDao$unity_data_releaseFactory create(
      Provider<UnityBookmarkDatabase> dbProvider) {
    return new UnityDatabaseModule_ProvideBookmarkDetailsDao$unity_data_releaseFactory(dbProvider);
  }

  public static BookmarkDetailsDao provideBookmarkDetailsDao$disco_release(
      UnityBookmarkDatabase db) {
    return Preconditions.checkNotNullFromProvides(UnityDatabaseModule.INSTANCE.provideBookmarkDetailsDao$disco_release(db));
  }
}
