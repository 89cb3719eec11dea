/*
 * One optional id and URL pair; ApiEndpoints holds lists of these.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class ApiIdMappingNowVideo(
    val id: String? = null,
    val url: String? = null
)
