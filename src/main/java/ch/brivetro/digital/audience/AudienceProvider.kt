package ch.brivetro.digital.audience

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import ch.brivetro.digital.BeagleNative
import ch.brivetro.digital.managers.AsyncManager
import ch.brivetro.digital.network.OkHttpProvider
import ch.brivetro.digital.utils.LogUtils
import com.google.gson.Gson
import okhttp3.Request

/**
 * The audiences of the user for a page: from the cache while it is fresh, otherwise from the
 * settings' "audiences" endpoint (then cached). The callback runs on the main thread and gets null
 * when no audiences could be had.
 */
class AudienceProvider(context: Context) {

    interface AudienceCallback {
        fun onAudiences(audiences: List<String>?)
    }

    private val cache = AudienceCache(context)
    private val gson = Gson()

    fun getAudiences(pageId: String, audienceCallback: AudienceCallback) {
        val clientRef = BeagleNative.getClientRef()
        cache.readFromCache(pageId, clientRef, object : AudienceCache.ReadFromCacheListener {
            override fun onRead(audiences: Audiences?) {
                if (audiences != null) {
                    audienceCallback.onAudiences(audiences.audiences)
                } else {
                    fetch(pageId, clientRef, audienceCallback)
                }
            }
        })
    }

    fun clearCache() {
        cache.clearCache()
    }

    private fun fetch(pageId: String, clientRef: String, audienceCallback: AudienceCallback) {
        AsyncManager.getInstance().runAsync {
            var audiences: Audiences? = null
            try {
                val endpoint = BeagleNative.getEndpointUrl(AUDIENCES_ENDPOINT)
                if (endpoint != null) {
                    val url = Uri.parse(endpoint).buildUpon()
                        .appendQueryParameter("pageId", pageId)
                        .appendQueryParameter("clientRef", clientRef)
                        .build().toString()
                    OkHttpProvider.getInstance().okHttpClient
                        .newCall(Request.Builder().url(url).get().build())
                        .execute().use { response ->
                            if (response.isSuccessful) {
                                audiences = gson.fromJson(response.body?.string(), Audiences::class.java)
                            }
                        }
                    audiences?.let { cache.saveToCache(pageId, clientRef, it) }
                }
            } catch (e: Exception) {
                LogUtils.log(TAG, "Error fetching audiences", e)
            }
            Handler(Looper.getMainLooper()).post { audienceCallback.onAudiences(audiences?.audiences) }
        }
    }

    companion object {
        private const val TAG = "AudienceProvider"
        private const val AUDIENCES_ENDPOINT = "audiences"
    }
}
