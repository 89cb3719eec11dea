/*
 * Holds an optional title and URL, both null when unset.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class AboutConfig (
  val title: String? = null,
  val url: String? = null,
)
