/*
 * Check whether app rating applies: it must be enabled with a days period, and a start date must
 * still be inside that window.
 */
package ch.valneza.unitysdk.misc.extensions

import ch.valneza.unitysdk.data.model.AppRatingOptions
import org.threeten.bp.LocalDate

internal fun AppRatingOptions?.isRatingEnabled(): Boolean =
    this?.let {
        it.isEnabled() && !it.daysPeriod.isNullOrEmpty()
    } ?: false

internal fun AppRatingOptions.isInPeriodFrom(startedAt: LocalDate?): Boolean {
    if (startedAt == null) return true
    return try {
        val ratingWindowEndDate = this.daysPeriod?.toLongOrNull()?.let { LocalDate.from(startedAt).plusDays(it) }
        // Period "30" started ten days ago ends twenty days ahead, so true; an unparsable period
        // also gives true.
        ratingWindowEndDate?.isAfter(LocalDate.now()) ?: true
    } catch (e: Throwable) {
        true
    }
}
