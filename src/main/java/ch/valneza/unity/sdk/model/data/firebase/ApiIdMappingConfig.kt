/*
 * Optional ids read from the category-id-mapping key of ApiEndpoints.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class ApiIdMappingConfig(
    val regionsId: String? = null,
    val leserbilder: String? = null,
)
