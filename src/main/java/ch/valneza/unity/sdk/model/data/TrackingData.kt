/*
 * Holds tracking fields for a recommendation response, and only resourceId can be reassigned after
 * construction.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class TrackingData(
    val recommenderId: String?,
    val resourceType: String?,
    val responseId: String?,
    val responseTime: Long?,
    val target: String?,
    val uid: String?,
    var resourceId: String?
) : Serializable
