/*
 * Groups three optional MostPopularModel entries: most commented, most read and most shared.
 */
package ch.valneza.disco.model.data

data class MostPopularMapObject(
    val mostCommented: MostPopularModel? = null,
    val mostRead: MostPopularModel? = null,
    val mostShared: MostPopularModel? = null
)
