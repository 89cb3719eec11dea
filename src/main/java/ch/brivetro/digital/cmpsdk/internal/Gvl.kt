package ch.brivetro.digital.cmpsdk.internal

import ch.brivetro.digital.cmpsdk.internal.model.ConsentItem
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * The global vendor list (purposes, special purposes, features, special features and vendors, each
 * keyed by id) loaded from the GVL URL of the SDK settings.
 */
internal class Gvl(private val url: String) {

    var vendorListVersion: Int = 0
        private set
    var tcfPolicyVersion: Int = 2
        private set
    var purposes: Map<String, ConsentItem> = emptyMap()
        private set
    var specialPurposes: Map<String, ConsentItem> = emptyMap()
        private set
    var features: Map<String, ConsentItem> = emptyMap()
        private set
    var specialFeatures: Map<String, ConsentItem> = emptyMap()
        private set
    var vendors: Map<String, ConsentItem> = emptyMap()
        private set

    /**
     * The callback runs on the main thread, with the error when the list could not be loaded.
     */
    fun load(callback: (Throwable?) -> Unit) {
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: Exception) {
            callback(e)
            return
        }
        val client = OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).build()
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                AsyncManager.runOnMainThread { callback(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                val error = runCatching {
                    if (!response.isSuccessful) throw IOException("statusCode = ${response.code}")
                    parse(response.body?.string().orEmpty())
                }.exceptionOrNull()
                AsyncManager.runOnMainThread { callback(error) }
            }
        })
    }

    fun parse(json: String) {
        val gson = Gson()
        val root: Map<String, Any?> = gson.fromJson(json, object : TypeToken<Map<String, Any?>>() {}.type)
        vendorListVersion = (root["vendorListVersion"] as? Number)?.toInt() ?: 0
        tcfPolicyVersion = (root["tcfPolicyVersion"] as? Number)?.toInt() ?: 2
        fun section(key: String, type: ConsentItemType) =
            root[key]?.let { gson.toJson(it) }.parseConsentInfo(type)
        purposes = section("purposes", ConsentItemType.PurposesSdkConsent)
        specialPurposes = section("specialPurposes", ConsentItemType.PurposesSdkConsent)
        features = section("features", ConsentItemType.FeaturesSdkConsent)
        specialFeatures = section("specialFeatures", ConsentItemType.FeaturesSdkConsent)
        vendors = section("vendors", ConsentItemType.VendorsSdkConsent)
    }

    /**
     * Answers a query on consent strings; "getLastUpdated('<tc string>')" gives the string's last
     * update in milliseconds, and an empty answer for a string that can't be read or any other query.
     */
    fun performGetMethod(method: String, callback: (String) -> Unit) {
        val lastUpdated = Regex("^getLastUpdated\\('(.*)'\\)$").find(method)?.groupValues?.get(1)
        val answer = lastUpdated?.let { TcString.lastUpdatedMs(it)?.toString() }.orEmpty()
        AsyncManager.runOnMainThread { callback(answer) }
    }
}
