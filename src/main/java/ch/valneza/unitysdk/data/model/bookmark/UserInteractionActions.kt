/*
 * Holds the action strings for interactions; BOOKMARK is the default action in both interaction
 * request classes.
 */
package ch.valneza.unitysdk.data.model.bookmark

object UserInteractionActions {
    const val BOOKMARK = "bookmark"
    const val READ = "read"
    const val DELETE_BOOKMARK = "delete-bookmark"
}
