/*
 * Fetches a JSON config from a URL with OkHttp and passes it to a callback as a map keyed by
 * strings. Every network outcome is sent to the main thread through AsyncManager: a failure, an
 * error status or a parse result.
 */
package ch.brivetro.digital.cmpsdk.internal.config

import android.accounts.NetworkErrorException
import ch.brivetro.digital.cmpsdk.internal.AsyncManager
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class ConfigLoader {

    fun downloadConfig(url: String, callback: (Map<String, Any>?, Throwable?) -> Unit) {
        val httpUrl: HttpUrl
        try {
            httpUrl = url.toHttpUrl()
        } catch (ex: Exception) {
            // A malformed URL is reported right away on the caller's thread, before any request is
            // made.
            callback.invoke(null, ex)
            return
        }

        // A new client is built on each call, with a 30 second connect timeout and OkHttp defaults
        // otherwise.
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()

        val request = Request.Builder()
            .url(httpUrl)
            .build()

        // The call runs asynchronously and is also recorded by Firebase Performance Monitoring.
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                AsyncManager.runOnMainThread {
                    callback.invoke(null, e)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    // runCatching turns a JSON parse error into the callback's throwable instead
                    // of an exception on the OkHttp thread.
                    val result = runCatching {
                        val type = object : TypeToken<Map<String, Any>>() {}.type
                        Gson().fromJson<Map<String, Any>>(response.body?.charStream(), type)
                    }

                    AsyncManager.runOnMainThread {
                        callback.invoke(result.getOrNull(), result.exceptionOrNull())
                    }
                } else {
                    val statusCode = response.code
                    AsyncManager.runOnMainThread {
                        // A non-2xx response reports only its status code, e.g. "statusCode =
                        // 404".
                        callback.invoke(null, NetworkErrorException("statusCode = $statusCode"))
                    }
                }
            }
        })
    }
}
