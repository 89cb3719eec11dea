/*
 * Supplies BookmarksInitializer objects, each wrapping a BookmarkMigrationManager. The constructor
 * or create stores the manager's Provider, and each get call queries it once and passes the result
 * through newInstance to the BookmarksInitializer constructor.
 */
package ch.valneza.disco.misc.appintializers;

import ch.valneza.disco.domain.bookmark.legacy.BookmarkMigrationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarksInitializer_Factory implements Factory<BookmarksInitializer> {
  private final Provider<BookmarkMigrationManager> bookmarksMigrationManagerProvider;

  public BookmarksInitializer_Factory(
      Provider<BookmarkMigrationManager> bookmarksMigrationManagerProvider) {
    this.bookmarksMigrationManagerProvider = bookmarksMigrationManagerProvider;
  }

  @Override
  public BookmarksInitializer get() {
    // This method asks the provider anew on every call, so whether successive initializers share
    // one manager depends on what the provider returns.
    return newInstance(bookmarksMigrationManagerProvider.get());
  }

  public static BookmarksInitializer_Factory create(
      Provider<BookmarkMigrationManager> bookmarksMigrationManagerProvider) {
    return new BookmarksInitializer_Factory(bookmarksMigrationManagerProvider);
  }

  public static BookmarksInitializer newInstance(BookmarkMigrationManager bookmarksMigrationManager) {
    return new BookmarksInitializer(bookmarksMigrationManager);
  }
}
