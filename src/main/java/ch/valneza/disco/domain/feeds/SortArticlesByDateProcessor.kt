/*
 * Inserts section separators and day headers into a feed list so that its articles are grouped by
 * calendar day. Each pass walks a snapshot copy but inserts into the caller's list, finding each
 * article there with indexOf. A running start-of-day boundary begins at Long.MAX_VALUE, and a
 * header is added whenever an article's date falls before it, so the list is expected newest
 * first. There are three modes: news ticker or author feeds, general feeds from the first-page end
 * marker onward, and reading history dated by readAt. The "Today" and "Yesterday" labels are
 * chosen by comparing against boundaries computed once at construction.
 */
package ch.valneza.disco.domain.feeds

import android.annotation.SuppressLint
import android.content.Context
import ch.valneza.disco.misc.extensions.appLocale
import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.DateItem
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoFirstPageEndFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.domain.misc.string.UnityStringSource
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils
import ch.valneza.unity.domain.misc.utils.TimeUtils
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import ch.valneza.unitysdk.data.model.CategoryItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class SortArticlesByDateProcessor @Inject constructor(
    private val unityStringSource: UnityStringSource,
    private val timeUtils: DiscoTimeUtils,
    private val context: Context
) {
    /**
     * Instance state: reset in addRecentHeaderElement and incremented once per header in readAt
     * mode.
     */
    private var lastIndex: Int = 0

    @SuppressLint("SimpleDateFormat")
    private val formatWithDayOfWeek = ThreadLocal<SimpleDateFormat>()
    /**
     * Computed once at construction, so an instance kept past midnight still labels days against
     * the date it was created.
     */
    private val startTodayTime = atStartOfDay(Date()).time
    private val startYesterdayTime = atStartOfDayBefore(Date()).time

    /**
     * Picks the header label: "Today" when the day start equals startTodayTime, "Yesterday" when
     * it equals startYesterdayTime, and otherwise the "EEEE, dd.MM" form of the date in the app
     * locale, such as a weekday name followed by 03.06.
     */
    private fun addDateElements(
        startOfTheCurrentDayCopy: Long,
        modifiedItems: MutableList<DiscoFeedItem>,
        discoFeedItem: UIArticleTeaserModel,
        createdAt: Long,
        isRequiredToAddMoreSection: Boolean
    ) {
        when (startOfTheCurrentDayCopy) {
            startTodayTime -> insertDateItem(
                modifiedItems,
                discoFeedItem,
                DateItem(unityStringSource.getString("Today")),
                isRequiredToAddMoreSection
            )
            else -> {
                val date = getFormatter().format(Date(createdAt))
                insertDateItem(
                    modifiedItems,
                    discoFeedItem,
                    DateItem(
                        if (startOfTheCurrentDayCopy == startYesterdayTime) {
                            unityStringSource.getString("Yesterday")
                        } else {
                            date
                        }
                    ),
                    isRequiredToAddMoreSection
                )
            }
        }
    }

    /**
     * For reading history, this always inserts a section item (carrying pointerCategoryID and
     * trackingTitle) and then the DateItem directly before the article. Unlike insertDateItem, it
     * does not check for an existing section.
     */
    private fun addDateItemForReadingAt(
        startOfTheCurrentDayCopy: Long,
        modifiedItems: MutableList<DiscoFeedItem>,
        discoFeedItem: UIArticleTeaserModel,
        createdAt: Date,
    ) {
        val date = getFormatter().format(createdAt)
        // The pointer id is "HEUTE_1" for today, "YESTERDAY_2" for yesterday, or else the
        // day-start millis as a string.
        val (title, section, indexOfItem) = when (startOfTheCurrentDayCopy) {
            startTodayTime -> Triple(unityStringSource.getString("Today"), "HEUTE_1", ++lastIndex)
            startYesterdayTime -> Triple(unityStringSource.getString("Yesterday"), "YESTERDAY_2", ++lastIndex)
            else -> Triple(date, startOfTheCurrentDayCopy.toString(), ++lastIndex)
        }
        val uiSectionItem = UISectionItem(
            sectionModel = SectionItem(""),
            isNoPadding = true,
            pointerCategoryID = section,
            trackingTitle = title
        )
        // The article must be in the list; otherwise indexOf returns -1 and add throws
        // IndexOutOfBoundsException.
        val index = modifiedItems.indexOf(discoFeedItem)
        modifiedItems.add(index, uiSectionItem)
        modifiedItems.add(index + 1, DateItem(title))
    }

    /**
     * Returns the updated day boundary. Example: the boundary starts at MAX, and an article at
     * 14:30 on day D moves it to D 00:00 and gets a header. The next article at 09:00 on D is not
     * earlier, so it gets no header. One at 23:00 on D-1 is earlier, so it gets a new header. An
     * article dated later than the boundary gets no header.
     */
    private fun currentDateProcessing(
        discoFeedItem: UIArticleTeaserModel,
        startOfTheCurrentDay: Long,
        modifiedItems: MutableList<DiscoFeedItem>,
        isRequiredToAddMoreSection: Boolean = false,
        isByReadAt: Boolean = false
    ): Long {
        var startOfTheCurrentDayCopy = startOfTheCurrentDay
        resetDiscoFeedItemParams(discoFeedItem, isByReadAt)
        // An undated or unparseable article keeps the boundary unchanged and gets no header,
        // although its display fields have already been reset.
        val createdAt = parseDate(isByReadAt, discoFeedItem) ?: return startOfTheCurrentDayCopy
        val createdAtLong = createdAt.time
        if (createdAtLong < startOfTheCurrentDayCopy) {
            startOfTheCurrentDayCopy = atStartOfDay(createdAt).time
            if (isByReadAt) {
                addDateItemForReadingAt(startOfTheCurrentDayCopy, modifiedItems, discoFeedItem, createdAt)
            } else {
                addDateElements(startOfTheCurrentDayCopy, modifiedItems, discoFeedItem, createdAtLong, isRequiredToAddMoreSection)
            }
        }
        return startOfTheCurrentDayCopy
    }

    private fun getFormatter(): SimpleDateFormat {
        val resultFormatter: SimpleDateFormat
        val formatWithDayOfWeekTemp = formatWithDayOfWeek.get()
        if (formatWithDayOfWeekTemp != null) {
            resultFormatter = formatWithDayOfWeekTemp
        } else {
            resultFormatter = SimpleDateFormat(
                "EEEE, dd.MM",
                context.appLocale
            )
            formatWithDayOfWeek.set(resultFormatter)
        }
        return resultFormatter
    }

    /**
     * A section item goes before the date header unless the item just before the article is
     * already a UISectionItem. An article at index 0 has no predecessor, so it always gets one.
     * With isRequiredToAddMoreSection, that section carries the "More Articles" title.
     */
    private fun insertDateItem(
        modifiedItems: MutableList<DiscoFeedItem>,
        discoFeedItem: DiscoFeedItem,
        dateItem: DateItem,
        isRequiredToAddMoreSection: Boolean
    ) {
        val prevItemIndex = modifiedItems.indexOf(discoFeedItem)
        var prevItem: DiscoFeedItem? = null
        if (prevItemIndex > 0) {
            prevItem = modifiedItems[prevItemIndex - 1]
        }
        if (prevItem !is UISectionItem) {
            val uiSectionItem = when {
                isRequiredToAddMoreSection -> UISectionItem(
                    sectionModel = SectionItem(context.getUnityString("More Articles")),
                    isNoPadding = true
                )
                else -> UISectionItem(
                    sectionModel = SectionItem(""),
                    isNoPadding = true
                )
            }
            modifiedItems.add(modifiedItems.indexOf(discoFeedItem), uiSectionItem)
        }
        // indexOf is looked up again because the section insertion has shifted the article one
        // place down.
        modifiedItems.add(modifiedItems.indexOf(discoFeedItem), dateItem)
    }

    private fun isImageHidden(discoFeedItem: UIArticleTeaserModel): Boolean {
        // True for every item that is neither an opinion nor a commentary.
        return !discoFeedItem.isOpinion && discoFeedItem.articleType != ArticleType.Commentary
    }

    /**
     * In readAt mode this wraps the epoch millis; otherwise it parses the published string. An
     * empty string or a ParseException yields null.
     */
    private fun parseDate(
        isByReadAt: Boolean,
        discoFeedItem: UIArticleTeaserModel
    ) = if (isByReadAt) {
        discoFeedItem.readAt?.let { readAtLong ->
            Date(readAtLong)
        }
    } else {
        discoFeedItem.published?.takeIf { it.isNotEmpty() }?.let { pubDate ->
            try {
                TimeUtils.Format.parsePubDate(pubDate)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * For non-author feeds, a news-ticker section is put at the top. The first article then sits
     * directly after it, so insertDateItem adds no second section above the first day header.
     */
    private fun processNewTickerArticles(
        copyOfOriginalList: MutableList<DiscoFeedItem>,
        modifiedItems: MutableList<DiscoFeedItem>,
        categoryItem: CategoryItem,
        isAuthor: Boolean
    ) {
        val uiSectionItem = UISectionItem(
            sectionModel = SectionItem(title = categoryItem.sectionTitle),
            categoryItem = DomainCategoryItem(categoryId = CATEGORY_ID_NEWS_TICKER),
            isNoPadding = true
        )
        // Author feeds get no section header on top
        if (!isAuthor) {
            modifiedItems.add(0, uiSectionItem)
            copyOfOriginalList.add(0, uiSectionItem)
        }
        // Starting at MAX guarantees that the first teaser with a parseable date gets a header.
        var startOfTheCurrentDay = Long.MAX_VALUE
        copyOfOriginalList.forEach { discoFeedItem ->
            if (discoFeedItem is UIArticleTeaserModel) {
                startOfTheCurrentDay =
                    currentDateProcessing(discoFeedItem, startOfTheCurrentDay, modifiedItems)
            }
        }
    }

    /**
     * Only items after a DiscoFirstPageEndFeedItem get headers. Before the marker,
     * firstPageEndIndex is MAX, so every index passes the skip test; without any marker, nothing
     * is inserted.
     */
    private fun processNotNewsTickerArticles(
        copyOfOriginalList: List<DiscoFeedItem>,
        modifiedItems: MutableList<DiscoFeedItem>,
    ) {
        //search for first page end
        var firstPageEndIndex = Int.MAX_VALUE
        var startOfTheCurrentDay = Long.MAX_VALUE
        var isFirstPageEnd = false
        copyOfOriginalList.forEachIndexed { index, discoFeedItem ->
            if (discoFeedItem is DiscoFirstPageEndFeedItem) {
                // The flag survives non-teaser items, which return before it is cleared. The first
                // teaser after the marker is therefore the one that receives the "More Articles"
                // section.
                isFirstPageEnd = true
                firstPageEndIndex = index
                return@forEachIndexed
            }
            if (index <= firstPageEndIndex || discoFeedItem !is UIArticleTeaserModel) return@forEachIndexed
            startOfTheCurrentDay = currentDateProcessing(
                discoFeedItem,
                startOfTheCurrentDay,
                modifiedItems,
                isFirstPageEnd
            )
            isFirstPageEnd = false
        }
    }

    private fun resetDiscoFeedItemParams(
        discoFeedItem: UIArticleTeaserModel,
        isByReadAt: Boolean
    ) {
        // Ads and reading-history items keep their fields. Other items are changed in place, and
        // since the snapshot holds the same objects, the changes show in the caller's list.
        if (!discoFeedItem.linkedElement.isAdvertisment() && !isByReadAt) {
            discoFeedItem.apply {
                isUpdatedAtVisible = false
                cellType = getCellType(this)
                // Reset image visibility
                isImageHidden = isImageHidden(this)
                // Reset article type and turn on infinity mode
                articleType = getArticleType(this)
                isInfinity = true
                comments = null
                // Reset lead visibility
                isLeadVisible = this.isLeadVisible || this.articleType == ArticleType.Commentary
                // Reset time visibility
                isTimeVisible = !this.isRead || this.isLiveVisible
                // Set time text
                time = timeUtils.getCategoryDateString(null, this.published).first
                isFocus = false
            }
        }
    }

    /**
     * Dates every teaser by readAt, and always puts a section and a header before each new day.
     */
    fun addRecentHeaderElement(list: MutableList<DiscoFeedItem>) {
        val copyOfOriginalList = list.toMutableList()
        lastIndex = 0
        var startOfTheCurrentDay = Long.MAX_VALUE
        copyOfOriginalList.forEach { discoFeedItem ->
            if (discoFeedItem is UIArticleTeaserModel) {
                startOfTheCurrentDay =
                    currentDateProcessing(discoFeedItem, startOfTheCurrentDay, list, isByReadAt = true)
            }
        }
    }

    /**
     * Routes news-ticker ids and author-prefixed ids to the ticker path, where the author flag
     * suppresses the top section. A null categoryItem goes to the general path, and an empty list
     * is left untouched.
     */
    fun addSortByDateHeaderElements(
        list: MutableList<DiscoFeedItem>,
        categoryItem: CategoryItem?
    ) {
        val copyOfOriginalList = list.toMutableList()
        when {
            (categoryItem?.categoryId == CATEGORY_ID_NEWS_TICKER || categoryItem?.categoryId?.startsWith(
                AUTHOR_CATEGORY_PREFIX
            ) == true) -> {
                if (copyOfOriginalList.isNotEmpty()) {
                    processNewTickerArticles(
                        copyOfOriginalList,
                        list,
                        categoryItem,
                        categoryItem.categoryId?.startsWith(AUTHOR_CATEGORY_PREFIX) == true
                    )
                }
            }
            else -> {
                if (copyOfOriginalList.isNotEmpty()) processNotNewsTickerArticles(
                    copyOfOriginalList,
                    list,
                )
            }
        }
    }

    fun getArticleType(discoFeedItem: UIArticleTeaserModel): ArticleType? {
        // Any type other than Commentary is cleared to null.
        return discoFeedItem.articleType.takeIf {
            it == ArticleType.Commentary
        }
    }

    fun getCellType(discoFeedItem: UIArticleTeaserModel): String {
        return if (discoFeedItem.isOpinion) "panorama" else "regular"
    }

    companion object {
        private const val CATEGORY_ID_NEWS_TICKER = "newsticker"
        private const val AUTHOR_CATEGORY_PREFIX = "AppAUTHOR"

        /**
         * Truncates to midnight in the default time zone that Calendar.getInstance uses.
         */
        fun atStartOfDay(date: Date): Date {
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            return calendar.time
        }

        fun atStartOfDayBefore(
            date: Date,
            days: Int = -1
        ): Date {
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Adding to DAY_OF_MONTH rolls across months. For example, March 1 at 10:00 with the
            // default -1 gives the last day of February at 00:00.
            calendar.add(Calendar.DAY_OF_MONTH, days)
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            return calendar.time
        }
    }
}
