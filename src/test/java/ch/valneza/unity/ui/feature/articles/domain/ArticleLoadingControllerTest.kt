package ch.valneza.unity.ui.feature.articles.domain

import android.app.Application
import androidx.room.Room
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.config.UnityAdsParameters
import ch.valneza.unity.ui.base.config.UnityBbwAdsConfig
import ch.valneza.unity.ui.base.config.UnityDfpAdsConfig
import ch.valneza.unity.ui.base.config.UnityMelsadexConfig
import ch.valneza.unity.ui.base.config.UnityPrerollAdsConfig
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityUIConfig
import ch.valneza.unity.ui.base.config.UnityUIStoryConfig
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.assets.AssetsDataManager
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.model.article.ArticleListResponse
import ch.valneza.unitysdk.data.model.article.ContentData
import ch.valneza.unitysdk.data.remote.ContentRatingService
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingHeaderProvider
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Locale

/**
 * Loads a category feed through the controller, the use case and the repository, with the feed
 * service answered in process and the databases in memory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleLoadingControllerTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, UnityDatabase::class.java).allowMainThreadQueries().build()
    private val bookmarkDb =
        Room.inMemoryDatabaseBuilder(app, UnityBookmarkDatabase::class.java).allowMainThreadQueries().build()

    private inline fun <reified T> service(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private fun controller(feed: () -> ArticleListResponse): ArticleLoadingController {
        val dataConfig = UnityDataConfig(
            ApiEndpoints("http://127.0.0.1/", null), RootURLs(null, null, null, null), 1, "", emptyList()
        )
        val converter = ObjectToStringConverter(Gson())
        val dispatchers = AppDispatchers(main = Dispatchers.Default)
        val fbConfig = UnityFBConfigValuesProvider(
            converter, FirebaseRemoteConfig.getInstance(), dataConfig, UnityPreferenceUtils(app, dataConfig)
        )
        val targetConfig = UnityTargetConfig(
            UnityAdsParameters(
                UnityDfpAdsConfig(0, "", ""), UnityBbwAdsConfig(0, false),
                UnityMelsadexConfig(0, null, false), UnityPrerollAdsConfig()
            ),
            UnityUIConfig("cmd", "app"),
            UnityUIStoryConfig(""),
            UnityDomainConfig(
                "app", null, null, false, "app", Locale.GERMAN,
                tdaConfig = UnityTdaConfig("", "", ""), apgGeoConfig = UnityApgGeoConfig("", ""),
                weatherMetaInfoEndpoint = ""
            ),
            dataConfig
        )
        val communityRepository = CommunityRepository(db.communityDao(), db)
        val storage = InMemoryArticleDetailsStorage()
        val unityService = service<UnityService> { name ->
            if (name == "getArticlesForCategory") feed() else null
        }
        val repository = UnityRepository(
            unityService, CacheDaoWrapper(db, converter), dataConfig, communityRepository,
            db.articleDetailDao(), storage, dispatchers, converter,
            bookmarkDb.bookmarkDetailsDao(), bookmarkDb.bookmarkDao(), db
        )
        val bookmarkManager = BookmarkManager(
            bookmarkDb.bookmarkDao(), bookmarkDb.bookmarkDetailsDao(), bookmarkDb, converter, fbConfig,
            DeviceConfiguration(app), dispatchers
        )
        val useCase = ArticleUseCase(
            repository,
            AssetsDataManager(app),
            communityRepository,
            ArticleActivityRepository(db.articleLikeDao(), db.articleStateDao(), db.articleShareDao(), db),
            fbConfig,
            storage,
            targetConfig,
            ContentRatingRepository(
                db.articleRatingDao(), db, dispatchers, service<ContentRatingService> { null }, dataConfig,
                ContentRatingHeaderProvider()
            ),
            bookmarkManager
        )
        return ArticleLoadingController(PaginationTransformer(), useCase, fbConfig, DeviceConfiguration(app), bookmarkManager)
    }

    private fun parameters() = ArticlesLoadingParameters(
        url = "http://127.0.0.1/feed/c1", categoryId = "c1", shouldSaveToDB = false
    )

    private fun ArticleLoadingController.finalResult(): Resource<List<FeedItem>> = runBlocking {
        withTimeout(10_000) {
            loadArticles(isOnline = true, parameters = parameters()).first {
                it.status != Resource.Status.LOADING
            }
        }
    }

    @Test
    fun categoryFeedBecomesTeasers() {
        val controller = controller {
            ArticleListResponse(
                "category",
                ContentData(
                    elements = listOf(
                        ArticleItem(id = "a1", type = "articles", content = ArticleContent(title = "First"))
                    ),
                    nextpage = "http://127.0.0.1/feed/c1?page=2",
                    categoryType = null, category = null, tenant = null, fullUrlPath = null
                ),
                TrackingData(null, null, null, null, null, null, null)
            )
        }

        val result = controller.finalResult()

        assertEquals(Resource.Status.SUCCESS, result.status)
        val teaser = result.data.orEmpty().filterIsInstance<ArticleTeaser>().single()
        assertEquals("a1", teaser.id)
        assertFalse(controller.isNewPageCurrentlyLoading)
        // The page's next-page link is what pagination offers next.
        assertTrue(controller.paginationTransformer.isNextPageAvailable())
    }

    @Test
    fun failingFeedCallEndsInErrorWithoutItems() {
        val controller = controller { throw IOException("no server") }

        val result = controller.finalResult()

        assertEquals(Resource.Status.ERROR, result.status)
        assertTrue(result.data.orEmpty().isEmpty())
        assertFalse(controller.isNewPageCurrentlyLoading)
    }
}
