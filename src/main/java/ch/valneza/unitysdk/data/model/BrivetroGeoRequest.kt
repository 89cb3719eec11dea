/*
 * Holds a position for Gson to serialize under the annotated JSON keys, with accuracy and client
 * reference nullable and the reference defaulting to null.
 */
package ch.valneza.unitysdk.data.model

import com.google.gson.annotations.SerializedName

data class BrivetroGeoRequest(
        @SerializedName("lat")
        var lat: Double,
        @SerializedName("long")
        var long: Double,
        @SerializedName("accuracy_m")
        var accuracy: Float?,
        @SerializedName("client_ref")
        var clientRef: String? = null
)
