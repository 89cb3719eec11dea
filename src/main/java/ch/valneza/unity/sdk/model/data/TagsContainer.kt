/*
 * Wraps a list of tags, which stays null when none is supplied.
 */
package ch.valneza.unity.sdk.model.data

data class TagsContainer(
    val tags: List<Tag>? = null
){
    override fun toString(): String {
        return "TagsContainer(tags=$tags)"
    }
}
