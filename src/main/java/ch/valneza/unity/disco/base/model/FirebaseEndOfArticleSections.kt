/*
 * Wraps StoryBottomSection entries; as a data class, equality compares the list.
 */
package ch.valneza.unity.disco.base.model

data class FirebaseEndOfArticleSections(
    val sections: List<StoryBottomSection>
)
