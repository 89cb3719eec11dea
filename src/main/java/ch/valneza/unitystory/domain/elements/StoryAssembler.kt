/*
 * Builds the HTML page for one story by turning the article's content into a list of
 * DomainArticleElement and filling a cached HTML template with the result. buildHtml is the only
 * entry point and runs the steps in a fixed order. First it picks and reshapes the element list,
 * adding the header, infoboxes, ads, the embed iframe and the 12App text-block fix. Then it
 * renders that list to HTML through the inherited processElement and produceHtmlFromElements, and
 * adds the closing blocks for each tenant group. Finally it swaps the template placeholders for
 * the values gathered in markerValues. The steps share the article, elements and markerValues
 * fields, so calls on one instance must not overlap.
 */
package ch.valneza.unitystory.domain.elements

import android.content.Context
import android.os.Build
import androidx.annotation.WorkerThread
import androidx.webkit.WebViewCompat
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils
import ch.valneza.unity.domain.misc.utils.TimeUtils
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.sdk.model.data.StoryAuthor
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.firebase.isEnabledToDisplay
import ch.valneza.unity.sdk.model.misc.TitleUtils
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.config.isDiscoOr12App
import ch.valneza.unity.ui.base.misc.extensions.isDarkModeEnabled
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel
import ch.valneza.unity.ui.misc.extensions.checkNull
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoAuthorStringBuilder
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.toDomainList
import ch.valneza.unitystory.misc.util.TemplateCache
import dagger.Lazy
import java.util.Locale
import javax.inject.Inject

/**
 * The handler set and target config go to ElementListBuilder, which renders each element.
 * discoTimeUtils is a dagger Lazy, so it is only created when a non-Prometheus header asks it for
 * a date.
 */
class StoryAssembler @Inject constructor(
    val ctx: Context,
    unityTargetConfig: UnityTargetConfig,
    var discoTimeUtils: Lazy<DiscoTimeUtils>,
    elementHandlers: Set<@JvmSuppressWildcards HtmlBuilder>,
    private val firebaseConfigValuesProvider: UnityFBConfigValuesProvider,
    private val userSessionInfo: UnityUserSessionInfo,
    private val objectToStringConverter: ObjectToStringConverter
): ElementListBuilder(ctx, unityTargetConfig, elementHandlers) {
    /**
     * Maps each template placeholder, such as "$BODY_CLASS$", to its replacement text. It is
     * filled again on every build.
     */
    private val markerValues = HashMap<String, String>()
    /**
     * Set at the start of buildHtml. Every other method reads it, so calling any of them before
     * buildHtml throws UninitializedPropertyAccessException.
     */
    lateinit var article: UnityArticle
    /**
     * Working list for the build. It stays null when the article has no element source. Most steps
     * use safe calls, so they do nothing on null, and only embedPageSupport creates an empty list.
     */
    var elements: MutableList<DomainArticleElement>? = null

    /**
     * Returns null when the template cannot be loaded. The elements argument is an output: it is
     * cleared and refilled with the final element list, including blocks appended during rendering
     * such as the newsletter or the end-content ad.
     */
    @WorkerThread
    fun buildHtml(
        article: UnityArticle,
        fontSize: Int,
        onlineMode: Boolean,
        elements: MutableList<DomainArticleElement>,
        isAddNowInfobox: Boolean = false
    ): String? {
        // The map lives across calls, so values from an earlier article must be dropped before
        // markers are added again.
        markerValues.clear()
        this.article = article
        // Replaces this.elements with a new list, so nothing from a previous build is carried
        // over.
        augmentedElements(isAddNowInfobox)
        embedPageSupport()
        addEmptyTextBlockIfCrossHeadFirst()
        // Rendering happens inside addMarkers, so every change to the element list must be done
        // before this line.
        addMarkers(fontSize, onlineMode)
        // If the working list is null, the caller's list ends up empty.
        elements.clear()
        this.elements?.let {
            elements.addAll(it)
        }
        return htmlWithTemplateAndMarkers()
    }

    /**
     * Runs only for typed embed articles with a non-empty embed URL. It appends, not inserts, so a
     * Disco header (when the embed asks for one) comes just before the full-screen iframe at the
     * end of the list.
     */
    private fun embedPageSupport() {
        if (article.type == null || !article.isEmbed || article.content?.embed?.url.isNullOrEmpty()) return
        elements = elements ?: mutableListOf()
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
            article.content?.embed?.let {
                if (it.isWithHeader) {
                    elements?.add(buildTopElement(it.titleHeader, it.title, it.lead?.text, null))
                }
            }
        }
        elements?.add(DomainArticleElement("iframe-fullscreen", url = article.content?.embed?.url))
    }

    /**
     * 12App only. Makes sure a textBlockArray comes before the first crosshead or interview
     * segment. Example: [header, crosshead, textBlockArray] has the crosshead at 1 and the text
     * block at 2, so an empty textBlockArray is inserted at 1. If there is no textBlockArray, its
     * index is -1, the comparisons fail and nothing is inserted.
     */
    private fun addEmptyTextBlockIfCrossHeadFirst() {
        if (unityTargetConfig.unityTenantsGroup != UnityTenantsGroup.TWELVE_APP) {
            return
        }

        val indexOfFirstTextBlockRow = elements?.indexOfFirst { it.type.equals("textBlockArray") } ?: -1
        val indexOfFirstCrossheadRow = elements?.indexOfFirst { it.type.equals("crosshead") } ?: -1
        val indexOfFirstInterviewSegment = elements?.indexOfFirst { it.type.equals("interviewSegment") } ?: -1

        // The crosshead case wins. The interview segment is only checked when no crosshead comes
        // before the first text block.
        if (indexOfFirstCrossheadRow != -1 && indexOfFirstCrossheadRow < indexOfFirstTextBlockRow) {
            val emptyTextBlockArrayElement = DomainArticleElement(type = "textBlockArray")
            elements?.add(indexOfFirstCrossheadRow, emptyTextBlockArrayElement)
        } else if (indexOfFirstInterviewSegment != -1 && indexOfFirstInterviewSegment < indexOfFirstTextBlockRow) {
            val emptyTextBlockArrayElement = DomainArticleElement(type = "textBlockArray")
            elements?.add(indexOfFirstInterviewSegment, emptyTextBlockArrayElement)
        }
    }

    /**
     * For example, fontSize 3 gives "size3 portrait regular".
     */
    private fun addBodyClassMarker(fontSize: Int) {
        val fontSize = setFontSize(fontSize)
        val orientationAndSizeCSSClass = orientationAndSizeCssClass()
        markerValues["\$BODY_CLASS\$"] = "$fontSize $orientationAndSizeCSSClass"
    }

    /**
     * Renders the element list into the $BODYTEXT$ marker, then appends the closing blocks to the
     * same StringBuilder.
     */
    private fun addBodyTextMarker(onlineMode: Boolean) {
        // For Disco, the newsletter element is taken out before rendering, so that augmentAfterDisco can
        // render it after the other closing blocks.
        val newsletterElement = if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
            removeElementByKey("newsletter")
        } else null
        // The list may be null here and is passed on as it is.
        val html = produceHtmlFromElements(elements, article, onlineMode)
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
            // Called before augmentAfter, so it sees only the HTML of the elements, without the
            // closing blocks.
            InfoboxBuilder.build(article, html, this, onlineMode)
        augmentAfter(html, onlineMode, newsletterElement)
        markerValues["\$BODYTEXT\$"] = html.toString()
    }

    /**
     * Always returns the same class pair, whatever the device orientation or size.
     */
    fun orientationAndSizeCssClass() = "portrait regular"
    private fun setFontSize(fontSize: Int): String {
        return "size${fontSize}"
    }

    /**
     * Appends blocks in this order: agencies, the Disco/12App infobox (skipped for reduced
     * articles), the Disco extras, the Prometheus extras and then the story footer.
     */
    private fun augmentAfter(html: StringBuilder, onlineMode: Boolean, newsletterElement: DomainArticleElement?) {
        processAgencies(html, onlineMode)
        if (unityTargetConfig.isDiscoOr12App()) {
            if (article.content?.meta?.reduced != true) {
                DiscoInfoboxBuilder.build(article, html, this, onlineMode)
            }
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
                augmentAfterDisco(html, onlineMode, newsletterElement)
            }
        }

        augmentAfterPrometheus(onlineMode, html)

        // The footer is left out only when the tenant group is Prometheus and the article is a
        // video.
        if (unityTargetConfig.unityTenantsGroup != UnityTenantsGroup.PROMETHEUS
            || !article.isVideo
        ) {
            val storyFooterElement = DomainArticleElement("story-footer")
            processElement(storyFooterElement, article, position = 0, displayInOnlineMode = onlineMode, html = html)
        }
    }

    private fun augmentAfterDisco(html: StringBuilder, onlineMode: Boolean, newsletterElement: DomainArticleElement?) {
        // These elements are positioned by the hash code of their type name
        val pianoElement = DomainArticleElement("piano")
        processElement(pianoElement, article, position = "piano".hashCode(), displayInOnlineMode = onlineMode, html = html)
        // Can be empty when a Disco/12App article has an agency author, so the bio block is
        // skipped then.
        val authors = authorList
        // The bio is rendered only for one or two user authors, and only when the article turns
        // author biographies on.
        if (!authors.isNullOrEmpty() && authors.size <= 2
            && article.content?.meta?.settings?.authorBiographyDisplayed == true
        ) {
            val authorsElement =
                DomainArticleElement(type = "authors-bio", authors = authors)
            processElement(authorsElement, article, position = "authors-bio".hashCode(), displayInOnlineMode = onlineMode, html = html)
        }

        val feedbackElement = DomainArticleElement(type = "reader-feedback",
            isFeedbackEnabled = article.isFeedbackEnabled,
            url = article.content?.meta?.url,
            articleTitle = article.title)
        processElement(feedbackElement, article, position = "reader-feedback".hashCode(), displayInOnlineMode = onlineMode, html = html)
        if (newsletterElement != null) {
            // Putting the element back into the list keeps it in the caller's final list and gives
            // it the last index as its position. A list of 12 becomes 13 and the position is 12.
            elements?.add(newsletterElement)
            processElement(
                newsletterElement,
                article,
                position = (elements?.let { it.size - 1 }?:0),
                html = html,
                displayInOnlineMode = onlineMode
            )
        }
        // The comment button carries the article id in url and the community comments data in
        // quote.
        if (article.isCommentingEnabled) {
            val commentsElement = DomainArticleElement(
                type = "comments-button",
                quote = article.content?.meta?.clientdata?.community?.comments,
                url = article.id
            )
            processElement(commentsElement, article, position = 0, displayInOnlineMode = onlineMode, html = html)
        }
    }

    /**
     * Both blocks need online mode, the Prometheus group and an article that is neither video nor
     * embed.
     */
    private fun augmentAfterPrometheus(
        onlineMode: Boolean,
        html: StringBuilder
    ) {
        if (onlineMode
            && unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS
            && !article.isEmbed
            && !article.isVideo
        ) {
            val ratingElement = DomainArticleElement("rating")
            // Rating and action bar are rendered with position equal to the list size, one past
            // the last index. They are not added to the list.
            processElement(
                ratingElement,
                article,
                position = (elements?.size ?: 0),
                html = html,
                displayInOnlineMode = onlineMode
            )

            val actionBarElement = DomainArticleElement("action-bar")
            processElement(
                actionBarElement,
                article,
                position = (elements?.size ?: 0),
                html = html,
                displayInOnlineMode = onlineMode
            )
        }

        // The end-content ad also needs ads to be enabled and a main category path, from which its
        // ad id is derived.
        if (onlineMode
            && article.isAdsEnabled
            && unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS
            && !article.isVideo
            && !article.isEmbed
        ) {
            val mainCategoryFullUrlPath = article.content?.meta?.mainCategoryFullUrlPath
            if (mainCategoryFullUrlPath != null) {
                val adViewElement = DomainArticleElement(
                    type = "adview",
                    id = UnityAdViewModel.getEndContentAdId(mainCategoryFullUrlPath)
                )
                // When the list is null, the safe call gives null rather than true, so the ad is
                // neither added nor rendered.
                if (elements?.add(adViewElement) == true) {
                    processElement(
                        adViewElement,
                        article,
                        position = elements!!.size - 1,
                        html = html,
                        displayInOnlineMode = onlineMode
                    )
                }

            }
        }

    }

    /**
     * Returns named authors of type "user". For Disco/12App, any named agency author turns the
     * result into an empty list, so no user authors are shown. It is null when the article has no
     * author list at all.
     */
    private val authorList: List<StoryAuthor>?
        get() {
            var users = filterByType("user")
            if (unityTargetConfig.isDiscoOr12App()) {
                val agencies = filterByType("agency")
                if (!agencies.isNullOrEmpty()) {
                    users = mutableListOf()
                }
            }
            return users
        }

    /**
     * Keeps only authors with a non-empty name. Returns null when content, meta or authors is
     * missing, and an empty list when nothing matches.
     */
    private fun filterByType(type: String): List<StoryAuthor>? {
        return article.content?.meta?.authors?.filter { it.type == type && !it.name.isNullOrEmpty() }
    }

    /**
     * Builds the agency line. Prometheus renders its "(A/B)" form right away, inside also. Other
     * groups build a "/" separated line from every user's shortName and every agency's name, but
     * only when there is at least one author and one named agency.
     */
    private fun processAgencies(html: StringBuilder, onlineMode: Boolean) {
        val agenciesElementListString: String?
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            val agencies = filterByType("agency") ?: mutableListOf()
            agenciesElementListString = if (agencies.isNotEmpty()) {
                // For example, agencies "A" and "B" render as "(A/B)". The element built here is
                // processed inside also, and the same string is not processed again further
                // below.
                agencies.joinToString("/", "(", ")") { it.name ?: "" }.also {
                    val element = DomainArticleElement("agency", author = it)
                    processElement(element, article, displayInOnlineMode = onlineMode, html = html)
                }
            } else null
        } else {
            val authors = article.content?.meta?.authors ?: mutableListOf()
            val agencies = filterByType("agency") ?: mutableListOf()
            agenciesElementListString = if (authors.isNotEmpty() && agencies.isNotEmpty()) {
                // Authors of other types, and users without a shortName, are dropped.
                authors.mapNotNull {
                    when (it.type) {
                        "user" -> it.shortName
                        "agency" -> it.name
                        else -> null
                    }
                }.joinToString("/", "", "") {
                    // Names up to 12 characters are kept. Longer ones become their first 10
                    // characters plus "..", so "Agency Example Name" becomes "Agency Exa..".
                    if (it.length < 13) { it } else { "${it.substring(0, 10)}.." }
                }
            } else null
        }

        if (agenciesElementListString != null
            && unityTargetConfig.unityTenantsGroup != UnityTenantsGroup.PROMETHEUS) {
            val element = DomainArticleElement("agency", author = agenciesElementListString)
            processElement(element, article, displayInOnlineMode = onlineMode, html = html)
        }
    }
    /**
     * Uses the second part of the preferred language pair as the config key. A missing or negative
     * index, or a missing element, adds nothing. The element is parsed from its string form, and a
     * null parse result is skipped.
     */
    private fun addMultiLanguageInfobox() {
        userSessionInfo.preferredLanguage?.second?.let { languageCode ->
            val multiLanguageConfig = firebaseConfigValuesProvider.getMultiLanguageConfig(languageCode)
            var index = multiLanguageConfig?.infobox?.index ?: -1
            if (index < 0) {
                return@let
            }
            if ((multiLanguageConfig?.infobox?.element == null)) {
                return@let
            }
            // An index past the end is clamped to the size, so index 20 on an 8-element list
            // appends at 8. Because this runs after insertHeader and before the ads are inserted,
            // the index counts the header and is later shifted by the two ads.
            elements?.let { list ->
                if (index > list.size) {
                    index = list.size
                }
                val infoboxMLElement = objectToStringConverter.fromString(
                    multiLanguageConfig?.infobox?.element.toString(),
                    DomainArticleElement::class.java)
                if (infoboxMLElement != null) {
                    list.add(index, infoboxMLElement)
                }
            }
        }
    }

    /**
     * Appends the parsed infobox at the end of the list when the config says it may be shown. A
     * missing config counts as disabled.
     */
    private fun addNowInfobox() {
        val nowInfobox = firebaseConfigValuesProvider.getNowInfobox()
        if (nowInfobox?.isEnabledToDisplay()?: false) {
            elements?.let { list ->
                objectToStringConverter.fromString(
                    nowInfobox?.element.toString(),
                    DomainArticleElement::class.java
                )?.let {
                    list.add(it)
                }
            }
        }
    }

    /**
     * Picks the element source by article kind, in order: breaking news, video, slideshow
     * (Disco/12App only), then regular article. It then filters reduced articles, inserts the
     * header, adds the Prometheus infoboxes and puts the top ads first.
     */
    private fun augmentedElements(isAddNowInfobox: Boolean = false) {
        elements = if (article.isBreakingNewsType) {
            article.content?.breakingnews?.body?.elements?.toDomainList()?.toMutableList()
        } else if (article.isVideo) {
            article.content?.video?.content?.elements?.toDomainList()?.toMutableList()
        } else if (article.isSlideshow && unityTargetConfig.isDiscoOr12App()) {
            getSlidesElements()
        } else {
            article.content?.article?.elements
                ?.toDomainList()
                ?.toMutableList()
        }
        if (article.content?.meta?.reduced == true) {
            // Reduced articles drop the content-supplier elements that follow the lead
            var lastLeadIndex = false
            // The flag is only set after the current element is checked, so content-supplier
            // elements before the first lead stay. For example, [content-supplier, lead,
            // content-supplier] keeps the first one and removes the third.
            elements?.removeAll { element ->
                val result = element.type == "content-supplier" && lastLeadIndex
                if (element.type == "lead") { lastLeadIndex = true }
                result
            }
        }
        // Runs before the infoboxes and ads, so their indexes are counted with the header already
        // in the list.
        insertHeader()
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            addMultiLanguageInfobox()
            if (isAddNowInfobox) { addNowInfobox() }
        }
        if (article.isAdsEnabled
            && unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS
            && !article.isEmbed) {
            val mainCategoryFullUrlPath = article.content?.meta?.mainCategoryFullUrlPath

            if (mainCategoryFullUrlPath != null) {
                val adViewElement = DomainArticleElement(
                    "adview",
                    id = UnityAdViewModel.getWideboardAdId(mainCategoryFullUrlPath)
                )
                val adInsideFullElement = DomainArticleElement(
                    "adview",
                    id = UnityAdViewModel.getInsideFullStickyAdId(
                        UnityAdViewModel.getBrandDayAdId(mainCategoryFullUrlPath)
                    )
                )
                // Both ads go in at the same index, so the second pushes the first down. A list
                // [header, ...] becomes [insideFull, wideboard, header, ...]. For breaking news
                // the first element stays in front: [header, insideFull, wideboard, ...].
                val index = if (article.isBreakingNewsType) 1 else 0
                elements?.add(index, adViewElement)
                elements?.add(index, adInsideFullElement)
            }
        }
    }

    /**
     * Joins each author as name plus info, separated by ", ". Disco takes the name HTML from
     * DiscoAuthorStringBuilder. Prometheus puts the trimmed info in parentheses, so info "Editor"
     * gives "Author One (Editor)", while other groups give "Author One Editor". An empty author
     * list gives an empty string.
     */
    private fun insertHeader() {
        val authors = authorList
        val authorsTxt = authors?.joinToString(", ") {
                val name = if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
                    DiscoAuthorStringBuilder.getAuthorNameHtml(it)
                } else {
                    it.name
                }
                val infoSpacer = if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
                    getStoryAuthorInfo(it).run { if (isEmpty()) "" else " (${trim()})" }
                } else {
                    getStoryAuthorInfo(it)
                }
                return@joinToString "${name?.trim()}${infoSpacer}"
        }
        val authorImagesHtml = authors?.let { authorImagesHtml(it) }
        // The image width is only worked out for Prometheus. Other groups get null.
        val authorImagesWidth = if (authors != null && unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            authorImagesWidth(authors)
        } else {
            null
        }
        // Breaking news always gets its header at index 0. For Disco/12App a "breakingnews"
        // element is then put in front of it.
        if (article.isBreakingNewsType) {
            val breakingNewsTitleHeader = article.content?.breakingnews?.title
            val breakingNewsIntro = article.content?.breakingnews?.lead?.captionText
            val headerElement = buildTopElement(
                upperLine = null,
                title = breakingNewsTitleHeader,
                intro = breakingNewsIntro,
                authors = authorsTxt,
                authorImagesWidth = authorImagesWidth,
                authorImagesHtml = authorImagesHtml,
                authorsCount = authors?.size ?: 0,
            )
            elements?.add(0, headerElement)
            if (unityTargetConfig.isDiscoOr12App()) {
                elements?.add(0, DomainArticleElement("breakingnews"))
            }
        } else if (article.isVideo || article.isSlideshow) {
            addMultimediaItemHeader(
                authorsTxt,
                authors?.size ?: 0
            )
        } else if (unityTargetConfig.isDiscoOr12App()) {
            buildTopElementInfoDisco(
                authorsTxt,
                authorImagesHtml,
                authorImagesWidth,
                authors
            )
            // Articles flagged as a breaking-news element get the marker at index 0, ahead of the
            // header.
            if (unityTargetConfig.isDiscoOr12App() && article.isBreakingNewsElement) {
                elements?.add(0, DomainArticleElement("breakingnews"))
            }
        } else {
            // This branch adds no header when the list has no title, title-header or lead element.
            buildTopElementInfo(
                authorsTxt,
                authorImagesHtml,
                authorImagesWidth,
                authors
            )
        }
    }

    /**
     * The index is read before removing anything. Each removal only drops the first match at or
     * after that index, so the index is still valid afterwards. Example: [image, title-header,
     * title, lead, text] gives index 1, and [image, text] becomes [image, header, text]. With no
     * match the header goes to 0. The header text comes from the article fields, not from the
     * removed elements.
     */
    private fun buildTopElementInfoDisco(
        authorsTxt: String?,
        authorImagesHtml: String?,
        authorImagesWidth: String?,
        authors: List<StoryAuthor>?
    ) {
        val headerIndex = getHeaderIndex()?.takeIf { it >= 0 } ?: 0
        removeElementByKey("title-header")
        removeElementByKey("title")
        removeElementByKey("lead")
        val headerElement = buildTopElement(
            upperLine = article.content?.article?.titleHeader,
            title = article.content?.article?.title,
            intro = article.content?.article?.lead,
            authors = authorsTxt,
            authorImagesWidth = authorImagesWidth,
            authorImagesHtml = authorImagesHtml,
            authorsCount = authors?.size ?: 0
        )
        elements?.add(headerIndex, headerElement)
    }

    /**
     * For Prometheus videos the body elements are replaced by the video intro elements, and the
     * header uses teaser fields with no author text. Other videos use the video fields, with the
     * intro text falling back to the lead text. Slideshows mix the teaser title header with the
     * slideshow title and lead. The header always goes to index 0, without author images.
     */
    private fun addMultimediaItemHeader(
        authorsTxt: String?,
        authorsCount: Int
    ) {
        var topElement: DomainArticleElement? = null
        if (article.isVideo) {
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
                elements?.clear()
                article.content?.video?.intro?.elements?.let {
                    elements?.addAll(it.toDomainList())
                }

                topElement = buildTopElement(
                    upperLine = article.content?.meta?.teaser?.default?.titleHeader,
                    title = article.content?.meta?.teaser?.default?.title,
                    intro = article.content?.meta?.teaser?.default?.lead,
                    authors = null,
                    authorsCount = authorsCount
                )
            } else {
                topElement = buildTopElement(
                    upperLine = article.content?.video?.titleHeader,
                    title = article.content?.video?.title,
                    intro = article.content?.video?.intro?.text ?: (article.content?.video?.lead?.text),
                    authors = authorsTxt,
                    authorsCount = authorsCount
                )
            }
        } else if (article.isSlideshow) {
            topElement = buildTopElement(
                upperLine = article.content?.meta?.teaser?.default?.titleHeader,
                title = article.content?.slideshow?.title,
                intro = article.content?.slideshow?.lead?.text,
                authors = authorsTxt,
                authorsCount = authorsCount
            )
        }
        topElement?.let { elements?.add(0, it) }
    }

    /**
     * Unlike the Disco version, the header text is taken from the htmlText of the removed
     * elements. Nothing is added when there is no such element or the list is null.
     */
    private fun buildTopElementInfo(
        authorsTxt: String?,
        authorImagesHtml: String?,
        authorImagesWidth: String?,
        authors: List<StoryAuthor>?
    ) {
        val headerIndex = getHeaderIndex() ?: -1
        if (headerIndex == -1) return
        val titleHeader = removeElementByKey("title-header")?.htmlText
        val title = removeElementByKey("title")?.htmlText
        val lead = removeElementByKey("lead")?.htmlText
        elements?.add(headerIndex,
            buildTopElement(titleHeader,title, lead, authorsTxt, authorImagesWidth, authorImagesHtml, authors?.size?:0)
        )
    }

    /**
     * The fields are reused as slots: upperLine goes to htmlText, title to quote, intro to url and
     * the author line to author.
     */
    private fun buildTopElement(
        upperLine: String?,
        title: String?,
        intro: String?,
        authors: String?,
        authorImagesWidth: String? = null,
        authorImagesHtml: String? = null,
        authorsCount: Int = 0
    ): DomainArticleElement {
        // Prometheus shows the relative time since the update, and nothing for videos. Other
        // groups show the published date.
        val time = if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            if (article.isVideo) "" else TimeUtils.Format.relativeDateString(context, article.content?.meta?.updated)
        } else {
            discoTimeUtils.get().getPublishedDateStory(article.content?.meta?.published)
        }
        // The update date is filled only outside Prometheus, and only when the updated and
        // published values differ.
        val updated = if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            ""
        } else if (article.content?.meta?.updated != article.content?.meta?.published) {
            discoTimeUtils.get().getUpdatedDateStory(article.content?.meta?.updated)
        } else {
            ""
        }
        val shouldHideUpdateInfo = if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            false
        } else {
            // The first value of the returned pair is passed as it is into
            // isUpdateIndicatorVisible.
            discoTimeUtils.get().getUpdatedTimeInfo(
                article.content?.meta?.updated,
                article.content?.meta?.published
            ).first
        }
        // isOpinion compares the teaser style name, and it is false when that name is null.
        return DomainArticleElement("header",
            htmlText = upperLine,
            quote = if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
                title
            } else {
                TitleUtils.getProcessedTitleDetails(title) ?: ""
            },
            url = intro,
            author = authors,
            date = time,
            width = authorImagesWidth,
            imagesHtml = authorImagesHtml,
            isPremium = isPremium,
            isCommentary = article.content?.meta?.settings?.opinion?.toBoolean()?:false,
            isFeedbackEnabled = article.content?.meta?.settings?.feedbackEnabled?.toBoolean()?:false,
            isOpinion = article.content?.meta?.teaser?.default?.styles?.name.equals("Commentary"),
            isLive = article.content?.meta?.settings?.live?.toBoolean() ?: false,
            updateDate = updated,
            isUpdateIndicatorVisible = shouldHideUpdateInfo,
            authorsCount = authorsCount
        )
    }

    /**
     * Returns the index of the first title, title-header or lead element, -1 when there is none,
     * and null when the list is null.
     */
    private fun getHeaderIndex(): Int? {
        return elements?.indexOfFirst {
            it.type == "title" || it.type == "title-header"
                    || it.type == "lead"
        }
    }

    /**
     * Every key is replaced at each of its places in the template. A null template stays null
     * through the safe calls.
     */
    private fun htmlWithTemplateAndMarkers(): String? {
        var html = TemplateCache.loadTemplate(context, "UnityStoryTemplate.html")
        for (marker in markerValues.keys) {
            html = html?.replace(marker,
                markerValues[marker].checkNull())
        }
        return html
    }

    /**
     * Disco shows no images for more than three authors. The z-index falls with position, so the
     * first author is on top: three authors get 3, 2 and 1. Authors after the first get
     * "other-author-image", and Disco stacks images whenever there are several authors.
     */
    private fun authorImagesHtml(authors: List<StoryAuthor>): String {
        if (authors.size > 3 && unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) return ""
        val authorsHtml = ArrayList<String>()
        authors.forEachIndexed { index, author: StoryAuthor ->
            var additionalClass = if (index > 0) "other-author-image" else ""
            // Prometheus falls back to a default avatar. In other groups an author without a 400px
            // image is skipped.
            var src = author.userImage?.variants?.get("400px")?.src
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS
                && src == null) {
                src = "default_user_avatar.svg"
            }
            val authorZIndex = authors.size - index
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO && authors.size > 1) {
                additionalClass += " stack-author-image"
            }
            if (!src.isNullOrEmpty()) {
                authorsHtml.add("<img class=\"author-image $additionalClass\" src=\"$src\" style=\"z-index: $authorZIndex;\"/>")
            }
        }
        return authorsHtml.joinToString("\n")
    }

    /**
     * Adds 44 for each author after the first, plus 65 and a 10 margin. One author (or none) gives
     * "75", and three give 2 × 44 + 75 = "163".
     */
    private fun authorImagesWidth(authors: List<StoryAuthor>): String {
        val imgSize = 44
        val widthLimit = 65
        val margin = 10
        val baseSize = Math.max(authors.size - 1, 0)
        return ((baseSize * imgSize) + widthLimit + margin).toString()
    }

    /**
     * Adds a leading space unless the info already starts with a comma or a space. Null or empty
     * info gives "".
     */
    private fun getStoryAuthorInfo(storyAuthor: StoryAuthor): String {
        return when {
            storyAuthor.info.isNullOrEmpty() -> ""
            (storyAuthor.info?.startsWith(",") == true) -> storyAuthor.info ?: ""
            (storyAuthor.info?.startsWith(" ") == true) -> storyAuthor.info ?: ""
            else -> " ${storyAuthor.info}"
        }
    }

    /**
     * Order matters only in that the body text marker renders the final element list. The CSS
     * values do not depend on it.
     */
    private fun addMarkers(fontSize: Int, onlineMode: Boolean) {
        addBodyClassMarker(fontSize)
        addBodyTextMarker(onlineMode)
        addCssMarkerValues()
    }

    private fun addCssMarkerValues() {
        markerValues["\$COMMON_CSS\$"] = if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            "common-styles.css"
        } else if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
            "disco/common-disco-styles.css"
        } else {
            "12app/common-12app-styles.css"
        }
        // Prometheus picks a separate color file when the device manufacturer matches the checked
        // string, dark mode is on and the WebView major version is below 10.
        markerValues["\$COMMON_COLORS\$"] =
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
                if (Build.MANUFACTURER.uppercase(Locale.getDefault()).contains("HUAWEI")
                    && context.isDarkModeEnabled()
                    && getHuaweiWebViewVersion() < 10) "common-colors-huawei.css" else "common-colors.css"
            } else "disco/common-disco-colors.css"
        // Fills the page language from the tenant locale.
        markerValues["\$HTML_LANG\$"] = (unityTargetConfig.unityDomainConfig.tenantLocale.language)
        markerValues["\$ADDITIONAL_JS\$"] = if (unityTargetConfig.unityTenantsGroup
            == UnityTenantsGroup.DISCO
        ) "<script type=\"text/javascript\" src=\"js/BZMJS.bundle.js\"></script>" else ""
        // Only Disco loads the extra script bundle and its own polls script.
        markerValues["\$POLLS_JS\$"] = if (unityTargetConfig.unityTenantsGroup
            == UnityTenantsGroup.DISCO
        ) "disco_polls.js" else "polls.js"
    }

    /**
     * False when any part of the settings path is missing.
     */
    private val isPremium: Boolean
        get() = article.content?.meta?.settings?.premium?:false

    /**
     * Reads the major version from the WebView package versionName, so "9.1.2" gives 9. It returns
     * 0 before Android P, on a missing or non-numeric value, or on any exception, and 0 counts as
     * below 10 for the color check.
     */
    private fun getHuaweiWebViewVersion(): Int {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val pInfo = WebViewCompat.getCurrentWebViewPackage(context)
                val version = pInfo?.versionName?.split(".")
                version?.first()?.toIntOrNull()?:0
            } else 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Wraps all slides and the next page in one "slideshow" element. Without slides it returns
     * null, and the working list stays null.
     */
    private fun getSlidesElements() = if (article.content?.slides != null)
        mutableListOf(
            DomainArticleElement(type = "slideshow", slideshow = UnityArticle.StoryStandaloneSlideshow(
                nextpage = article.content?.nextpage, slides = article.content?.slides
            ),
                provider = "unity",
                isPremium = isPremium,
                isCommentary = article.content?.meta?.settings?.opinion?.toBoolean()?: false)
        ) else null

    /**
     * Removes and returns the first element of the given type, or null. Returning right after
     * removeAt means the iterator is never advanced over the changed list, so it has no chance to
     * throw.
     */
    private fun removeElementByKey(key: String): DomainArticleElement? {
        elements?.forEachIndexed { index, element ->
            if (element.type == key) {
                elements?.removeAt(index)
                return element
            }
        }
        return null
    }
}
