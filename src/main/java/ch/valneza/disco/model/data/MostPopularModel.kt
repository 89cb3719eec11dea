/*
 * Pairs optional MostPopularContent with a type string. Both default to null when absent.
 */
package ch.valneza.disco.model.data

data class MostPopularModel(
    val content: MostPopularContent? = null,
    val type: String? = null
)
