/*
 * Serializable client payload whose only field is an optional, mutable community record.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class ClientData(
    var community: CommunityData? = null
)  : Serializable
