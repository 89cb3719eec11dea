package ch.valneza.unity.domain.usecases.bookmark

import android.app.Application
import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteBookmarksLoaderTest {

    private lateinit var server: HttpServer
    private val requests = mutableListOf<String>()
    private var postStatus = 200
    private var getStatus = 200
    private val getBodies = mutableMapOf<String, String>()

    private lateinit var backstage: BackstageAPIContentProvider
    private lateinit var loader: RemoteBookmarksLoader

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            synchronized(requests) {
                requests.add("${exchange.requestMethod} ${exchange.requestURI} ${exchange.requestHeaders.getFirst("Authorization")} $body")
            }
            if (exchange.requestMethod == "POST") {
                exchange.sendResponseHeaders(postStatus, -1)
            } else {
                val json = getBodies[exchange.requestURI.path]
                    ?: """{"type":"list","content":{"elements":[{"id":"1","type":"articles","title":"One"}]},"trackingData":{}}"""
                val bytes = json.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(getStatus, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            }
            exchange.close()
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}/"

        val application = RuntimeEnvironment.getApplication() as Application
        val dataConfig = UnityDataConfig(
            defaultApiEndpoints = ApiEndpoints(default = base, search = null),
            defaultRootURLs = RootURLs(null, null, null, null),
            tenantId = 7,
            storyActivityDefaultEndpoint = base,
            defaultWhitelistedCookieHosts = emptyList()
        )
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setLocalValues(mapOf(
            "apiEndpoints" to """{"prod":{"default":"$base","articles-backstage":"${base}users/articles","bookmarks":"${base}users/bookmarks","articlesmany-backstage":"${base}users/articles/many","customlist":"${base}{tenantId}/customlist"}}"""
        ))
        val converter = ObjectToStringConverter(Gson())
        val preferenceUtils = UnityPreferenceUtils(application, dataConfig)
        val fbConfig = UnityFBConfigValuesProvider(converter, remoteConfig, dataConfig, preferenceUtils)
        val retrofit = Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create()).build()
        val userStatusProvider = object : UnityUserStatusProvider {
            override fun getAuthorizationToken() = "token"
            override fun isUserLoggedIn() = true
            override fun onLoginListener(callback: (Boolean) -> Unit) {}
        }
        backstage = BackstageAPIContentProvider(
            retrofit.create(ArticlesBackstageService::class.java), userStatusProvider, fbConfig, AppDispatchers(),
            dataConfig, retrofit.create(UnityService::class.java)
        )
        loader = RemoteBookmarksLoader(backstage, fbConfig, AppDispatchers(), preferenceUtils)
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun addAndRemove_postTheActionForTheArticle() = runBlocking {
        assertTrue(loader.addBookmark("12"))
        assertTrue(loader.removeBookmark("12"))

        assertEquals(listOf(
            """POST /users/articles token {"action":"bookmark","articleId":[12]}""",
            """POST /users/articles token {"action":"delete-bookmark","articleId":[12]}"""
        ), requests)
    }

    @Test
    fun failedOrImpossibleActions_answerFalse() = runBlocking {
        // an id the server can't take is not sent
        assertFalse(loader.addBookmark("not-a-number"))
        assertTrue(requests.isEmpty())

        postStatus = 500
        assertFalse(loader.addBookmark("12"))
    }

    @Test
    fun readArticles_areLoadedAgainAfterAFailedLoad() = runBlocking {
        getStatus = 500
        assertNull(backstage.getReadArticles())

        getStatus = 200
        getBodies["/users/articles"] = """{"5":{"readAt":"2024-01-02T03:04:05.000Z"}}"""
        assertEquals(listOf("5"), backstage.getReadArticles())
    }

    @Test
    fun bookmarksAndReadArticlesLoadedTogether_keepTheirDates() = runBlocking {
        val dates = (0 until 200).map { Date(it * 86_400_001L) }
        val format = SimpleDateFormat(BackstageAPIContentProvider.DATE_FORMAT, Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        getBodies["/users/bookmarks"] = dates.mapIndexed { i, d -> """{"_id":"$i","articleId":"$i","bookmarkedAt":"${format.format(d)}","readAt":""}""" }.joinToString(",", "[", "]")
        getBodies["/users/articles"] = dates.mapIndexed { i, d -> """"$i":{"readAt":"${format.format(d)}"}""" }.joinToString(",", "{", "}")

        val loads = (1..8).flatMap {
            listOf(async { loader.getBookmarks()?.map { it.bookmarkedAt } }, async { backstage.getReadArticlesPair()?.map { it.second } })
        }
        loads.forEach { assertEquals(dates.toSet(), it.await()?.toSet()) }
    }

    @Test
    @Config(qualifiers = "ar-rEG")
    fun readDates_areSentWithAsciiDigitsUnderAnArabicLocale() = runBlocking {
        backstage.backStageActionMany(listOf("12" to Date(0)), "read")

        assertEquals("""POST /users/articles/many token {"action":"read","data":[{"articleId":"12","date":"1970-01-01T00:00:00.000Z"}]}""", requests.single())
    }

    @Test
    fun getArticle_withoutStoryRootAnswersNullAndSendsNothing() = runBlocking {
        assertNull(loader.getArticle("1"))
        assertTrue(requests.isEmpty())
    }

    @Test
    fun getArticles_loadsTheCustomListOfTheTenant() = runBlocking {
        val teasers = loader.getArticles(listOf("1", "2"))

        assertEquals("GET /7/customlist?ids=1,2 null ", requests.single())
        assertEquals(listOf("1"), teasers?.map { it.id })
        assertEquals("One", teasers?.single()?.title)
    }
}
