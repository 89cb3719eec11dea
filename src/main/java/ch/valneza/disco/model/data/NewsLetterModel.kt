/*
 * Holds one newsletter's data; id and identifier default to empty strings, everything else to
 * null.
 */
package ch.valneza.disco.model.data

data class NewsLetterModel(
    val id: String = "",
    val identifier: String = "",
    val optInId: String? = null,
    val title: String? = null,
    val imageId: String? = null,
    val description: String? = null,
    val newsletterType: String? = null
)
