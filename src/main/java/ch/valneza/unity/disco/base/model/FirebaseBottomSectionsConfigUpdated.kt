/*
 * Pairs StoryBottomSection entries with Placement entries; as a data class, equality compares both
 * lists.
 */
package ch.valneza.unity.disco.base.model

data class FirebaseBottomSectionsConfigUpdated(
    val sections: List<StoryBottomSection>,
    val placement: List<Placement>
)
