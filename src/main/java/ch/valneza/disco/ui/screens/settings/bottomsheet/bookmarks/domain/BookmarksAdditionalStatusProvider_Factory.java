/*
 * Builds BookmarksAdditionalStatusProvider objects for Dagger by implementing its Factory
 * interface over four javax.inject providers. create stores the providers. get pulls one value
 * from each provider and hands them to newInstance. newInstance calls the constructor directly, so
 * callers that already hold the dependencies can skip the providers. The class keeps no state
 * beyond the four final providers.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.domain;

import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.CommunityRepository;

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
public final class BookmarksAdditionalStatusProvider_Factory implements Factory<BookmarksAdditionalStatusProvider> {
  private final Provider<ArticleActivityRepository> articleActivityRepositoryProvider;

  private final Provider<AppDispatchers> dispatchersProvider;

  // Despite its name, this supplies a CommunityRepository, which is passed as the third
  // constructor argument.
  private final Provider<CommunityRepository> communityDaoProvider;

  private final Provider<BookmarkDao> daoProvider;

  public BookmarksAdditionalStatusProvider_Factory(
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<AppDispatchers> dispatchersProvider, Provider<CommunityRepository> communityDaoProvider,
      Provider<BookmarkDao> daoProvider) {
    this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.communityDaoProvider = communityDaoProvider;
    this.daoProvider = daoProvider;
  }

  // Each call asks all four providers again and constructs a new object. Whether the dependencies
  // are shared between calls depends on how each provider was bound.
  @Override
  public BookmarksAdditionalStatusProvider get() {
    return newInstance(articleActivityRepositoryProvider.get(), dispatchersProvider.get(), communityDaoProvider.get(), daoProvider.get());
  }

  public static BookmarksAdditionalStatusProvider_Factory create(
      Provider<ArticleActivityRepository> articleActivityRepositoryProvider,
      Provider<AppDispatchers> dispatchersProvider, Provider<CommunityRepository> communityDaoProvider,
      Provider<BookmarkDao> daoProvider) {
    return new BookmarksAdditionalStatusProvider_Factory(articleActivityRepositoryProvider, dispatchersProvider, communityDaoProvider, daoProvider);
  }

  // Arguments are positional and must follow the BookmarksAdditionalStatusProvider constructor.
  // Adding a dependency means changing the fields, constructor, create, get and this method
  // together.
  public static BookmarksAdditionalStatusProvider newInstance(
      ArticleActivityRepository articleActivityRepository, AppDispatchers dispatchers,
      CommunityRepository communityDao, BookmarkDao dao) {
    return new BookmarksAdditionalStatusProvider(articleActivityRepository, dispatchers, communityDao, dao);
  }
}
