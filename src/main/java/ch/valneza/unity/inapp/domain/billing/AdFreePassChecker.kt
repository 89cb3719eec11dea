/*
 * Keeps track of whether an ad-free subscription is still valid. Its start time and product id are
 * persisted through CommonPreferences, and a separate timestamp goes into a private "DailyPass"
 * SharedPreferences file. isAdFreePassActive turns the start time into an expiration date with
 * ExpirationDateUtils and compares that date with today.
 */
package ch.valneza.unity.inapp.domain.billing

import android.content.Context
import android.content.SharedPreferences
import ch.valneza.unity.disco.base.data.local.CommonPreferences
import ch.valneza.unity.paywall.misc.utils.ExpirationDateUtils
import java.util.Date
import javax.inject.Inject

class AdFreePassChecker @Inject constructor(private val context: Context) {

    companion object {
        private const val PREFERENCES_NAME                = "DailyPass"
        private const val AD_FREE_DAILY_PASS_START_TIME             = "AdFreeDailyPass"
    }

    private var sharedPreferences: SharedPreferences? = null
    private var dailyPassTime: Long = -1L

    /**
     * A value of -1 means not loaded yet. The first read pulls the time from CommonPreferences and
     * caches it. If the stored value is itself -1, the lookup repeats on every read.
     */
    var adFreeMonthPassTime: Long = -1
        private set
        get() {
            if (field == -1L) {
                field = CommonPreferences.getAdFreeMPassTime()
            }
            return field
        }
    val adFreeMPassId: String
        get() {
            return CommonPreferences.getAdFreeMPassId()
        }

    private fun getExpirationDate(): Date? {
        val startDate = getStartSubscriptionDate() ?: return null

        return ExpirationDateUtils.getExpirationDate(startDate.time)
    }

    /**
     * Opens the preference file lazily, once, and reuses it afterwards. The file name matches
     * DailyPassChecker's, but the key used here is different.
     */
    private fun getSharedPreferences(context: Context): SharedPreferences {
        if (this.sharedPreferences == null) {
            this.sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        }
        return this.sharedPreferences!!
    }

    /**
     * A non-positive time means no subscription was stored, so the expiration date is null and the
     * pass counts as inactive.
     */
    private fun getStartSubscriptionDate(): Date? {
        if (adFreeMonthPassTime <= 0) {
            return null
        }
        return Date(adFreeMonthPassTime)
    }

    /**
     * Active while today's date with its time removed is at or before the expiration. For example,
     * an expiration that falls on today's date-only value still counts as active.
     */
    fun isAdFreePassActive(): Boolean {
        val expirationDate = getExpirationDate() ?: return false

        return ExpirationDateUtils.getDateWithoutTime(Date()).time <= expirationDate.time
    }

    /**
     * Stamps the current time both in memory and in the preference file.
     */
    fun storeLastDailyPassUpdateTime() {
        dailyPassTime = System.currentTimeMillis()

        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putLong(AD_FREE_DAILY_PASS_START_TIME, dailyPassTime)
        editor.apply()
    }

    /**
     * Updates the cache and the persisted value together, so the getter never reloads a stale
     * time. A null productId leaves the stored id unchanged.
     */
    fun storeMonthSubscriptionTime(time: Long, productId: String? = null) {
        adFreeMonthPassTime = time
        CommonPreferences.setAdFreeMPassTime(time)
        productId?.let { CommonPreferences.setAdFreeMPassId(productId) }
    }

}
