/*
 * Holds separate layout mappings for phone and tablet, each keyed by string, while the companion's
 * constants supply the layout variant names plus default, regular and landscape keys.
 */
package ch.valneza.unity.disco.base.model

/**
 * A LayoutMappingModel class holds the layout type mapping for phone and tablet
 *
 */
data class LayoutMappingModel(
    val phone: Map<String, LayoutMappingContent>,
    val tablet: Map<String, LayoutMappingContent>
){
    /**
     * These are compile-time string constants, so comparing them against mapping keys is exact and
     * case-sensitive.
     */
    companion object{
        const val BIG = "big"
        const val TOP_BALANCED = "topBalanced"
        const val TOP_UNBALANCED = "topUnbalanced"
        const val STANDARD_BALANCED = "standardBalanced"
        const val SIMPLE = "simple"
        const val STANDARD_UNBALANCED = "standardUnbalanced"
        const val SMALL = "small"
        const val MINIMUM = "minimal"
        const val BOOKMARK = "bookmakr"
        const val PANORAMA = "panorama"

        const val DEFAULT = "default"

        const val REGULAR = "regular"
        const val LANDSCAPE = "landscape"
    }

    /**
     * Pairs a defaultAfter string with an ordered positionMatching list of strings.
     */
    data class LayoutMappingContent(val defaultAfter: String, val positionMatching: List<String>)
}
