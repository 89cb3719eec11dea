package ch.brivetro.digital.cmpsdk.internal.location

import android.content.Context
import ch.brivetro.digital.cmpsdk.R
import ch.brivetro.digital.cmpsdk.internal.AsyncManager
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The country of the device's network address, from the IP location service named by the resource
 * setting cmp_sdk_ip_location_url (a JSON answer with "countryCode"). Null when it can't be had.
 */
internal class IpLocationProvider(private val context: Context) {

    private class Answer(val countryCode: String?)

    fun provideCountryCode(callback: (String?) -> Unit) {
        AsyncManager.runAsync {
            val countryCode = runCatching {
                val request = Request.Builder().url(context.getString(R.string.cmp_sdk_ip_location_url)).build()
                OkHttpClient().newCall(request).execute().use { response ->
                    if (response.isSuccessful) Gson().fromJson(response.body?.string(), Answer::class.java)?.countryCode else null
                }
            }.getOrNull()
            AsyncManager.runOnMainThread { callback(countryCode) }
        }
    }
}
