/*
 * Pairs a fixed id and name with a current flag, the only field that can change after
 * construction.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class CheckboxItem(
    val id: Int,
    val name: String,
    var current: Boolean
) : Serializable
