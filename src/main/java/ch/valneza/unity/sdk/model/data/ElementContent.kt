/*
 * Serializable holder for an optional, mutable list of media elements.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class ElementContent constructor(var elements :  ArrayList<MediaElement>? = null) : Serializable
