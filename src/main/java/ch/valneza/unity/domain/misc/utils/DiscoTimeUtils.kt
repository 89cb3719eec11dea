/*
 * Turns publication and update timestamp strings into display text. Recent times become a prefix
 * plus a minute or hour count, same-day times become a clock time, and older ones become a
 * localized date. Localized fragments are loaded once by the init block into lateinit fields,
 * which getDateFormat then fills in. getCategoryDateString, getPublishedDateStory and
 * getUpdatedDateStory turn a ParseException into an empty result.
 */
package ch.valneza.unity.domain.misc.utils

import android.annotation.SuppressLint
import android.content.Context

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.getUnityQuantityString
import ch.valneza.unity.domain.misc.extensions.getUnityString

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class DiscoTimeUtils @Inject constructor(
    val unityDomainConfig: UnityDomainConfig,
    val context: Context
) {
    private val TODAY_DATE_FORMAT = "HH:mm"
    /**
     * Age limit, in hours, below which a timestamp counts as a recent update shown relatively; it
     * equals 180 minutes in the comparisons below.
     */
    private val UPDATED_AT_MAX_HOURS = 3L
    private lateinit var updateAtString: String
    private lateinit var beforeString: String
    private lateinit var oneMinute: String
    private lateinit var severalMinutes: String
    private lateinit var oneHour: String
    private lateinit var severalHours: String
    private lateinit var df: SimpleDateFormat
    private lateinit var todayDf: SimpleDateFormat

    /**
     * Runs during construction, so every lateinit string and formatter is set before any method
     * can use it.
     */
    init {
        initDateFormat()
    }

    private var startTime: Long = 0

    private fun initDateFormat() {
        updateAtString = context.getUnityString("UpdatedAt")
        beforeString = context.getUnityString("before")
        // The count is replaced by "|" so it can be filled in later with the actual value
        oneMinute = context.getUnityQuantityString("MinuteCount", 1).replace("1", "|")
        severalMinutes = context.getUnityQuantityString("MinuteCount", 2).replace("2", "|")
        oneHour = context.getUnityQuantityString("HoursCount", 1).replace("1", "|")
        severalHours = context.getUnityQuantityString("HoursCount", 2).replace("2", "|")
        df = SimpleDateFormat(context.getUnityString("TeaserDateFormat"), unityDomainConfig.tenantLocale)
        todayDf = SimpleDateFormat(TODAY_DATE_FORMAT, unityDomainConfig.tenantLocale)
    }


    /**
     * The first matching case wins: under 60 minutes gives the prefix plus a minute count, and
     * under 3 whole hours gives the prefix plus an hour count. A same-day non-update time gives
     * HH:mm, and anything else uses datePattern. Example: minDiff 135 gives hourDiff 2, so the
     * result is the several-hours text with | replaced by 2. minDiff 200 gives hourDiff 3, so a
     * date from today prints as its clock time.
     */
    private fun getDateFormat(
        date: Date,
        minDiff: Int,
        isUpdateAt: Boolean,
        perfix: String? = beforeString,
        datePattern: DateFormat = df
    ): String {

        // Truncates to whole hours: 59 minutes is 0 and 179 minutes is 2.
        val hourDiff = TimeUnit.MINUTES.toHours(minDiff.toLong()).toInt()

        return when {
            minDiff in 0..59 -> {
                val formattedString = (if(minDiff == 1) oneMinute else severalMinutes).replace("|", "$minDiff")

                "$perfix $formattedString"
            }
            hourDiff in 0 until UPDATED_AT_MAX_HOURS -> {
                val formattedString = (if(hourDiff == 1) oneHour else severalHours).replace("|", "$hourDiff")

                "$perfix $formattedString"
            }
            hourDiff in 0..24 && !isUpdateAt && date.isToday() -> {
                todayDf.format(date)
            }
            else -> {
                datePattern.format(date)
            }
        }
    }

    private fun getPublishedAtDateFromat(date: Date): String {
        return SimpleDateFormat(context.getUnityString("PublishedDateFormat"), unityDomainConfig.tenantLocale).format(date)
    }

    fun formatPubDateToTrackFormat(pubDate: String): String {
        return TimeUtils.Format.convertPubDateToLongFormat(pubDate)
    }

    /**
     * Returns the label and whether it is an update label. When both inputs are null or empty it
     * returns an empty label and false, so getUpdatedTimeInfo is never called with two nulls.
     */
    fun getCategoryDateString(updated: String?, published: String?): Pair<String, Boolean> {
        if (updated.isNullOrEmpty() && published.isNullOrEmpty()) {
            return Pair("", false)
        }

        try {
            startTime = System.currentTimeMillis()

            val (isUpdateAt, date, dateDiff) = getUpdatedTimeInfo(updated, published)
            // No prefix is passed, so even update labels use the before string here, unlike
            // getUpdatedDateStory.
            val dateStr = getDateFormat(date, dateDiff, isUpdateAt)

            return Pair(dateStr, isUpdateAt)
        } catch (ex: ParseException) {
            return Pair("", false)
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun getPublishedDateStory(published: String?): String {
        if (published.isNullOrEmpty()) {
            return ""
        }

        try {
            val publishedDate = TimeUtils.Format.parsePubDate(published)

            // Today's items use TodayDateFormat in the device's default locale, which the lint
            // suppression covers; other days use PublishedDateFormat in the tenant locale.
            if (publishedDate.isToday()) {
                val dateStr =
                    SimpleDateFormat(context.getUnityString("TodayDateFormat")).format(publishedDate)
                return String.format(context.getUnityString("PublishedTodayAt"), dateStr)
            }
            val dateStr = getPublishedAtDateFromat(publishedDate)
            return String.format(context.getUnityString("PublishedAt"), dateStr)
        } catch (ex: ParseException) {
            return ""
        }
    }

    fun getUpdatedDateStory(updatedDate: String?): String {
        if (updatedDate.isNullOrEmpty()) {
            return ""
        }

        return try {
            val updateDate = TimeUtils.Format.parsePubDate(updatedDate)
            val minDiff = TimeUtils.dateDiffInMin(updateDate, Date())

            // Uses the same 180-minute limit: at 90 minutes the result is the update prefix plus
            // the one-hour text, while 180 or more gives LastUpdatedAt with a full date.
            if (minDiff < TimeUnit.HOURS.toMinutes(1) * UPDATED_AT_MAX_HOURS) {
                getDateFormat(updateDate, minDiff, true, updateAtString)
            } else {
                String.format(context.getUnityString("LastUpdatedAt"), getPublishedAtDateFromat(updateDate))
            }
        } catch (ex: ParseException) {
            ""
        }
    }

    /**
     * Returns isUpdateAt, the parsed date and its age in minutes, preferring the updated timestamp
     * when present. isUpdateAt requires updated to exist, differ textually from published and be
     * under 180 minutes old. Two nulls fail the assertion, and parse errors propagate.
     */
    fun getUpdatedTimeInfo(updated: String?, published: String?): Triple<Boolean, Date, Int> {
        val compareDate = (updated ?: published)!!
        val equalsUpdatePubDate = updated == published
        val hasUpdateAt = updated != null

        val date = TimeUtils.Format.parsePubDate(compareDate)

        val diffMin = TimeUtils.dateDiffInMin(date, Date())
        val isUpdateAt = !equalsUpdatePubDate
                && hasUpdateAt
                && diffMin < TimeUnit.HOURS.toMinutes(UPDATED_AT_MAX_HOURS)

        return Triple(isUpdateAt, date, diffMin)
    }

    /**
     * Compares only day, month and year with the current date in the default calendar, ignoring
     * the time of day.
     */
    fun Date?.isToday(): Boolean {
        val today = Calendar.getInstance()

        return Calendar.getInstance().let {
            it.time = this
            today[Calendar.DAY_OF_MONTH] == it[Calendar.DAY_OF_MONTH]
                    && today[Calendar.MONTH] == it[Calendar.MONTH]
                    && today[Calendar.YEAR] == it[Calendar.YEAR]
        }
    }

    /**
     * Calendar.add rolls over month and year boundaries, so 1 January finds 31 December.
     */
    fun Date?.isYesterday(): Boolean {
        val yesterday = Calendar.getInstance().also { it.add(Calendar.DATE, -1) }

        return Calendar.getInstance().let {
            it.time = this
            yesterday[Calendar.DAY_OF_MONTH] == it[Calendar.DAY_OF_MONTH]
                    && yesterday[Calendar.MONTH] == it[Calendar.MONTH]
                    && yesterday[Calendar.YEAR] == it[Calendar.YEAR]
        }
    }
}
