/*
 * Describes a tracking request that Gson reads from JSON: a URL string, a method string, and four
 * string-to-string maps for parameters and headers.
 */
package ch.valneza.unity.push.model

import com.google.gson.annotations.SerializedName
import java.util.TreeMap

/**
 * Any field whose JSON key is absent stays null, and each TreeMap iterates its keys in sorted
 * order.
 */
data class TrackingConfigData(
    @SerializedName("urlString")
    val urlString: String?,
    @SerializedName("method")
    val method: String?,
    @SerializedName("dynamicParametersMap")
    val dynamicParametersMap: TreeMap<String, String>?,
    @SerializedName("staticParametersMap")
    val staticParametersMap: TreeMap<String, String>?,
    @SerializedName("appParametersMap")
    val appParametersMap: TreeMap<String, String>?,
    @SerializedName("headers")
    val headers: TreeMap<String, String>?,
)
