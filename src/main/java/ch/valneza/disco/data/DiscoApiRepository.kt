/*
 * Fetches Disco content from DiscoApiService. Menu items go through a NetworkBoundResource that
 * keeps the latest server response in memory, persists it to the cache database, and hands callers
 * a Flow of Resource states. The other requests are single suspend calls that log any Throwable
 * with Timber and return null instead of throwing. Newsletter subscription builds a bearer header
 * from the configured entitlement token and reports only the HTTP status code.
 */
package ch.valneza.disco.data

import ch.valneza.disco.data.api.DiscoApiService
import ch.valneza.disco.model.data.EmbedsModel
import ch.valneza.disco.model.data.MenusResponse
import ch.valneza.disco.model.data.MostPopularMapObject
import ch.valneza.disco.model.data.NewsLetterModel
import ch.valneza.disco.model.data.NewsletterPost
import ch.valneza.disco.model.data.RecommenderMapObject
import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import ch.valneza.unitysdk.data.repository.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import timber.log.Timber

@AppScope
class DiscoApiRepository @Inject constructor(
    internal val service: DiscoApiService,
    internal val appDispatchers: AppDispatchers,
    internal val cacheDaoWrapper: CacheDaoWrapper,
    private val unityDataConfig: UnityDataConfig
) {

    suspend fun getMenusItems(
        url: String?,
        tenantId: String,
        shouldFetch: Boolean = true
    ): Flow<Resource<MenusResponse>> {

        // When url is null, loadUrl stays null. Otherwise the literal placeholder is replaced, so
        // ".../{tenantID}/menu" with tenant "t1" becomes ".../t1/menu".
        val loadUrl = url?.replace("{tenantID}", tenantId)
        Timber.d("getCategoryItems $loadUrl $shouldFetch")

        val resource = object : NetworkBoundResource<MenusResponse, MenusResponse>() {

            // Set by saveCallResults, so loadFromDb can return the fresh response without waiting
            // for the asynchronous cache write to finish.
            var serverResponse: MenusResponse? = null
            private val _KEY = "menu_item_"

            override fun processResponse(response: MenusResponse?): MenusResponse? {
                return response
            }

            override suspend fun createCallAsync(): MenusResponse? {
                if (loadUrl.isNullOrBlank())
                    // A missing or blank URL yields an empty menu list instead of a network call.
                    return MenusResponse(content = MenusResponse.Content(emptyList()))
                return service.getMenuItems(loadUrl)
            }

            override suspend fun loadFromDb(): MenusResponse? {
                val response = serverResponse
                if (response != null) return response
                // The key carries the tenant, for example "menu_item_t1", so each tenant has its
                // own cache entry.
                val item = cacheDaoWrapper.unityDatabase.cacheDao().get("$_KEY$tenantId")
                return item?.let {
                    cacheDaoWrapper.objectToStringConverter.fromString(it.value, MenusResponse::class.java)
                }
            }

            override suspend fun saveCallResults(response: MenusResponse?) {
                serverResponse = response
                // The write runs in a new IO scope, so this method returns before the entry is
                // stored.
                CoroutineScope(appDispatchers.io).launch {
                    cacheDaoWrapper.save(key = "$_KEY$tenantId", response)
                }
            }

            // True when the caller asked for a fetch or the loaded data has null or empty menus.
            // With shouldFetch false and cached menus present, this gives false.
            override fun shouldFetch(data: MenusResponse?): Boolean =
                shouldFetch || data?.content?.menus.isNullOrEmpty()
        }.build()

        return resource.asFlow()
    }

    suspend fun requestEmbeds(url: String): EmbedsModel? {
        // Any Throwable is logged and turned into null, so null is the caller's only failure
        // signal. The three request methods below follow the same pattern.
        return try {
            service.getEmbeds(url)
        } catch (t: Throwable) {
            Timber.d(t)
            null
        }
    }

    suspend fun requestMostPopularObject(url: String): MostPopularMapObject? {
        return try {
            service.getMostPopular(url)
        } catch (t: Throwable) {
            Timber.d(t)
            null
        }
    }


    suspend fun requestNewsletter(url: String): NewsLetterModel? {
        return try {
            service.getNewsletter(url)
        } catch (t: Throwable) {
            Timber.d(t)
            null
        }
    }

    suspend fun requestRecommenderArticles(url: String): RecommenderMapObject? {
        return try {
            service.getRecommender(url)
        } catch (t: Throwable) {
            Timber.d(t)
            null
        }
    }

    suspend fun subscribeNewsletter(
        url: String,
        optInID: String,
        email: String
    ): Int? {

        return try {
            // The token is read on every call, so the header always reflects the current
            // configuration.
            val bearer = "Bearer " + unityDataConfig.storyAuthorizationHeader?.getEntitlementToken()
            val payload = NewsletterPost(
                email = email,
                optinIDs = listOf(optInID),
                sourceClient = "app"
            )
            // Only the HTTP status code is returned, for example 200, and the response body is not
            // read.
            service.subscribeToNewsletter(
                url = url,
                authToken = bearer,
                apiKey = "bearerEntitlementTokenAuth",
                json = payload
            ).code()
        } catch (t: Throwable) {
            Timber.d(t)
            null
        }

    }
}
