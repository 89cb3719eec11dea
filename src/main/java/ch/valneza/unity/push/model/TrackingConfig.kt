/*
 * Maps each key to a nullable list of TrackingConfigData, read from the JSON field
 * trackingConfiguration.
 */
package ch.valneza.unity.push.model

import com.google.gson.annotations.SerializedName

internal data class TrackingConfig(
    @SerializedName("trackingConfiguration")
    val trackingConfiguration: Map<String, List<TrackingConfigData>?>?
)
