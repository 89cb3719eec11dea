/*
 * Immutable carrier of the options for loading one story: its id, an optional URL and category,
 * excluded element types, fetch and refresh flags, an infobox flag and an optional gift token.
 */
package ch.valneza.unitystory.domain

data class UnityStoryParameters(val storyId: String,
                                val storyUrl: String?,
                                val categoryId : String?,
                                val notValidTypes : List<String>? = null,
                                val shouldFetch: Boolean,
                                val isContentRefresh: Boolean ,
                                val isAddNowInfobox: Boolean = false,
                                val giftToken : String? = null
)
