/*
 * Formats a date for display as a localized "Today" or "Yesterday" label, or otherwise as a
 * pattern string in the tenant locale. The default pattern is dd.MM.yyyy. DiscoTimeUtils
 * extensions decide which relative case applies, and UnityStringSource supplies the labels.
 */
package ch.valneza.disco.misc.utils

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.string.UnityStringSource
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class TimeFormatUtil @Inject constructor(
    private val unityStringSource: UnityStringSource,
    private val discoTime: DiscoTimeUtils,
    private val unityDomainConfig: UnityDomainConfig
) {
    companion object {
        private const val BOOKMARK_DISPLAY_FORMAT = "dd.MM.yyyy"
    }

    fun getDayFormatted(
        date: Date,
        datePattern:String = BOOKMARK_DISPLAY_FORMAT
    ):String {
        // Today is checked before yesterday. A new SimpleDateFormat is created on each call, so no
        // instance is shared between threads. With the default pattern, the output is a two-digit
        // day, a two-digit month and a four-digit year separated by dots.
        return when {
            with(discoTime) { date.isToday() } -> unityStringSource.getString("Today")
            with(discoTime) { date.isYesterday() } -> unityStringSource.getString("Yesterday")
            else -> {
                SimpleDateFormat(
                    datePattern,
                    unityDomainConfig.tenantLocale
                ).format(date)
            }
        }
    }
}
