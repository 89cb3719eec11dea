/*
 * Sealed tracking payload; its only case wraps an optional map.
 */
package ch.valneza.unity.domain.usecases.analytics

sealed class UnityTrackingData {
    data class FirebaseTrackingData(val data: Map<String, Any?>?) : UnityTrackingData()
}
