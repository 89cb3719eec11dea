/*
 * Turns one page of raw ArticleItem posts into the list the feed shows, taking one of two paths
 * depending on the tenant group. The PROMETHEUS path leaves ad placement to a lazily created
 * PrometheusAdTransformer, drops deeplinks missing from the whitelist, turns slider deeplinks into
 * slider items, moves crass ads to their configured positions and then runs
 * InsertSectionTransformer. The other path inserts rectangle and wideboard ads, crass ad items and
 * "more_articles" links itself while walking the posts. transform stamps every result with a
 * timestamp taken once per instance. groupCategory folds incentive teasers into SectionContent
 * blocks for PROMETHEUS only.
 */
package ch.valneza.unity.ui.feature.articles.domain

import android.net.Uri

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.firebase.CrassAdsUnit
import ch.valneza.unity.sdk.model.data.isArticle
import ch.valneza.unity.sdk.model.data.isCrassAdsItem
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.ui.base.FeedAdTransformer
import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel
import ch.valneza.unity.ui.feature.articles.misc.ArticleUtils
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unity.ui.misc.extensions.model.getDeepLinkTeaserAction
import ch.valneza.unity.ui.misc.extensions.model.setCellsType
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import javax.inject.Inject

import timber.log.Timber

class ArticleFeedTransformer @Inject constructor(
    private val unityTargetConfig: UnityTargetConfig,
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider,
) : FeedTransformer {
    /**
     * The three style names are compared case-insensitively against an item's layout or style name
     * in convertStyleIfNeeded; any configured style other than the two 2-0 variants is written
     * back as STYLE_FULLFORMAT_NO_INTERACTION.
     */
    companion object {
        const val STYLE_FULLFORMAT_NO_INTERACTION = "20MinutenNow"
        const val STYLE_FULLFORMAT_NO_INTERACTION_NOW_2 = "20minutennow2-0"
        const val STYLE_FULLFORMAT_NO_INTERACTION_NOW_2_COLLAPSED = "20MinutenNow2-0-starts-collapsed"
    }

    //properties
    private var firstPage = true
    /**
     * Set once, when the instance is created, so every list this instance transforms gets the same
     * transformTime rather than the time of each call.
     */
    private var transformCreateTime = System.currentTimeMillis()

    /**
     * Created on first use, which is either the first PROMETHEUS page or the first crass position
     * pass.
     */
    val adTransformer: FeedAdTransformer by lazy { PrometheusAdTransformer() }

    /**
     * Walks the posts once, keeping the current section, the previous item and some counters, and
     * appends inserted elements before the current item. The result therefore interleaves ads and
     * "more" links with the surviving posts.
     */
    private fun handlePostsForDisco(
        start: Int,
        posts: List<ArticleItem>,
        parameters: ArticlesLoadingParameters
    ): List<ArticleItem> {
        val transformList = mutableListOf<ArticleItem>()

        var lastSection: ArticleItem? = null
        var previousItem: ArticleItem? = null
        var lastItemArticleOrCross: ArticleItem? = null
        var adAsSectionInserted = false
        var highLightInserted = false
        var currentSization: Int = 0
        var slidersInserted = 0
        var crassAdIndex = 0

        firstPage = start == 0
        val crossAdsUnits = fbConfigValuesProvider.getCrassAdUnitConfig()

        // For each post the steps run in a fixed order: close the previous section's "more" link,
        // section bookkeeping, the wideboard ad, crass ad handling, style inheritance and finally
        // the item itself.
        posts.forEach { currentItem ->
            if (lastSection?.showTitle?.toBoolean() == true && (previousItem?.isArticle == true || previousItem?.isCrassAdsItem == true) && (!currentItem.isArticle && !currentItem.isCrassAdsItem)) {
                // Reached when a titled section's run of articles or crass ads has just ended,
                // because the previous item was one of those and the current item is neither.
                Timber.d("lastSection: ${lastSection?.pointerCategoryID} insert ${lastItemArticleOrCross?.subtype}")
                // add More elements
                insertMoreItemsElement(lastSection, transformList)
            }

            // Only sections whose showTitle parses as true start a new ad block and reset
            // currentSization to 0.
            if (currentItem.isSection) {
                lastSection = currentItem
                if (lastSection?.showTitle?.toBoolean() == true) {
                    // lastItemArticleOrCross still holds the previous section at this point,
                    // because it is updated just below, so the ad built here closes that earlier
                    // section and lands before the new one.
                    if (lastItemArticleOrCross?.fullUrlPath.isNullOrEmpty()
                        .not() && lastItemArticleOrCross?.subtype != "custom"
                    ) {
                        transformList.add(
                            createAdsItem(
                                parameters.adPath,
                                parameters.url,
                                lastItemArticleOrCross,
                                currentSization
                            )
                        )
                        // Suppresses the fallback ad that is added after the loop.
                        adAsSectionInserted = true
                    }
                    currentSization = 0
                }
            }

            if (currentItem.isSection) {
                // Only sections are ever stored here, so after the loop it holds the last section
                // of the page.
                lastItemArticleOrCross = currentItem
            }

            //add wideboard ad after 2 low size elements
            if (slidersInserted > 1 && !highLightInserted && parameters.previouslyLoadedItemsList.isEmpty()) {
                // Needs at least two slider-type items (articles, tickers, links, breakingnews)
                // counted below. It applies only on a first load, where previouslyLoadedItemsList
                // is empty, and highLightInserted allows one wideboard per call.
                transformList.add(
                    createAdsItem(
                        parameters.adPath,
                        parameters.url,
                        lastItemArticleOrCross,
                        currentSization,
                        //wideboard
                        true
                    )
                )
                // currentSization is incremented only here and is reset at titled sections, so it
                // passes either 0 or 1 into later rectangle ad ids.
                currentSization++
                highLightInserted = true
            }

            //custom cross handling
            crassAdIndex = processCrassAdDisco(
                currentItem,
                parameters.adPath,
                parameters.url,
                parameters.categoryId,
                crassAdIndex,
                transformList,
                lastSection?.pointerCategoryID,
                crossAdsUnits
            )

            // With no nowStyleString the call just copies the current section's layout onto the
            // item.
            currentItem.convertStyleIfNeeded(lastSection)

            if (ArticleUtils.isValidTypeDisco(currentItem)) {
                // Ad items never count towards the wideboard threshold.
                if (currentItem.type != "ad") {
                    if (currentItem.type == "articles"
                        || currentItem.type == "tickers"
                        || currentItem.type == "links"
                        || currentItem.type == "breakingnews"
                    ) {
                        slidersInserted++
                    }
                }
                currentItem.convertTypeIfNeeded()
                transformList.add(
                    currentItem
                )
            }
            // Remembered for the "end of article run" check at the start of the next iteration.
            previousItem = currentItem
        }
        // The fallback rectangle at position 1, built from the last section, covers pages where no
        // section boundary produced an ad. It is added on a first load only.
        if (adAsSectionInserted.not()
            && parameters.previouslyLoadedItemsList.isEmpty()
        ) {
            transformList.add(
                createAdsItem(
                    parameters.adPath,
                    parameters.url,
                    lastItemArticleOrCross,
                    1
                )
            )
        }

        // insertMoreItemsElement first removes any "more" item with the same category id. If the
        // loop already added one for this section, it ends up moved to the end rather than
        // duplicated.
        if (lastItemArticleOrCross?.showTitle?.toBoolean() == true) {
            insertMoreItemsElement(lastItemArticleOrCross, transformList)
        }
        return transformList
    }

    /**
     * For each post, section tracking feeds the ad transformer, the item is converted, filtered
     * and appended, and insertAdsIfNeeded may then append ads after it. Crass ad repositioning and
     * section insertion run on the whole list once the loop has finished.
     */
    private fun handlePostsForPrometheus(
        start: Int,
        posts: List<ArticleItem>,
        parameters: ArticlesLoadingParameters
    ): List<ArticleItem> {
        val transformList = mutableListOf<ArticleItem>()

        var lastSection: ArticleItem? = null
        // Ad displacement is counted per titled section; untitled sections change lastSection but
        // not this.
        var lastSectionWithAdsTitle: ArticleItem? = null
        var currentAllGroupAds: Int = 0
        var currentAllGroupIndex: Int = 0

        firstPage = start == 0
        // The whitelist is read once per page.
        val deeplinkWhitelist = fbConfigValuesProvider.getDeeplinkWhitelist()
        // When the video config or its nowStyleString is null, STYLE_FULLFORMAT_NO_INTERACTION is
        // used.
        val nowStyleString: String =
            fbConfigValuesProvider.getVideoConfig()?.nowStyleString ?: STYLE_FULLFORMAT_NO_INTERACTION

        posts.forEach { currentItem ->
            if (currentItem.isSection) {
                lastSection = currentItem
            }

            if (currentItem.isSection && currentItem.showTitle?.toBoolean() == true) {
                // reset and recalculate displacement of next ads to current section
                lastSectionWithAdsTitle = currentItem
                // Resetting both counters makes ad positions restart from zero in each titled
                // section.
                currentAllGroupIndex = 0
                currentAllGroupAds = 0
            }

            //regular non-native ads
            val displacedGroupAds = adTransformer
                .processAdFeedPlaceholder(
                    currentItem,
                    parameters.adPath,
                    parameters.url,
                    lastSectionWithAdsTitle,
                    currentAllGroupAds
                )

            // Type conversion runs before style conversion and before the validity check, so both
            // see the converted type.
            currentItem.convertTypeIfNeeded()
            currentItem.convertStyleIfNeeded(lastSection, nowStyleString)

            if (ArticleUtils.isValidType(currentItem)
                || InsertSectionTransformer.canHandle(currentItem)
                || currentItem.layout == "incentives"
            ) {
                // The action is derived using the host configured as cmdDeepLinkHost.
                val deeplinkAction =
                    currentItem.getDeepLinkTeaserAction(unityTargetConfig.unityUIConfig.cmdDeepLinkHost)
                // A slider needs a non-empty content url, whether it comes from the deeplink
                // action or already has type slider; otherwise it falls through to the whitelist
                // check.
                val isSliderWithUrl = (deeplinkAction == "slider" || currentItem.type == "slider")
                        && currentItem.content?.url.isNullOrEmpty().not()
                if (isSliderWithUrl) {
                    val deeplinkUrl = currentItem.content?.url
                    val uri = Uri.parse(deeplinkUrl)
                    currentItem.type = "slider"
                    // Takes the category query parameter of the url, so a url whose query holds
                    // category=42 yields "42"; it is null when the parameter is absent.
                    currentItem.pointerCategoryID =
                        uri.getQueryParameter("category")
                    transformList.add(currentItem)
                } else if (deeplinkWhitelist?.enabled == true && deeplinkAction.isNullOrEmpty().not()) {
                    //skip unlisted deeplinks
                    if (deeplinkWhitelist.deeplinks?.contains(deeplinkAction) == true) {
                        // With the whitelist enabled, an item whose deeplink action is not listed
                        // is dropped from the output.
                        transformList.add(currentItem)
                    }
                } else {
                    // Reached when the whitelist is disabled or missing, or when the item has no
                    // deeplink action.
                    transformList.add(currentItem)
                }
            }else if (currentItem.type == "custom" && (currentItem.isMostConsumed() || currentItem.isUserStack())){
                // as single article "most consumed" content, convert as default Article slider type
                currentItem.type = "slider"
                // Items failing every check above are not added, but they still pass through the
                // ad counters below.
                transformList.add(currentItem)
            }

            //increment index for regular ads
            if (currentItem.isSection.not() && currentItem.type != "ad"
                && currentItem.type != "slider"
                && currentItem.type != "slideshows"
                && currentItem.type != "incentives"
            ) {
                // Sections, ads, sliders, slideshows and incentives do not advance the ad index;
                // the type is checked after the conversions above.
                currentAllGroupIndex++
            }

            // regular ads inserting
            currentAllGroupAds = adTransformer.insertAdsIfNeeded(
                firstPage,
                transformList,
                parameters.adPath,
                parameters.url,
                lastSectionWithAdsTitle,
                displacedGroupAds,
                currentAllGroupIndex
            )

        }

        // Crass ads are repositioned first, so InsertSectionTransformer sees the final ad order.
        return InsertSectionTransformer.transform(processCrassPositionsForPrometheus(transformList))
    }

    /**
     * True only for identifiers starting with contentSlider while a most-consumed url is
     * configured.
     */
    private fun ArticleItem.isMostConsumed(): Boolean {
        if (identifier?.startsWith("contentSlider") == true) {
            val endpointsModel = fbConfigValuesProvider.getApiEndpointsModel()
            return endpointsModel?.mostConsumedArticlesUrl.isNullOrEmpty().not()
        }
        return false
    }

    /**
     * Same rule as isMostConsumed, using the userStacks prefix and the configured album stacks.
     */
    private fun ArticleItem.isUserStack(): Boolean {
        if (identifier?.startsWith("userStacks") == true) {
            val endpointsModel = fbConfigValuesProvider.getApiEndpointsModel()
            return endpointsModel?.albumStacks.isNullOrEmpty().not()
        }
        return false
    }

    /**
     * A null receiver gives false, because a null layout or style name never equals the non-null
     * styleName.
     */
    private fun ArticleItem?.hasStyle(styleName: String): Boolean {
        return this?.layout.equals(styleName, true)
                || this?.content?.styles?.name.equals(styleName, true)
    }

    /**
     * When a section has been seen, its layout overwrites the item's layout, including a section's
     * own. The style match therefore uses the inherited layout. For example, configured style "x"
     * matching an inherited layout "x" gives the item a STYLE_FULLFORMAT_NO_INTERACTION style
     * object.
     */
    private fun ArticleItem.convertStyleIfNeeded(
        lastSection: ArticleItem?,
        nowStyleString: String? = null,
    ) {
        //inherit layout from parent section
        lastSection?.let { layout = it.layout }
        // A local copy lets the apply block work on a stable value instead of re-reading the
        // property.
        val content = content
        nowStyleString?.let {
            if (this.hasStyle(nowStyleString)) {
                content?.apply {
                    styles = when (nowStyleString) {
                        STYLE_FULLFORMAT_NO_INTERACTION_NOW_2 -> {
                            ArticleContent.Style(STYLE_FULLFORMAT_NO_INTERACTION_NOW_2)
                        }
                        STYLE_FULLFORMAT_NO_INTERACTION_NOW_2_COLLAPSED -> {
                            ArticleContent.Style(STYLE_FULLFORMAT_NO_INTERACTION_NOW_2_COLLAPSED)
                        }
                        //for unhandled styles fallback to Now
                        else -> {
                            ArticleContent.Style(STYLE_FULLFORMAT_NO_INTERACTION)
                        }
                    }
                }
            }
        }
    }

    private fun ArticleItem.convertTypeIfNeeded() {
    }

    /**
     * A wideboard id depends only on adPath, with null treated as an empty string. A rectangle id
     * also uses position and the section passed in.
     */
    private fun createAdsItem(
        adPath: String?,
        category: String?,
        lastSection: ArticleItem?,
        position: Int,
        isWideboard: Boolean = false
    ): ArticleItem {
        val adId = if (isWideboard)
            UnityAdViewModel.getWideboardAdId(adPath ?: "")
        else UnityAdViewModel.getRectangleAdDiscoId(
            position,
            adPath,
            lastSection
        )

        return getAdItem(
            adId,
            category
        )
    }

    /**
     * Builds a bare ad placeholder whose id is the ad unit and whose type is "ad".
     */
    private fun getAdItem(adUnit: String, category: String?) =
        ArticleItem(
            id = adUnit,
            category = category,
            type = "ad"
        )

    /**
     * An incentives section (kept only if showTitle) leaves its first incentive teaser in place
     * and collects the following ones. The collected teasers are emitted as one SectionContent of
     * type "incentives" when the next section, a non-teaser item or the end of the list arrives.
     * Example: with 3 items already kept and a titled incentives section, the section goes to
     * index 3 and the first teaser to index 4. The pending index becomes 5, so the block lands
     * right after that teaser.
     */
    private fun List<FeedItem>.groupPromIncentivesCategories(): List<FeedItem> {
        if (isEmpty()) return this

        val resultList = mutableListOf<FeedItem>()

        var entireIncentiveCategory: MutableList<ArticleTeaser>? = null
        // Int.MIN_VALUE means no pending position; addIncentiveItems then appends at the end.
        var incentivesStartIndex = Int.MIN_VALUE
        var isFirstIncentive = false

        forEach {
            when (it) {
                is SectionItem -> {

                    incentivesStartIndex =
                        resultList.addIncentiveItems(entireIncentiveCategory, incentivesStartIndex)
                    entireIncentiveCategory = null

                    val categorySection = it.articleTeaser
                    if (categorySection?.layout == "incentives") {
                        if (it.showTitle) {
                            resultList.add(it)
                        }
                        incentivesStartIndex = resultList.size + 1
                        entireIncentiveCategory = mutableListOf()
                        isFirstIncentive = false
                    } else {
                        resultList.add(it)
                    }
                }
                is ArticleTeaser -> {
                    // Teasers that are not incentives go straight through without closing the
                    // pending block.
                    if (entireIncentiveCategory != null && it.layout == "incentives") {

                        if (isFirstIncentive) {
                            entireIncentiveCategory?.add(it)
                        } else {
                            //add first Incentive as normal position
                            resultList.add(it)
                            isFirstIncentive = true
                        }
                    } else {
                        resultList.add(it)
                    }
                }
                else -> {
                    // Any item that is neither a section nor a teaser closes the pending block
                    // before being added.
                    incentivesStartIndex =
                        resultList.addIncentiveItems(entireIncentiveCategory, incentivesStartIndex)
                    entireIncentiveCategory = null
                    resultList.add(it)
                }
            }
        }
        // Flushes a block still open at the end of the list.
        resultList.addIncentiveItems(entireIncentiveCategory, incentivesStartIndex)

        return resultList
    }

    /**
     * Does nothing for a null or empty list and returns the index unchanged. Otherwise it inserts
     * the block at a positive index or appends it, and returns Int.MIN_VALUE so the position is
     * not reused.
     */
    private fun MutableList<FeedItem>.addIncentiveItems(
        sectionList: MutableList<ArticleTeaser>?,
        currentIndex: Int
    ): Int {
        var index = currentIndex
        if (sectionList.isNullOrEmpty().not()) {
            if (index > 0) {
                add(
                    index,
                    SectionContent(
                        items = sectionList!!,
                        type = "incentives"
                    )
                )
            } else {
                add(SectionContent(items = sectionList!!, type = "incentives"))
            }
            index = Int.MIN_VALUE
        }
        return index
    }

    /**
     * Other tenant groups keep the default grouping from FeedTransformer.
     */
    override fun groupCategory(posts: List<FeedItem>): List<FeedItem> {
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            return posts.groupPromIncentivesCategories()
        }
        return super.groupCategory(posts)
    }

    /**
     * Skipped for sections with no category id or with subtype custom. Otherwise at most one
     * "more" item per category remains, and it sits at the end of the list.
     */
    private fun insertMoreItemsElement(lastAdSection: ArticleItem?, transformList: MutableList<ArticleItem>) {
        if (lastAdSection?.pointerCategoryID.isNullOrEmpty()
                .not() && lastAdSection?.subtype != "custom"
        ) {
            // remove previous "more" items of the same category to avoid duplications
            transformList.removeAll { feed ->
                feed.type == "more_articles"
                        && feed.pointerCategoryID == lastAdSection?.pointerCategoryID
            }

            val moreItemPair = ArticleItem(
                type = "more_articles",
                pointerCategoryID = lastAdSection?.pointerCategoryID,
            )
            transformList.add(moreItemPair)
        }
    }

    /**
     * Non-crass items return lastPos unchanged. Crass items get 1-based ids in feed order: the
     * first gets getCrassAdId(1, adPath). A special unit replaces that id only in category "1"
     * when the section id is non-blank and the config lists a unit for that section; the first
     * matching unit wins.
     */
    private fun processCrassAdDisco(
        it: ArticleItem,
        adPath: String?,
        category: String?,
        currentCategoryId: String?,
        lastPos: Int,
        transformList: MutableList<ArticleItem>,
        currentSectionId: String? = "",
        crassAdsUnits: List<CrassAdsUnit>? = null
    ): Int {
        var index = lastPos
        if (it.isCrassAdsItem) {
            index++
            it.id = UnityAdViewModel.getCrassAdId(index, adPath)
            val isCategory1 = currentCategoryId == "1"
            if (currentSectionId.isNullOrBlank().not() && crassAdsUnits != null && isCategory1) {
                if (crassAdsUnits.any { it.categoryId == currentSectionId }) {
                    val crassAdUnit = crassAdsUnits.first { it.categoryId == currentSectionId }
                    it.id = UnityAdViewModel.getCrassAdIdSpecials(crassAdUnit.adUnit, adPath)
                }
            }
            it.category = category
            it.isCrassAdItem = true
            transformList.add(it)
        }
        return index
    }

    /**
     * @return list with specified positions for crass ads on articles screen
     */
    private fun processCrassPositionsForPrometheus(srcTeasers: MutableList<ArticleItem>): MutableList<ArticleItem> {

        // For each crass ad, its configured teaser position is 1-based, so position 3 means
        // atomIndex 2 inside the block that holds the ad.
        for (index in 0 until srcTeasers.size) {
            val articleItem = srcTeasers[index]
            //detect crass ads positions in feed, and swap ad with teaser
            if (adTransformer.isCrassAd(articleItem, unityTargetConfig.unityTenantsGroup)) {
                val currentAdPosition = adTransformer.getCrassTeaserPos(
                    articleItem,
                    unityTargetConfig.unityTenantsGroup
                )
                currentAdPosition?.let { position ->
                    val atomIndex = position - 1

                    // With no section before the ad, the block is taken to start at index 1.
                    var sectionTeaserBefore: Int = 0
                    // With no section after the ad, the last index bounds the block.
                    var sectionTeaserAfter: Int = srcTeasers.size - 1
                    for (i in index - 1 downTo 0) {
                        if (srcTeasers[i].isSection) {
                            sectionTeaserBefore = i
                            break
                        }
                    }

                    for (i in index + 1 until srcTeasers.size) {
                        if (srcTeasers[i].isSection) {
                            sectionTeaserAfter = i
                            break
                        }
                    }

                    val rangeStart = sectionTeaserBefore + 1
                    val rangeEnd = sectionTeaserAfter
                    // Example: sections at 4 and 12, position 3 gives a target of 5 + 2 = 7, which
                    // is below 12. Each ad among indices 5 and 6 shifts the target by one, so one
                    // such ad moves the crass ad to 8.
                    if (rangeStart + atomIndex < rangeEnd) {
                        //case if found enough space to rearrange item in current block
                        var augms = 0
                        for (j in rangeStart until rangeStart + atomIndex) {
                            if (srcTeasers[j].type == "ad") {
                                augms++
                            }
                        }
                        // Ads before the target are skipped so that the crass ad lands after the
                        // requested number of teasers.
                        rearrange(srcTeasers, index, rangeStart + atomIndex + augms)
                    } else {
                        //case if not found enough space for rearrange crass ad feed
                        //rearrange it to end of current group
                        rearrange(srcTeasers, index, rangeEnd - 1)
                    }
                }
            }
        }
        return srcTeasers
    }

    /**
     * The item is removed first, so the target index refers to the list after removal.
     */
    private fun rearrange(list: MutableList<ArticleItem>, from: Int, to: Int) {
        if (from != to) {
            list.add(
                to ,
                list.removeAt(from)
            )
        }
    }

    /**
     * The tenant group picks the path; start equal to 0 marks the first page in both paths.
     */
    override fun transform(
        parameters: ArticlesLoadingParameters,
        start: Int,
        posts: List<ArticleItem>
    ): List<ArticleItem> {
        val transformList: List<ArticleItem>

        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            transformList = handlePostsForPrometheus(start, posts, parameters)
        } else {
            transformList = handlePostsForDisco(start, posts, parameters)
        }

        // Every returned item, inserted ads included, receives this instance's creation time.
        transformList.forEach {
            it.transformTime = transformCreateTime
        }

        return transformList
    }

    /**
     * A null parameters object counts as a non-tablet layout.
     */
    override fun setCellsType(list: Collection<FeedItem>, parameters : ArticlesLoadingParameters?) {
        list.setCellsType(parameters?.isTablet == true)
    }

}
