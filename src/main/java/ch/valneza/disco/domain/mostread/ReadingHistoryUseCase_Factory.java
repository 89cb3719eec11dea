/*
 * Wires ReadingHistoryUseCase to three collaborators: a BackstageAPIContentProvider, a
 * RemoteBookmarksLoader and a BookmarkManager. create() and the constructor only store the three
 * providers, and nothing is resolved until get(). get() pulls one value from each provider and
 * hands them to newInstance(). newInstance() forwards them by position to the constructor, so the
 * order must stay content provider, remote loader, bookmark manager.
 */
package ch.valneza.disco.domain.mostread;

import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider;
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager;
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadingHistoryUseCase_Factory implements Factory<ReadingHistoryUseCase> {
  private final Provider<BackstageAPIContentProvider> backstageAPIContentProvider;

  /**
   * Yields the RemoteBookmarksLoader that becomes the second constructor argument.
   */
  private final Provider<RemoteBookmarksLoader> remoteBookmarksProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public ReadingHistoryUseCase_Factory(
      Provider<BackstageAPIContentProvider> backstageAPIContentProvider,
      Provider<RemoteBookmarksLoader> remoteBookmarksProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.backstageAPIContentProvider = backstageAPIContentProvider;
    this.remoteBookmarksProvider = remoteBookmarksProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  @Override
  public ReadingHistoryUseCase get() {
    // Java evaluates the three get() calls left to right. If one provider throws, the later ones
    // are never queried and no use case is built.
    return newInstance(backstageAPIContentProvider.get(), remoteBookmarksProvider.get(), bookmarkManagerProvider.get());
  }

  public static ReadingHistoryUseCase_Factory create(
      Provider<BackstageAPIContentProvider> backstageAPIContentProvider,
      Provider<RemoteBookmarksLoader> remoteBookmarksProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new ReadingHistoryUseCase_Factory(backstageAPIContentProvider, remoteBookmarksProvider, bookmarkManagerProvider);
  }

  public static ReadingHistoryUseCase newInstance(BackstageAPIContentProvider backstageAPIContentProvider,
      RemoteBookmarksLoader remoteBookmarksLoader, BookmarkManager bookmarkManager) {
    return new ReadingHistoryUseCase(backstageAPIContentProvider, remoteBookmarksLoader, bookmarkManager);
  }
}
