/*
 * Opens two databases once each, the main UnityDatabase and a separate UnityBookmarkDatabase, and
 * exposes their DAOs as singletons so every consumer uses the same instances. Bookmark DAOs come
 * from the bookmark database. All other DAOs and the cache wrapper come from the main database.
 * One shared InMemoryArticleDetailsStorage is also supplied.
 */
package ch.valneza.unitysdk.di.modules

import android.content.Context

import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao
import ch.valneza.unitysdk.data.local.db.dao.CacheDao
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object UnityDatabaseModule {

    @Provides
    @Singleton
    fun provideUnityDatabase(context: Context): UnityDatabase {
        // Built once, then shared by every provider below that takes UnityDatabase.
        return UnityDatabase.buildDatabase(context)
    }

    @Provides
    @Singleton
    internal fun provideArticleDetailDao(db: UnityDatabase): ArticleDetailDao {
        return db.articleDetailDao()
    }

    @Provides
    @Singleton
    internal fun provideStatesDao(db: UnityDatabase): ArticleStateDao {
        return db.articleStateDao()
    }

    @Provides
    @Singleton
    internal fun provideLikesDao(db: UnityDatabase): ArticleLikesDao {
        return db.articleLikeDao()
    }

    @Provides
    @Singleton
    internal fun provideSharesDao(db: UnityDatabase): ArticleSharesDao {
        return db.articleShareDao()
    }

    @Provides
    @Singleton
    internal fun provideArticleRatingDao(db: UnityDatabase): ContentRatingDao {
        return db.articleRatingDao()
    }

    @Provides
    @Singleton
    internal fun provideBookmarkDao(db: UnityBookmarkDatabase): BookmarkDao {
        // These two bookmark providers take UnityBookmarkDatabase, which provideBookmarkDatabase
        // supplies further down. Bookmark data is therefore kept apart from the main database.
        return db.bookmarkDao()
    }

    @Provides
    @Singleton
    internal fun provideBookmarkDetailsDao(db: UnityBookmarkDatabase): BookmarkDetailsDao {
        return db.bookmarkDetailsDao()
    }

    @Provides
    @Singleton
    internal fun provideCacheDaoWrapper(
        unityDatabase: UnityDatabase,
        objectToStringConverter: ObjectToStringConverter
    ): CacheDaoWrapper {
        // The wrapper gets the whole database rather than CacheDao, together with the converter
        // built on the shared Gson.
        return CacheDaoWrapper(unityDatabase, objectToStringConverter)
    }

    @Provides
    @Singleton
    fun provideCacheDao(db: UnityDatabase): CacheDao {
        // CacheDao is exposed alongside CacheDaoWrapper, so code can reach it either directly or
        // through the wrapper.
        return db.cacheDao()
    }

    @Provides
    @Singleton
    fun provideBookmarkDatabase(context: Context): UnityBookmarkDatabase {
        return UnityBookmarkDatabase.buildDatabase(context)
    }

    @Provides
    @Singleton
    fun provideCommunitiesDao(db: UnityDatabase): CommunityDao {
        return db.communityDao()
    }

    @Provides
    @Singleton
    internal fun provideCommentsLikesDao(db: UnityDatabase) : CommentLikesDao {
        return db.commentsLikeDao()
    }

    @Provides
    @Singleton
    internal fun provideInMemoryArticleDetailsStorage(): InMemoryArticleDetailsStorage {
        // Created without dependencies; singleton scope makes every injection point share this one
        // instance.
        return InMemoryArticleDetailsStorage()
    }
}
