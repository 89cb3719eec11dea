/*
 * Supplies the main UnityRepository by resolving eleven dependencies and passing them to the
 * module's provideUnityRepository$disco_release. They span the remote UnityService, local storage
 * (CacheDaoWrapper, ArticleDetailDao, BookmarkDao, BookmarkDetailsDao, the UnityDatabase), an
 * InMemoryArticleDetailsStorage, an ObjectToStringConverter, AppDispatchers, UnityDataConfig and a
 * CommunityRepository, a type the CommunityRepository factory in this package also supplies. The
 * constructor and create() only hold providers; get() resolves all eleven and delegates to the
 * static method, which rejects a null result. The singleton scope is recorded as metadata only, so
 * each get() reaches the module again.
 */
package ch.valneza.unitysdk.di.modules;

import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.local.db.UnityDatabase;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao;
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao;
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper;
import ch.valneza.unitysdk.data.remote.UnityService;
import ch.valneza.unitysdk.data.repository.CommunityRepository;
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage;
import ch.valneza.unitysdk.data.repository.UnityRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UnityRepositoryModule_ProvideUnityRepository$unity_data_releaseFactory implements Factory<UnityRepository> {
  /**
   * Each of the eleven provider fields is final, set once in the constructor, and read only inside
   * get().
   */
  private final Provider<UnityService> unityServiceProvider;

  private final Provider<CacheDaoWrapper> cacheDaoWrapperProvider;

  /**
   * The repository receives a finished CommunityRepository, not its DAO, so any scoping of that
   * repository is decided by whichever provider is passed in here.
   */
  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  private final Provider<ArticleDetailDao> articleDetailDaoProvider;

  /**
   * Only its provider is stored; whether the same in-memory storage object is shared between calls
   * depends on that provider, not on this class.
   */
  private final Provider<InMemoryArticleDetailsStorage> inMemoryArticleDetailsStorageProvider;

  private final Provider<ObjectToStringConverter> objectToStringConverterProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<BookmarkDao> bookmarksDaoProvider;

  private final Provider<BookmarkDetailsDao> bookmarksDetailsDaoProvider;

  private final Provider<UnityDatabase> unityDatabaseProvider;

  /**
   * Stores references without calling any provider, so construction cannot fail because a
   * dependency is missing or broken.
   */
  public UnityRepositoryModule_ProvideUnityRepository$unity_data_releaseFactory(
      Provider<UnityService> unityServiceProvider,
      Provider<CacheDaoWrapper> cacheDaoWrapperProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<ArticleDetailDao> articleDetailDaoProvider,
      Provider<InMemoryArticleDetailsStorage> inMemoryArticleDetailsStorageProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<BookmarkDao> bookmarksDaoProvider,
      Provider<BookmarkDetailsDao> bookmarksDetailsDaoProvider,
      Provider<UnityDatabase> unityDatabaseProvider) {
    this.unityServiceProvider = unityServiceProvider;
    this.cacheDaoWrapperProvider = cacheDaoWrapperProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
    this.articleDetailDaoProvider = articleDetailDaoProvider;
    this.inMemoryArticleDetailsStorageProvider = inMemoryArticleDetailsStorageProvider;
    this.objectToStringConverterProvider = objectToStringConverterProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.bookmarksDaoProvider = bookmarksDaoProvider;
    this.bookmarksDetailsDaoProvider = bookmarksDetailsDaoProvider;
    this.unityDatabaseProvider = unityDatabaseProvider;
  }

  @Override
  public UnityRepository get() {
    // Java evaluates arguments left to right: UnityService is resolved first and UnityDatabase
    // last. If, say, the fifth provider (ArticleDetailDao) throws, the first four have already
    // been resolved, the last six are never asked, and no repository is built. The method name is
    // used exactly as the module declares it.
    return provideUnityRepository$disco_release(unityServiceProvider.get(), cacheDaoWrapperProvider.get(), communityRepositoryProvider.get(), unityDataConfigProvider.get(), articleDetailDaoProvider.get(), inMemoryArticleDetailsStorageProvider.get(), objectToStringConverterProvider.get(), appDispatchersProvider.get(), bookmarksDaoProvider.get(), bookmarksDetailsDaoProvider.get(), unityDatabaseProvider.get());
  }

  public static UnityRepositoryModule_ProvideUnityRepository$unity_data_releaseFactory create(
      Provider<UnityService> unityServiceProvider,
      Provider<CacheDaoWrapper> cacheDaoWrapperProvider,
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<UnityDataConfig> unityDataConfigProvider,
      Provider<ArticleDetailDao> articleDetailDaoProvider,
      Provider<InMemoryArticleDetailsStorage> inMemoryArticleDetailsStorageProvider,
      Provider<ObjectToStringConverter> objectToStringConverterProvider,
      Provider<AppDispatchers> appDispatchersProvider, Provider<BookmarkDao> bookmarksDaoProvider,
      Provider<BookmarkDetailsDao> bookmarksDetailsDaoProvider,
      Provider<UnityDatabase> unityDatabaseProvider) {
    // Equivalent to the constructor; the eleven providers must arrive in this exact positional
    // order.
    return new UnityRepositoryModule_ProvideUnityRepository$unity_data_releaseFactory(unityServiceProvider, cacheDaoWrapperProvider, communityRepositoryProvider, unityDataConfigProvider, articleDetailDaoProvider, inMemoryArticleDetailsStorageProvider, objectToStringConverterProvider, appDispatchersProvider, bookmarksDaoProvider, bookmarksDetailsDaoProvider, unityDatabaseProvider);
  }

  /**
   * Usable without providers when all eleven objects are already at hand; the argument order must
   * match the module method's signature.
   */
  public static UnityRepository provideUnityRepository$disco_release(UnityService unityService,
      CacheDaoWrapper cacheDaoWrapper, CommunityRepository communityRepository,
      UnityDataConfig unityDataConfig, ArticleDetailDao articleDetailDao,
      InMemoryArticleDetailsStorage inMemoryArticleDetailsStorage,
      ObjectToStringConverter objectToStringConverter, AppDispatchers appDispatchers,
      BookmarkDao bookmarksDao, BookmarkDetailsDao bookmarksDetailsDao,
      UnityDatabase unityDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // successful get() always yields a non-null UnityRepository.
    return Preconditions.checkNotNullFromProvides(UnityRepositoryModule.INSTANCE.provideUnityRepository$disco_release(unityService, cacheDaoWrapper, communityRepository, unityDataConfig, articleDetailDao, inMemoryArticleDetailsStorage, objectToStringConverter, appDispatchers, bookmarksDao, bookmarksDetailsDao, unityDatabase));
  }
}
