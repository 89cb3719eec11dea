/*
 * Keeps the monthly pass state that is saved in CommonPreferences: the start time, the product id,
 * the token, the old-subscription flag, and the purchase JSON and signature. The dates are derived
 * in a chain: monthPassTime gives startSubscriptionDate, which gives expirationDate through
 * ExpirationDateUtils, which in turn feeds lastRenewalDate and isPassActive. storeSubscriptionTime
 * writes every field and also updates the in-memory time, so later reads see the new value at
 * once.
 */
package ch.valneza.unity.inapp.domain.billing

import android.annotation.SuppressLint

import ch.valneza.unity.disco.base.data.local.CommonPreferences
import ch.valneza.unity.paywall.misc.utils.ExpirationDateUtils

import com.android.billingclient.api.Purchase

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class MonthlyPassChecker @Inject constructor() {
    /**
     * -1 means the value has not been read from preferences yet; storeSubscriptionTime overwrites
     * it directly.
     */
    private var passTime = -1L

    private val mPassPurchaseJson: String?
        get() = CommonPreferences.getMPassPurchaseJson()

    private val mPassPurchaseSignature: String?
        get() = CommonPreferences.getMPassPurchaseSignature()

    private val startSubscriptionDate: Date?
        get() {
            val monthPassTime = monthPassTime
            // A zero or negative time means there is no subscription, so every derived date is
            // null and every date string is empty.
            return if (monthPassTime <= 0) {
                null
            } else {
                Date(monthPassTime)
            }
        }

    val expirationDate: Date?
        get() {
            val startSubscriptionDate = startSubscriptionDate ?: return null
            return ExpirationDateUtils.getExpirationDate(startSubscriptionDate.time)
        }

    val expirationDateString: String
        get() {
            val startSubscriptionDate = startSubscriptionDate
            if (startSubscriptionDate != null) {
                return formatDate(ExpirationDateUtils.getExpirationDate(startSubscriptionDate.time))
            }
            return ""
        }

    @SuppressLint("SimpleDateFormat")
    private fun formatDate(date: Date?): String {
        if (date == null) return ""
        // A new formatter is built on each call and uses the default locale and time zone, giving
        // a year-month-day string.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val finalDateString: String
        try {
            finalDateString = dateFormat.format(date)
        } catch (e: Throwable) {
            return ""
        }
        return finalDateString
    }

    val googlePurchaseObject: Purchase?
        get() {
            val mPassPurchaseJson = mPassPurchaseJson
            val mPassPurchaseSignature = mPassPurchaseSignature
            // The Purchase is rebuilt only when the JSON is non-empty and the signature is
            // non-null; an empty signature still passes.
            if (mPassPurchaseJson != null && !mPassPurchaseJson.isEmpty() && mPassPurchaseSignature != null) {
                return Purchase(mPassPurchaseJson, mPassPurchaseSignature)
            }
            return null
        }

    val lastRenewalDate: Date?
        get() {
            val expirationDate = expirationDate ?: return null
            val calendar = Calendar.getInstance()
            calendar.time = expirationDate
            // The last renewal is one calendar month before expiration; Calendar clamps the day,
            // so an expiration on March 31 gives February 28 or 29.
            calendar.add(Calendar.MONTH, -1)
            return calendar.time
        }

    val mPassId: String
        get() = CommonPreferences.getMPassId()

    val mPassPurchaseToken: String
        get() = CommonPreferences.getMPassToken()


    val monthPassTime: Long
        get() {
            // Lazily loaded from preferences on first access
            if (passTime == -1L) passTime = CommonPreferences.getMPassTime()

            return passTime
        }

    val startSubscriptionDateString: String
        get() = formatDate(startSubscriptionDate)

    val isOldMobileAboSubscription: Boolean
        get() = CommonPreferences.isOldMobileAboSubscription()

    val isPassActive: Boolean
        get() {
            return expirationDate?.let {
                val date = Date()
                // The pass stays active while today's date, passed through getDateWithoutTime, is
                // not after the expiration, so the expiration day itself counts as active.
                ExpirationDateUtils.getDateWithoutTime(date).time <= it.time
            } ?: false
        }


    /**
     * Any stored product id counts, even when the pass has expired.
     */
    val isUserSubscribedOnce: Boolean
        get() = mPassId.isNotEmpty()

    fun storeSubscriptionTime(
        time: Long,
        productId: String? = null,
        purchaseToken: String?,
        isOldMobileAbo: Boolean?,
        googlePurchaseObject: Purchase?
    ) {
        // The cache is updated first so monthPassTime returns the new time without reading
        // preferences again.
        passTime = time
        CommonPreferences.setMPassTime(time)
        // A null productId keeps the previous id, but the token is always overwritten, even with
        // null.
        productId?.let { CommonPreferences.setMPassId(it) }
        CommonPreferences.setMPassToken(purchaseToken)
        // A null flag is stored as false.
        isOldMobileAbo?.let {
            CommonPreferences.setIsOldMobileAboSubscription(isOldMobileAbo)
        } ?: kotlin.run { CommonPreferences.setIsOldMobileAboSubscription(false) }

        if (googlePurchaseObject != null) {
            CommonPreferences.setMPassPurchaseJson(googlePurchaseObject.originalJson)
            CommonPreferences.setMPassPurchaseSignature(googlePurchaseObject.signature)
        } else {
            // Clearing both values makes googlePurchaseObject return null afterwards.
            CommonPreferences.setMPassPurchaseJson(null)
            CommonPreferences.setMPassPurchaseSignature(null)
        }
    }
}
