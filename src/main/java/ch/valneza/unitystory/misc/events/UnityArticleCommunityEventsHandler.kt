/*
 * Community actions on an article, each defaulting to a no-op; hideCommunityCount defaults to
 * false.
 */
package ch.valneza.unitystory.misc.events

interface UnityArticleCommunityEventsHandler {
    fun likeItem() {}
    fun hideCommunityCount(): Boolean {
        return false
    }

    fun openShareDialog() {

    }

    fun bookmarkItem() {

    }

    fun openStoryComments() {

    }
}
