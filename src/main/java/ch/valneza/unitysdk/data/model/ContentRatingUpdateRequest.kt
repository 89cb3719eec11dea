/*
 * Carries only the new boolean value when changing an existing rating.
 */
package ch.valneza.unitysdk.data.model

import java.io.Serializable

data class ContentRatingUpdateRequest(val rating: Boolean) : Serializable
