/*
 * Holds a series id and name, both nullable, as a serializable value.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class Series(
    val id: String?,
    val name: String?
): Serializable
