/*
 * Dagger module that builds each repository of the SDK as a singleton from the remote services
 * bound in UnityServiceModule, the DAOs, the UnityDatabase and the AppDispatchers or AppExecutors
 * holders. Each provider only forwards its injected arguments to a repository constructor, so
 * Dagger decides the construction order: services and DAOs first, then CommunityRepository, which
 * provideUnityRepository in turn consumes. Several repositories receive the same CacheDaoWrapper,
 * BookmarkDao and UnityDatabase bindings, so their cache and database work goes through objects
 * shared across repositories.
 */
package ch.valneza.unitysdk.di.modules

import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.remote.AdConfigService
import ch.valneza.unitysdk.data.remote.AdPrebidService
import ch.valneza.unitysdk.data.remote.AdSizeService
import ch.valneza.unitysdk.data.remote.AdTrackingService
import ch.valneza.unitysdk.data.remote.ContentRatingService
import ch.valneza.unitysdk.data.remote.SearchService
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.remote.UnityBrivetroGeoService
import ch.valneza.unitysdk.data.remote.UnityWeatherInfoService
import ch.valneza.unitysdk.data.repository.AdConfigRepository
import ch.valneza.unitysdk.data.repository.AdPrebidRepository
import ch.valneza.unitysdk.data.repository.AdSizeRepository
import ch.valneza.unitysdk.data.repository.AdTrackingRepository
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingHeaderProvider
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.UnityBrivetroGeoRepository
import ch.valneza.unitysdk.data.repository.UnityWeatherInfoRepository
import ch.valneza.unitysdk.data.repository.search.SearchRepository
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits
import ch.valneza.unitysdk.misc.executors.AppExecutors

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object UnityRepositoryModule {

    /**
     * Unlike the prebid and tracking repositories, this one also gets the CacheDaoWrapper, the
     * same binding handed to UnityRepository and UnityWeatherInfoRepository.
     */
    @Provides
    @Singleton
    fun provideAdConfigRepository(
        service: AdConfigService,
        cacheDaoWrapper: CacheDaoWrapper
    ): AdConfigRepository {
        return AdConfigRepository(service, cacheDaoWrapper)
    }

    @Provides
    @Singleton
    fun provideAdPrebidRepository(service: AdPrebidService): AdPrebidRepository {
        return AdPrebidRepository(service)
    }

    @Provides
    @Singleton
    fun provideAdTrackingRepository(service: AdTrackingService): AdTrackingRepository {
        return AdTrackingRepository(service)
    }

    /**
     * Receives the AdSizeService made by AdSizeService.create(), not one created from the shared
     * Retrofit.
     */
    @Provides
    @Singleton
    fun provideAdsRepository(adSizeService: AdSizeService): AdSizeRepository {
        return AdSizeRepository(adSizeService)
    }

    /**
     * Arguments are passed by position. The constructor takes contentRatingService before
     * unityDataConfig and headerProvider last, which differs from this method's parameter order.
     * Any added argument must follow the constructor's sequence, not this list.
     */
    @Provides
    @Singleton
    fun provideArticleRatingRepository(
        contentRatingDao: ContentRatingDao,
        unityDatabase: UnityDatabase,
        appDispatchers: AppDispatchers,
        unityDataConfig: UnityDataConfig,
        contentRatingService: ContentRatingService,
        headerProvider: ContentRatingHeaderProvider,
    ): ContentRatingRepository =
        ContentRatingRepository(contentRatingDao, unityDatabase, appDispatchers, contentRatingService, unityDataConfig, headerProvider)

    /**
     * Gets the comment likes DAO together with the whole database and the dispatchers holder,
     * unlike CommunityRepository below, which takes no dispatchers.
     */
    @Provides
    @Singleton
    fun provideCommentsCommunityRepository(
        commentLikesDao: CommentLikesDao,
        db: UnityDatabase,
        dispatcher: AppDispatchers
    ): CommentsCommunityLocalRepository {
        return CommentsCommunityLocalRepository(commentLikesDao, db, dispatcher)
    }

    /**
     * This singleton is also injected into provideUnityRepository, so UnityRepository and any
     * other consumer share one CommunityRepository instance.
     */
    @Provides
    @Singleton
    fun provideCommunityRepository(
        communityDao: CommunityDao,
        unityDatabase: UnityDatabase,
    ): CommunityRepository {
        return CommunityRepository(communityDao, unityDatabase)
    }

    /**
     * The only repository here built on AppExecutors instead of AppDispatchers. It also reads
     * BookmarkDao, the same DAO binding given to UnityRepository.
     */
    @Provides
    @Singleton
    fun provideSearchRepository(
        appExecutors: AppExecutors,
        searchService: SearchService,
        searchTotalHits: SearchTotalHits,
        bookmarkDao: BookmarkDao,
    ): SearchRepository {
        return SearchRepository(
            appExecutors, searchService, searchTotalHits,
            bookmarkDao
        )
    }

    /**
     * Marked internal, so it is visible only inside this Kotlin module. It depends on
     * CommunityRepository from this same module, so Dagger builds that one first.
     */
    @Provides
    @Singleton
    internal fun provideUnityRepository(
        unityService: UnityService,
        cacheDaoWrapper: CacheDaoWrapper,
        communityRepository: CommunityRepository,
        unityDataConfig: UnityDataConfig,
        articleDetailDao: ArticleDetailDao,
        inMemoryArticleDetailsStorage: InMemoryArticleDetailsStorage,
        objectToStringConverter: ObjectToStringConverter,
        appDispatchers: AppDispatchers,
        bookmarksDao: BookmarkDao,
        bookmarksDetailsDao: BookmarkDetailsDao,
        unityDatabase: UnityDatabase
    ): UnityRepository {
        // The constructor order differs from the parameter list: unityDataConfig comes before
        // communityRepository, appDispatchers before objectToStringConverter, and
        // bookmarksDetailsDao before bookmarksDao. Keep the call matching the constructor when
        // adding or moving arguments.
        return UnityRepository(
            unityService, cacheDaoWrapper,
            unityDataConfig, communityRepository, articleDetailDao, inMemoryArticleDetailsStorage,
            appDispatchers, objectToStringConverter,
            bookmarksDetailsDao, bookmarksDao, unityDatabase
        )
    }

    @Provides
    @Singleton
    fun provideUnityBrivetroGeoRepository(service: UnityBrivetroGeoService): UnityBrivetroGeoRepository {
        return UnityBrivetroGeoRepository(service)
    }

    /**
     * Like AdConfigRepository, it pairs its service with the shared CacheDaoWrapper.
     */
    @Provides
    @Singleton
    fun provideUnityWeatherInfoRepository(
        service: UnityWeatherInfoService,
        cacheDaoWrapper: CacheDaoWrapper
    ): UnityWeatherInfoRepository {
        return UnityWeatherInfoRepository(service, cacheDaoWrapper)
    }

    /**
     * Combines the likes, state and shares DAOs with the database in a single
     * ArticleActivityRepository. It is internal like provideUnityRepository.
     */
    @Provides
    @Singleton
    internal fun provideUserActivityDataWrapper(
        articleLikesDao: ArticleLikesDao,
        articleStateDao: ArticleStateDao,
        articleSharesDao: ArticleSharesDao,
        database: UnityDatabase
    ): ArticleActivityRepository {
        return ArticleActivityRepository(articleLikesDao, articleStateDao, articleSharesDao, database)
    }
}
