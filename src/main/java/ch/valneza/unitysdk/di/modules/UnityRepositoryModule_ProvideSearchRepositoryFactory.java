/*
 * Supplies a SearchRepository by resolving four dependencies, AppExecutors, a SearchService, a
 * SearchTotalHits and a BookmarkDao, and passing them to the module's provideSearchRepository.
 * Construction and create() store providers only; get() resolves them in parameter order and
 * forwards them, and the static method null-checks the module's result. Because nothing is cached
 * here, the singleton annotation has no effect inside this class.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao;
import ch.valneza.unitysdk.data.remote.SearchService;
import ch.valneza.unitysdk.data.repository.search.SearchRepository;
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits;
import ch.valneza.unitysdk.misc.executors.AppExecutors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityRepositoryModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  /**
   * Read only in get(); the four provider fields are final and set once by the constructor.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<SearchTotalHits> searchTotalHitsProvider;

  private final Provider<BookmarkDao> bookmarkDaoProvider;

  /**
   * Performs no lookups, so a factory can be created before its dependencies are ready, as long as
   * they are ready by the first get().
   */
  public UnityRepositoryModule_ProvideSearchRepositoryFactory(
      Provider<AppExecutors> appExecutorsProvider, Provider<SearchService> searchServiceProvider,
      Provider<SearchTotalHits> searchTotalHitsProvider, Provider<BookmarkDao> bookmarkDaoProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.searchTotalHitsProvider = searchTotalHitsProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
  }

  @Override
  public SearchRepository get() {
    // Java evaluates these arguments left to right, so the executors are resolved first and the
    // DAO last, and a throwing provider stops the chain before the module is called.
    return provideSearchRepository(appExecutorsProvider.get(), searchServiceProvider.get(), searchTotalHitsProvider.get(), bookmarkDaoProvider.get());
  }

  public static UnityRepositoryModule_ProvideSearchRepositoryFactory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<SearchService> searchServiceProvider,
      Provider<SearchTotalHits> searchTotalHitsProvider, Provider<BookmarkDao> bookmarkDaoProvider) {
    // A static shortcut to the constructor that takes the same four providers in the same order.
    return new UnityRepositoryModule_ProvideSearchRepositoryFactory(appExecutorsProvider, searchServiceProvider, searchTotalHitsProvider, bookmarkDaoProvider);
  }

  public static SearchRepository provideSearchRepository(AppExecutors appExecutors,
      SearchService searchService, SearchTotalHits searchTotalHits, BookmarkDao bookmarkDao) {
    // Forwards the four arguments positionally and turns a null module result into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(UnityRepositoryModule.INSTANCE.provideSearchRepository(appExecutors, searchService, searchTotalHits, bookmarkDao));
  }
}
