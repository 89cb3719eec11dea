/*
 * Turns SDK feed domain objects (article teasers, sections, ads, tags, authors, page-end markers
 * and external links) into UI models for a feed list. The collection-level
 * transformArticleTeaserToUI walks the items in order. It remembers the last SectionItem and
 * whether the first page end has passed, and dispatches each item by type. Teasers go through the
 * per-teaser transformArticleTeaserToUI, which builds one model with
 * transformArticleTeaserToSingleUIModel and may expand it into a story bundle. Authors go through
 * buildAuthorItem and its HTML helpers. The provider supplies strings, time formatting, network
 * state, the asset cache and the HTML list builder.
 */
package ch.valneza.disco.misc.extensions

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import ch.valneza.disco.DiscoApplication
import ch.valneza.disco.R
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider
import ch.valneza.disco.misc.ui.spannable.ImprovedBulletSpan
import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.DiscoAuthorItem
import ch.valneza.disco.model.DiscoExternalLinkTeaser
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoFirstPageEndFeedItem
import ch.valneza.disco.model.DiscoNativeAdTeaser
import ch.valneza.disco.model.DiscoReadMoreItem
import ch.valneza.disco.model.DiscoTagItem
import ch.valneza.disco.model.DiscoUIArticleEmbedTeaser
import ch.valneza.disco.model.FirstPageEndFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.unity.piano.misc.convertDpToPixels
import ch.valneza.unity.sdk.model.data.toArticleTeaser
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.AuthorItem
import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.MoreArticlesItem
import ch.valneza.unity.sdk.model.domain.NativeAdTeaser
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.sdk.model.domain.TagItem
import ch.valneza.unity.sdk.model.misc.TitleUtils
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.extensions.toDomainList
import timber.log.Timber

/**
 * Asset-cache key of the author HTML template; buildHtmlContent fills its BODYTEXT placeholder.
 */
const val AUTHOR_INFO_TEMPLATE = "html/AuthorInfoTemplate.html"
/**
 * Fallback image color used when a teaser image has no promcolor.
 */
private val DEFAULT_PLACE_HOLDER_COLOR = "#BEBEBE"
/**
 * Related items at indices 0 and 1 are kept, so a story bundle has at most two children.
 */
private const val MAX_STORY_BUNDLE_ELEMENT_INDEX = 1

/**
 * Mutates the model in place. Opinion pieces become "small" and all others "panorama". Only the
 * Commentary type is kept; any other type becomes null. The image is forced visible, while lead,
 * time and update markers are hidden.
 */
fun UIArticleTeaserModel.applyReadingHistoryStyle() {
    cellType = if (!isOpinion) "panorama" else "small"
    articleType =
        if (articleType != ArticleType.Commentary) null else ArticleType.Commentary
    isImageHidden = false
    isLeadVisible = false
    isVideoInContent = false
    isPodcast = false
    isUpdatedAtVisible = false
    isTimeVisible = false
    isTimeContainerHidden = true
}

/**
 * Returns only the section header when the author has neither an image nor a description.
 * Otherwise it returns the author card followed by the header, so the card comes first in the
 * feed.
 */
private fun buildAuthorItem(
    provider: DiscoItemUIParametersProvider,
    author: AuthorItem
): List<DiscoFeedItem> {
    val brandCategoryTitleString = provider.stringProvider
        .getString(R.string.AuthorPageCategoryTitle)
    // The localized string must hold one format placeholder, which receives the first and last
    // name joined by a space.
    val title = String.format(brandCategoryTitleString, "${author.firstName} ${author.lastName}")
    val sectionItem =
        UISectionItem(SectionItem(title))
    // This check looks at description, not at the bios. An author with a description but no bio
    // still gets a card, with empty HTML.
    if (author.imageVariant == null && author.description.isNullOrEmpty()) {
        return listOf(sectionItem)
    }
    // Only the "400px" variant is used; if that key is missing, both the URL and the focus point
    // are null.
    val defaultImage = author.imageVariant?.variants?.get("400px")?.src
    val promColor = author.imageVariant?.promcolor
    val imageFocusPoint = author.imageVariant?.variants?.get("400px")?.focusPoint
    // buildHtmlContent calls buildContentDescription itself, so the bio is converted to HTML twice
    // here.
    val htmlContent = buildHtmlContent(provider, author)
    val contentDescription = buildContentDescription(author, provider)
    val authorItem = DiscoAuthorItem(
        linkedElement = author,
        imageUrl = defaultImage,
        imageColor = promColor,
        focusPoint = imageFocusPoint,
        htmlContent = htmlContent,
        description = contentDescription
    )
    return listOf(authorItem, sectionItem)
}

/**
 * Uses the long bio's elements when its text is non-empty, otherwise the short bio's elements. It
 * renders them to HTML, removes each opening article-paragraph tag and turns each closing p tag
 * into a line break. For example, two paragraphs A and B give "A<br/>B<br/>". The result is an
 * empty string when the builder is absent or yields null.
 */
private fun buildContentDescription(
    author: AuthorItem,
    provider: DiscoItemUIParametersProvider
): String {
    val elements = if (author.longBio?.text.isNullOrEmpty()) {
        author.shorBio?.elements
    } else {
        author.longBio?.elements
    }
    val elementsList = elements?.toDomainList(null)
    val contentDescriptionHTML = provider.listElementsBuilder?.produceHtmlFromElements(
        elementsList
    )?.toString()?.replace("<p class=\"article-paragraph\">", "")
        ?.replace("</p>", "<br/>") ?: ""
    return contentDescriptionHTML
}

/**
 * Loads the cached author template and puts the bio HTML in place of BODYTEXT. The result is an
 * empty string when the asset manager or the cached template is missing.
 */
private fun buildHtmlContent(
    provider: DiscoItemUIParametersProvider,
    author: AuthorItem
): String {
    val contentDescriptionHTML = buildContentDescription(author, provider)
    val template =
        provider.assetsDataManager?.getValueFromCache(AUTHOR_INFO_TEMPLATE)
    val htmlContent = template?.replaceKey(
        "BODYTEXT",
        contentDescriptionHTML
    ) ?: ""
    return htmlContent
}

// Visual style only applies to teasers that are neither small nor panorama
private fun getArticleTypeByStyle(styleName: String?, cellType: String?): ArticleType? {
    // Focus and Commentary match whatever the cell type is; a null or unknown style name gives
    // null.
    return when {
        styleName == ArticleType.Focus.category -> ArticleType.Focus
        styleName == ArticleType.Commentary.category -> ArticleType.Commentary
        styleName == ArticleType.Visual.category && cellType != "small" && cellType != "panorama" -> ArticleType.Visual
        else -> null
    }
}

/**
 * Splits the title with TitleUtils; if that returns null, the raw string is returned unchanged.
 * Otherwise the elements are joined with newlines and each element's range gets a bullet span. Any
 * throwable is logged, and the raw string is returned.
 */
private fun processTitle(titleString: String?): CharSequence? {
    return try {
        val titleElements = TitleUtils.getTitleElements(titleString) ?: return titleString
        val forPrint = titleElements.joinToString("\n") { it }
        val spannable = SpannableStringBuilder(forPrint)
        titleElements.forEach {
            Timber.d("print $forPrint $it ${forPrint.indexOf(it)}")
            spannable.setSpan(
                BulletSpan(),
                forPrint.indexOf(it),
                forPrint.indexOf(it) + it.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Second pass: each plain BulletSpan is swapped for an ImprovedBulletSpan over the same
        // range. The sizes are 3 dp and 8 dp converted to pixels, and the flag becomes
        // inclusive-exclusive.
        spannable.getSpans(0, spannable.length, BulletSpan::class.java).forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            val context = DiscoApplication.applicationComponent.provideContext()
            spannable.setSpan(
                ImprovedBulletSpan(
                    context.convertDpToPixels(
                        3
                    ), context.convertDpToPixels(8)
                ),
                start,
                end,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        spannable
    } catch (throwable: Throwable) {
        Timber.e(throwable)
        titleString
    }
}

/**
 * Builds a NativeAds teaser from a template ad. Its linked element is an empty ArticleTeaser, not
 * the ad itself.
 */
fun UnityTemplateAd.toUIArticleTeaserModel(): UIArticleTeaserModel {

    // A null or empty kickword is replaced by a single space, so the keyword is never empty.
    val kickword = if (this.kickwordText.isNullOrEmpty()) " " else this.kickwordText
    val title = this.title
    val leadText = this.headerText
    val teaserBigImage = this.imageUrl

    return UIArticleTeaserModel(
        lead = leadText,
        title = title,
        keyword = kickword,
        imageUrl = teaserBigImage,
        articleType = ArticleType.NativeAds,
        linkedElement = ArticleTeaser()
    )
}

/**
 * Builds one UI model from a single teaser. Flags are derived from the content settings and the
 * teaser's cell type, and missing settings default to false.
 */
fun ArticleTeaser.transformArticleTeaserToSingleUIModel(
    provider: DiscoItemUIParametersProvider,
    searchText: String = "",
    isTimeHidden: Boolean = false,
) : UIArticleTeaserModel {

    // The pair's first value becomes the time text; its second value, together with the live flag,
    // decides isUpdatedAtVisible.
    val categoryDateString = provider.timeUtils.getCategoryDateString(
        content?.updated,
        content?.published
    )

    val isPremium = content?.settings?.premium ?: false
    // Settings are parsed with toBoolean, so only the text "true" (any case) counts as true.
    val isLive = content?.settings?.live?.toBoolean() ?: false
    val isOpinion = content?.settings?.opinion?.toBoolean() ?: false
    // Opinion pieces keep a type only if it is Commentary. For example, an opinion piece styled
    // Focus ends up with a null type.
    val articleType =
        getArticleTypeByStyle(content?.styles?.name, cellType).let { result ->
            if (isOpinion && result != ArticleType.Commentary) null else result
        }
    // articleType can never be Visual for "small" cells, so small teasers always hide the image.
    // "simple" cells hide it unless the type is Commentary or Visual, so simple with Focus hides
    // it and simple with Commentary shows it.
    val isImageHidden =
        (cellType == "simple" && articleType !== ArticleType.Commentary && articleType !== ArticleType.Visual) || (cellType == "small" && articleType !== ArticleType.Visual)
    // The lead is hidden only for Commentary in small, simple or panorama cells.
    val isLeadHidden = cellType.let {
        (it == "small" || it == "simple" || it == "panorama") && articleType === ArticleType.Commentary
    }
    // A teaser counts as read when it has readAt and isReadCategoryElement is not true; a null
    // isReadCategoryElement also counts.
    val isRead = readAt != null && isReadCategoryElement != true
    val isFocus = articleType === ArticleType.Focus
    val videoInContent = content?.settings?.videoInContent.toBoolean()
    val podcast = content?.settings?.podcast.toBoolean()
    val isBreakingNews = content?.settings?.breakingNews?.toBoolean() ?: false
    val isBookmarked = this.isBookmarked == true

    // isTimeVisible reads as (not hidden and not read) or live, so live teasers always show their
    // time. isOfflineMode uses the last known network state, and the title goes through
    // processTitle to get bullets.
    val discoUi = UIArticleTeaserModel(
        id = this.id,
        lead = content?.lead,
        title = processTitle(titleString = content?.title),
        keyword = content?.titleHeader,
        comments = this.clientdata?.community?.comments,
        updated = content?.updated,
        published = content?.published,
        time = categoryDateString.first,
        imageUrl = getTeaserBigImage(),
        focusPoint = getBigImageFocusPoint(),
        imageColor = content?.image?.promcolor
            ?: DEFAULT_PLACE_HOLDER_COLOR,
        cellType = this.cellType,
        isImageHidden = isImageHidden,
        linkedElement = this,
        articleType = articleType,
        authors = content?.authors,
        bigImage = content?.image?.variants?.get(
            "1600px"
        )?.src,
        isPremium = isPremium,
        isUpdatedAtVisible = categoryDateString.second && !isLive,
        isLiveVisible = isLive,
        isBreakingNews = isBreakingNews,
        isFocus = isFocus,
        kickwordName = content?.kickword?.name,
        authorImage = getTeaserAuthorImage(),
        authorImageFocusPoint = getTeaserAuthorFocusPoint(),
        embedUrl = content?.embedUrl,
        isLeadVisible = !isLeadHidden,
        isVideoInContent = videoInContent,
        isPodcast = podcast,
        isBookmarked = isBookmarked,
        isTimeVisible = !isTimeHidden && !isRead || isLive,
        isOfflineMode = provider.networkUtils.isNetworkAvailableLastOrDefault.not(),
        readAt = readAt?.toEpochMilli(),
        searchText = searchText,
        isOpinion = isOpinion,
        isRead = isRead
    )
    return discoUi
}

/**
 * Finds the first SectionItem with pointerCategoryID "1". It collects the non-ad ArticleTeasers
 * after it until the next SectionItem without customTypeIdentifier, then keeps the first amount of
 * them. If no such section exists, startIndex is -1 and collection starts at the first item.
 */
fun List<FeedItem>.getT11Elements(amount: Int = 11): List<ArticleTeaser>? {
    val startIndex = this.indexOfFirst {
        it is SectionItem && it.pointerCategoryID == "1"
    }
    val out = mutableListOf<ArticleTeaser>()
    this.forEachIndexed { index, feedItem ->
        if (index > startIndex) {
            if (feedItem is SectionItem && feedItem.customTypeIdentifier == null) {
                // The return exits the whole function from inside the inline forEachIndexed
                // lambda.
                return out.take(amount)
            }
            if (feedItem is ArticleTeaser && !feedItem.isAdvertisment()) {
                out.add(feedItem)
            }
        }
    }
    return out.take(amount)
}

/**
 * Returns just the single model unless the conditions below allow a story bundle. A bundle holds a
 * copy of the parent with isStoryBundleParent set, followed by up to two related items. Each
 * related item is converted with this teaser as context, then restyled as a small StoryBundle
 * child with its image hidden.
 */
fun ArticleTeaser.transformArticleTeaserToUI(
    provider: DiscoItemUIParametersProvider,
    isTimeHidden: Boolean,
) : List<UIArticleTeaserModel> {
    val models =
        mutableListOf<UIArticleTeaserModel>()
    val originTeaser = this.transformArticleTeaserToSingleUIModel(
        provider,
        isTimeHidden = isTimeHidden
    )
    // only teasers with related content marked as bundle and a fitting layout become a story bundle
    if (this.content?.relatedContent == null
        || this.content?.relatedContent?.displayAsBundle != true
        || originTeaser.cellType == "panorama" || originTeaser.cellType == "small"
        || ((originTeaser.cellType == "simple") && (originTeaser.articleType === ArticleType.Commentary))
        || (originTeaser.articleType === ArticleType.Visual)
    ) {
        // Non-bundle path: the list always holds exactly one model.
        models.add(originTeaser)
        return models
    }
    return models.apply {
        // The bundle parent also hides its lead in "simple" and "regular" cells.
        val originArticleTeaser = originTeaser.copy(
            isStoryBundleParent = true,
            isLeadVisible = originTeaser.isLeadVisible && originTeaser.cellType != "simple" && originTeaser.cellType != "regular",
        )
        add(originArticleTeaser)
        // return@forEachIndexed only skips the current item, so iteration continues over the whole
        // related list while adding nothing past index 1.
        this@transformArticleTeaserToUI.content?.relatedContent?.content?.forEachIndexed { i, it ->
            if (i > MAX_STORY_BUNDLE_ELEMENT_INDEX) return@forEachIndexed
            // isLastStoryBundle marks the final child. With five related items the children are 0
            // and 1, and child 1 is last. With one related item, child 0 is last. Each child takes
            // isFocus from the parent.
            add(
                it.toArticleTeaser(this@transformArticleTeaserToUI)
                    .transformArticleTeaserToSingleUIModel(
                        provider,
                        isTimeHidden = isTimeHidden
                    ).copy(
                        cellType = "small",
                        isImageHidden = true,
                        bundleIndex = i,
                        isLastStoryBundle = this@transformArticleTeaserToUI.content!!.relatedContent!!.content!!.size - 1 == i || i == MAX_STORY_BUNDLE_ELEMENT_INDEX,
                        articleType = ArticleType.StoryBundle,
                        imageColor = if (originArticleTeaser.articleType === ArticleType.Visual) "#000000" else null,
                        isFocus = originArticleTeaser.isFocus
                    )
            )
        }
    }

}

/**
 * Private forwarder to the per-teaser conversion, with isTimeHidden defaulting to false.
 */
private fun transformArticleTeaserUI(
    articleTeaser: ArticleTeaser,
    provider: DiscoItemUIParametersProvider,
    isTimeHidden: Boolean = false
): List<UIArticleTeaserModel> {
    return articleTeaser.transformArticleTeaserToUI(
        provider,
        isTimeHidden = isTimeHidden
    )
}

/**
 * Maps feed items to their UI items. Related content is shown as a bundle only before the first
 * page end, and there only if bundles are shown in all sections or the section has a top layout.
 */
fun Collection<FeedItem>.transformArticleTeaserToUI(
    provider: DiscoItemUIParametersProvider,
    isShowBundlesInAllSections: Boolean = false,
    isTimeHidden: Boolean = false,
    isFrontFeed : Boolean = false,
) : List<DiscoFeedItem>? {
    // previousItem is set only in the section branch, so each teaser sees the most recent section,
    // even a hidden one. isFirstPageEnded switches to true at the first page-end marker and stays
    // true.
    return mutableListOf<DiscoFeedItem>().apply avoidLateInitException@{
        var previousItem: FeedItem? = null
        var isFirstPageEnded = false
        this@transformArticleTeaserToUI.forEach {
            addAll(
                when (it) {
                    is FirstPageEndFeedItem -> {
                        isFirstPageEnded = true
                        listOf(DiscoFirstPageEndFeedItem())
                    }
                    is SectionItem -> {
                        // A section shows a header only for the "custom" subtype or when showTitle
                        // is set. Its category ID falls back to customTypeIdentifier.
                        val sectionItems = if (it.subtype == "custom" || it.showTitle) {
                            listOf(
                                UISectionItem(
                                    sectionModel = it,
                                    pointerCategoryID = it.pointerCategoryID
                                        ?: it.customTypeIdentifier
                                )
                            )
                        } else {
                            listOf<DiscoFeedItem>()
                        }
                        previousItem = it
                        sectionItems
                    }
                    is ArticleTeaser -> {
                        val sectionItem = (previousItem as? SectionItem)
                        // Turns bundling off by writing to the domain object, so the change lasts
                        // after this call. After the page end this always happens. Before it,
                        // bundling stays on only when bundles are enabled everywhere or the
                        // section layout is "topBalanced" or "topUnbalanced".
                        if (isFirstPageEnded || !(isShowBundlesInAllSections || sectionItem?.layout == "topBalanced" || sectionItem?.layout == "topUnbalanced")) {
                            it.content?.relatedContent?.displayAsBundle = false
                        }
                        val generated = transformArticleTeaserUI(it, provider, isTimeHidden)
                            .map { teaser ->
                                // each of uiItem of articleTeasers
                                when {
                                    // A big item with a non-empty embedUrl is wrapped as an embed
                                    // teaser around the cached iframe template, which may be null.
                                    teaser.embedUrl.isNullOrEmpty().not() && teaser.isBigItem() -> {
                                            val template = provider.assetsDataManager
                                                ?.getValueFromCache("article_teaser_iframe_template.html")
                                            DiscoUIArticleEmbedTeaser(
                                                articleElement = teaser,
                                                linkedElement = ExternalLinkTeaser(
                                                    template,
                                                    embedUrl = teaser.embedUrl
                                                )
                                            )
                                    }
                                    else -> {
                                        teaser
                                    }
                                }
                            }
                        generated
                    }
                    is NativeAdTeaser -> {
                        listOf(DiscoNativeAdTeaser(it))
                    }
                    is MoreArticlesItem -> {
                        listOf(DiscoReadMoreItem(categoryId = it.categoryId))
                    }
                    is TagItem -> {
                        // A tag with no image, no title and no description is dropped from the
                        // feed.
                        if (it.imageVariant == null && it.title.isNullOrEmpty() && it.description.isNullOrEmpty()) {
                            listOf<DiscoFeedItem>()
                        } else {
                            listOf(
                                DiscoTagItem(
                                    linkedElement = it,
                                    imageUrl = it.imageVariant?.variants?.get("fix512x410px")?.src,
                                    imageColor = it.imageVariant?.promcolor,
                                    focusPoint = it.imageVariant?.variants?.get("fix512x410px")?.focusPoint
                                )
                            )
                        }
                    }
                    is AuthorItem -> {
                        // Yields the header alone, or the author card followed by the header.
                        buildAuthorItem(provider, it)
                    }
                    else -> {
                        // Any other item type is cast to ExternalLinkTeaser; an item of another
                        // type throws ClassCastException.
                        listOf(DiscoExternalLinkTeaser(it as ExternalLinkTeaser))
                    }
                }
            )

        }
    }
}
