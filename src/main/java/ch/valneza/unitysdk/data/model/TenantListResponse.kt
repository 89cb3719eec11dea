/*
 * Holds a nullable list of CheckboxItem entries and is marked java.io.Serializable.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class TenantListResponse(

    val content: List<CheckboxItem>?,
) : Serializable{


    override fun toString(): String {
        return "TenantListResponse(content=$content)"
    }
}
