/*
 * Serializable embed settings holding an optional fallback height, defaulting null.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class EmbedOptions constructor(val fallBackHeight: Int? = null) : Serializable
