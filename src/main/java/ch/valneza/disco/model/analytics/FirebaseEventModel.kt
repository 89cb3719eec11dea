/*
 * Mutable holder for the fields of one analytics event: the event itself, plus article, page,
 * video, tag and reading-progress details. Every field is a var with a null or false default, so
 * callers fill in only what applies.
 */
package ch.valneza.disco.model.analytics

class FirebaseEventModel (
    var event: String? = null,
    var eventCategory: String? = null,
    var eventAction: String? = null,
    var eventLabel: String? = null,
    var articleId: String? = null,
    var articleTitle: String? = null,
    var articleType: String? = null,
    var pagetype: String? = null,
    var category: String? = null,
    var subcategory: String? = null,
    var premuim: String? = null,
    var articleLength: String? = null,
    var articleReadingTime: Long? = null,
    var publicationDate: String? = null,
    var authorName: String? = null,
    var customScreenName: String? = null,
    var screenName: String? = null,
    var isCategoryScreenView: Boolean = false,
    var video_id: String? = null,
    var video_name: String? = null,
    var video_url: String? = null,
    var video_publication_date: String? = null,
    var video_duration: String? = null,
    var tag_id: String? = null,
    var tag_name: String? = null,
    var collapsedSections: String? = null,
    var isGifted: Boolean? = null,
    var scrollDepthPercentage: String? = null,
    var pianoTags: String? = null
) {

    /**
     * Sets the five generic event fields in one call. The screen name goes into customScreenName,
     * not screenName. Any argument left out overwrites its field with null instead of keeping the
     * old value.
     */
    fun addBaseParams(
        eventName: String?,
        category: String? = null,
        action: String? = null,
        label: String? = null,
        screenName: String? = null
    ) {
        this.event = eventName
        this.eventCategory = category
        this.eventAction = action
        this.eventLabel = label
        this.customScreenName = screenName
    }
}
