/*
 * Pairs a required slide type string with an optional image; both fields are mutable.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

class Slide(
    var type: String,
    var image: Image? = null
) : Serializable
