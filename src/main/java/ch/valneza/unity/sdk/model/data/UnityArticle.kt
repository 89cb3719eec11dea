/*
 * Models one article payload as a serializable tree. The outer record holds identity, type and a
 * Content object, which groups optional article, video, meta, slideshow, breaking-news, link,
 * embed and paywall parts. Most read logic sits on the outer class: computed properties walk from
 * Content down to element lists and take the first match by type string, or read meta settings
 * flags and turn them into booleans with defaults. Element nests through its child lists, and the
 * video lookups descend through containers and infoboxes. Nothing is cached, so each getter walks
 * the tree again on every call.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * imageKey is the only constructor value that cannot be null; loggedState stays null unless the
 * caller passes it.
 */
class UnityArticle(
    var id: String?,
    val type: String?,
    val date: String?,
    val content: Content?,
    var tenantID: String?,
    var imageKey: String,
    var loggedState : Boolean? = null
) : Serializable {

    /**
     * Every part defaults to null, so a payload that fills only some sections still constructs.
     */
    data class Content(
        var id: String? = null,
        var article: Article? = null,
        var video: Video? = null,
        var meta: Meta? = null,
        var nextpage: String? = null,
        var slideshow: SlideShow? = null,
        val slides : List<EmbeddedStandaloneSlide>? = null,
        var breakingnews : BreakingNews? = null,
        var link: Link? = null,
        val embed: Embed? = null,
        val paywall: Paywall? = null
    ) : Serializable


    /**
     * adsEnabled defaults to true here, but isAdsEnabled on the outer class reads
     * settings.adsEnabled, not this field.
     */
    data class Meta (
        var type: String? = null,
        var created: String? = null,
        var updated: String? = null,
        var categories: List<Int>? = null,
        var settings: Settings? = null,
        var infobox: List<StoryInfobox>? = null,
        var authors: List<StoryAuthor>? = null,
        var adsEnabled: Boolean = true,
        var clientdata: ClientData? = null,
        var url: String? = null,

        var teaser: MetaTeaser? = null,
        var mainCategoryFullUrlPath: String? = null,
        var mainCategoryName: String? = null,
        var mainCategory: String? = null,

        var published: String? = null,
        var relatedContent: RelatedContent? = null,
        var tags: List<Tag>?  = null,
        var reduced: Boolean? = null,

        var readingTime: String? = null
    ) : Serializable


    data class Video (
        var title : String? = null,
        var titleHeader : String? = null,
        var lead: VideoContent? = null,
        var intro: Caption? = null,
        var content: VideoContent? = null) : Serializable

    data class VideoContent(
        var text: String? = null,
        var elements: List<Element>? = null
    ) : Serializable


    /**
     * One class covers every element kind. Only type is required, and which other fields are
     * filled depends on it. Children can nest through elements, items, listItems, infoboxContent,
     * question and answers.
     */
    data class Element (
        var type: String,
        var htmlText: String? = null,
        var quote : String? = null,
        var author : String? = null,
        var image: Image? = null,
        var content: ElementContent? = null,
        var video: VideoCms? = null,
        var slides: List<Slide>? = null,
        var slideshow: StoryStandaloneSlideshow? = null,
        val availableFor: LinkedHashMap<String, Boolean>? = null,
        var date: String? = null,
        var width: String? = null,
        var url: String? = null,
        var provider: String? = null,
        var embedCode: String? = null,
        var elements: List<Element>? = null,
        var items: List<Element>? = null,
        var style: Style? = null,
        var captionTitle: String? = null,
        var caption: Caption? = null,
        var credit: String? = null,
        var question: Element? = null,
        var answers: List<Element>? = null,
        var id: String? = null,
        var tenantUrls: Map<String, String>? = null,
        var listType: String? = null,
        var listItems: List<Element>? = null,
        var infoboxContent: List<Element>? = null,
        var title: Element? = null,
        var text: Element? = null,
        var teaserImage: Element? = null,
        var teasers: List<TenantTeaser>? = null,
        var newsletters: List<String>? = null,
        var showProviderCaption: String? = null,
        var options: EmbedOptions? = null,
        var collapsed:Boolean?=null
    ) : Serializable {

        // A missing provider counts as contentStation too, so an element with no provider is true
        // here and false for isUnityProvider.
        val isContentStationProvider: Boolean
            get() = (provider == "contentStation") || provider == null

        // Only type, id and date are printed, so logging an element does not dump its nested
        // children.
        override fun toString(): String {
            return "Element(type=$type, id=$id, date=$date)"
        }

        val isUnityProvider: Boolean
            get() = (provider == "unity")

        // Only an explicit false under "app" hides the element; a missing map or missing key
        // counts as available.
        val isAvailable: Boolean
            get() = this.availableFor?.get("app") ?: true

        val isValidImage: Boolean
            get() = image != null
    }

    data class Article(
        var title: String? = null,
        var titleHeader: String? = null,
        var lead: String? = null,
        val elements: List<Element>? = null,
    ) : Serializable

    /**
     * Returns the htmlText of the first article element whose type equals key. It gives null when
     * any level of the path is null, when nothing matches, or when the match has no htmlText;
     * later elements of the same type are ignored.
     */
    fun getElementByKey(key: String): String? {
        return this.content?.article?.elements?.firstOrNull { it.type == key }?.htmlText
    }

    /**
     * Scans dynamicTeaser elements in order. The index is the teaser's position within its own
     * element's list, not across all teasers. For example, with three teasers in the first
     * dynamicTeaser and a match at the second teaser of the next one, the result is (1, teaser). A
     * null id never equals the toString result, so it falls through to (-1, null).
     */
    fun getDynamicTeaserIndex(id: String?): Pair<Int, TenantTeaser?> {


        for (element in this.content?.article?.elements ?: listOf()) {
            if (element.type == "dynamicTeaser") {
                element.teasers?.forEachIndexed { index, teaser ->
                    if (teaser.metadataID.toString() == id) {
                        return Pair(index, teaser)
                    }
                }
            }
        }
        return Pair(-1, null)
    }

    /**
     * These four getters only map a fixed type key onto getElementByKey.
     */
    val title: String?
        get() {
            return getElementByKey("title")
        }

    val subTitle: String?
        get() {
            return getElementByKey("upperline")
        }

    val lead: String?
        get() {
            return getElementByKey("lead")
        }

    val titleHeader: String?
        get() {
            return getElementByKey("title-header")
        }

    /**
     * Looks only in the video content, not the article. returnImage is overwritten on each pass,
     * so it stays null until an element holds a media item with a thumbnail.
     */
    val thumbImage: String?
        get() {
            return (content?.video?.content?.elements)?.run {
                var returnImage: String? = null
                // stops at the first element that holds a media item with a thumbnail
                for (element in this) {
                    val media = element.content?.elements?.firstOrNull { it.thumbnail != null }
                    returnImage = media?.thumbnail
                    if (media != null) break
                }
                returnImage
            }
        }


    /**
     * returnImage holds a video source here. If the first available media returns a null source,
     * the loop still stops and null is returned.
     */
    val fullVideo: String?
        get() {
            return (content?.video?.content?.elements)?.run {
                var returnImage: String? = null
                // stops at the first element that holds an available video
                for (element in this) {
                    val media = element.content?.elements?.firstOrNull { it.checkVideoAvailable() }
                    returnImage = media?.provideVideoSource()
                    if (media != null) break
                }
                returnImage
            }
        }


    /**
     * Works only on the list the caller passes, not on this article's content.
     */
    fun getLiveStreamElement(items: List<Element>?): Element? {
        return items?.firstOrNull { it.type == "livestream" }
    }

    data class StoryInfobox(
        var title: String? = null,
        var content: InfoboxContent? = null
    ) : Serializable

    /**
     * Code outside this class can read elements but cannot replace the list; text stays freely
     * settable.
     */
    class InfoboxContent :Serializable{
        var elements: List<Element>? = null
            private set
        var text: String? = null }


    data class Embed (
        val url: String? = null,
        val lead : InfoboxContent? = null,
        val titleHeader : String? = null,
        val title : String? = null
    ) : Serializable {

        /**
         * False only when titleHeader, title and lead text are all null or empty. For example,
         * titleHeader "", title null and lead text "x" gives true.
         */
        val isWithHeader: Boolean
            get() {
                if (titleHeader.isNullOrEmpty()) {
                    if (title.isNullOrEmpty()) {
                        lead?.let {
                            if (!it.text.isNullOrEmpty()) {
                                return true
                            }
                        }
                        return false
                    }
                }
                return true
            }

    }

    data class Tag (
        var id: Long,
        var name: String?,
        var feed: String?,
        var image: ArticleContent.Image? = null
    ) : Serializable {
        /**
         * Null when the image, its variants or the "fix48x48px" key is missing.
         */
        val tagImageSmallImage: String? get() = image?.variants?.get("fix48x48px")?.src
    }


    data class RelatedContent(
        var content: List<ArticleItem>? = null
    ) : Serializable

    data class MetaTeaser(
        var default: ArticleContent? = null
    ) : Serializable

    data class Style (
        var containerType: String? = null,
        var crossheadType: String? = null,
        var teaserStyle: String? = null,
        var imageType: String? = null
    ) : Serializable {

        /**
         * For example, containerType "_infobox_summary" with teaserStyle "wirsindzukunft" gives
         * "infobox-summary-wirsindzukunft". Any unlisted containerType, including null, gives "".
         */
        private fun provideStyleType(): String {
            return when (containerType) {
                "_infobox_summary" -> "infobox-summary${if (teaserStyle == "wirsindzukunft") "-wirsindzukunft" else ""}"
                "_infobox_important" -> "infobox-important"
                "_infobox_poll" -> "infobox-poll"
                else -> ""
            }
        }

        val cssStyle: String get() = provideStyleType()

        /**
         * True for all three mapped container types, since each result contains "infobox", and
         * false for the empty fallback.
         */
        val isInfobox: Boolean get() = cssStyle.contains("infobox")

    }

    data class Link(
        val url : String? = null,
        val openInNewWindow : Boolean? = null
    ) : Serializable


    data class BreakingNews(
        var title : String? = null,
       var lead: Caption? = null,
       var body: Body? = null
    ) : Serializable

    data class Body(
        var text: String? = null,
        var elements: List<Element>? = null
    ) : Serializable


    data class SlideShow(
        var title : String? = null,
        var lead: Caption? = null,
        var slideCount: Int =0
    ) : Serializable

    data class StoryStandaloneSlideshow(
        val nextpage: String? = null,
        val slides : List<EmbeddedStandaloneSlide>? = null
    ) : Serializable

    data class EmbeddedStandaloneSlide (
        var id : String? = null,
        var image: Image? = null,
        var name : String? = null,
        var captionTitle: String? = null,
        var caption: Caption? = null,
        var credit : String? = null
    ) : Serializable


    /**
     * Takes the first media of the first videocms element, whether or not it is available. Unlike
     * getVideoById, it does not descend into containers.
     */
    fun getVideoElement(items: List<Element>?): MediaElement? {
        items ?: return null
        return items.firstOrNull { it.type == "videocms" }
            ?.content?.elements?.firstOrNull()
    }

    /**
     * Searches in a fixed order: article elements, then each meta infobox in list order, then
     * video content elements. The first hit wins, so an article video shadows an infobox video
     * with the same video_id.
     */
    fun getVideoById(videoId: String): MediaElement? {
        getVideoById(content?.article?.elements, videoId)?.let {
            return it
        }
        content?.meta?.infobox?.forEach { infobox ->
            getVideoById(infobox.content?.elements, videoId)?.let {
                return it
            }
        }
        getVideoById(content?.video?.content?.elements, videoId)?.let {
            return it
        }
        return null
    }

    /**
     * Searches depth-first and descends only through the elements list of "container" elements. A
     * match inside an earlier container beats a later top-level videocms, and items, listItems and
     * other child lists are not searched.
     */
    fun getVideoById(items: List<Element>?, videoId: String): MediaElement? {
        if (items != null) {
            for (element in items) {
                if (element.type == "videocms") {
                    element.content?.elements?.forEach {
                        if (it.video_id == videoId) {
                            return it
                        }
                    }
                } else if (element.type == "container") {
                    getVideoById(element.elements, videoId)?.let {
                        return it
                    }
                }
            }
        }
        return null
    }

    /**
     * Reads only the video content elements, so article or infobox videos never appear here.
     */
    val videoElement: MediaElement?
        get() = getVideoElement(this.content?.video?.content?.elements)

    val isSlideshow: Boolean get() = this.type == "slideshow"

    val isVideo: Boolean get() = this.type == "video"

    val isBreakingNewsType: Boolean get() = this.type == "breakingnews"

    /**
     * True when the settings flag is set or the article type itself is breakingnews.
     */
    val isBreakingNewsElement: Boolean get() = this.content?.meta?.settings?.breakingNews?.toBoolean() == true || this.isBreakingNewsType

    val isEmbed: Boolean get() = this.type == "embed"

    /**
     * This and the similar settings flags below fall back to false when settings or the flag is
     * missing.
     */
    val isLive: Boolean get() = this.content?.meta?.settings?.live?.toBoolean() ?: false

    /**
     * True when any video content element holds at least one available media item; false when the
     * path is absent.
     */
    val isValidNowContent : Boolean get() = this.content?.video?.content?.elements?.any { it.content?.elements?.any { vid -> vid.checkVideoAvailable() } == true } ?: false

    val isVideoInContent: Boolean get() = this.content?.meta?.settings?.videoInContent?.toBoolean() ?: false

    val isRenderInWebView: Boolean get() = this.content?.meta?.settings?.renderedInWebView?.toBoolean() ?: false

    val isSharingEnabled: Boolean get() = this.content?.meta?.settings?.sharingEnabled?.toBoolean() ?: false

    /**
     * Compares exactly with "high", so a missing commentRisk reads as "" and gives false.
     */
    val isHighCommentRisk : Boolean get() = (this.content?.meta?.settings?.commentRisk ?: "") == "high"

    val isLikeEnabled: Boolean get() = this.content?.meta?.settings?.likesEnabled?.toBoolean() ?: false

    val isCommentingEnabled: Boolean get() = this.content?.meta?.settings?.commentingEnabled?.toBoolean() ?: false

    val isFeedbackEnabled: Boolean get() = this.content?.meta?.settings?.feedbackEnabled?.toBoolean() ?: false

    /**
     * premium is used directly without conversion, and null means false.
     */
    val isPremium: Boolean get() = this.content?.meta?.settings?.premium ?: false

    /**
     * Unlike the other flags, this one defaults to true when settings or the flag is missing.
     */
    val isAdsEnabled: Boolean get() = this.content?.meta?.settings?.adsEnabled?.toBoolean() ?: true

    /**
     * Content is left out so logging an article does not print the whole tree.
     */
    override fun toString(): String {
        return "UnityArticle(id=$id, type=$type, date=$date, tenantID=$tenantID)"
    }

}
