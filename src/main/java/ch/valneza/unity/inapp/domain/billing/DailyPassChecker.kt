/*
 * Persists a daily pass purchase in the private "DailyPass" SharedPreferences: its start time,
 * product id and token, and optionally the raw purchase JSON and signature. With those two it can
 * rebuild a billing Purchase. The pass counts as active for one day after the stored start time.
 * Only the start time is cached in memory; the other values are read from preferences on each
 * access.
 */
package ch.valneza.unity.inapp.domain.billing

import android.content.Context
import android.content.SharedPreferences
import com.android.billingclient.api.Purchase
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DailyPassChecker @Inject constructor(private val context: Context) {

    companion object {
        private const val PREFERENCES_NAME                = "DailyPass"
        private const val DAILY_PASS_START_TIME           = "DailyPass"
        private const val DAILY_PASS_PRODUCT_ID           = "DailyPassProductId"
        private const val DAILY_PASS_PURCHASE_TOKEN       = "DailyPassPurchaseToken"
        private const val DAILY_PASS_PURCHASE_JSON        = "DailyPassPurchaseJSON"
        private const val DAILY_PASS_PURCHASE_SIGNATURE   = "DailyPassPurchaseSignature"
    }

    private var sharedPreferences: SharedPreferences? = null
    /**
     * A value of -1 means not loaded yet. A missing key loads as 0, which is then cached, and a
     * start of 0 makes isDailyPassActive false because far more than a day has passed since then.
     */
    var dailyPassTime: Long = -1L
        get() {
            if (field == -1L) {
                field = getSharedPreferences(context).getLong(DAILY_PASS_START_TIME, 0)
            }
            return field
        }
        private set

    private val purchaseJson: String?
        get() = getSharedPreferences(context).getString(DAILY_PASS_PURCHASE_JSON, null)

    private val purchaseSignature: String?
        get() = getSharedPreferences(context).getString(DAILY_PASS_PURCHASE_SIGNATURE, null)

    private fun getSharedPreferences(context: Context): SharedPreferences {
        if (this.sharedPreferences == null) {
            this.sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        }
        return this.sharedPreferences!!
    }

    /**
     * Defaults to "" when the key is absent, so a null here needs an explicit null to have been
     * stored.
     */
    val dailyPassProductId: String?
        get() = getSharedPreferences(context).getString(DAILY_PASS_PRODUCT_ID, "")

    val dailyPassPurchaseToken: String?
        get() = getSharedPreferences(context).getString(DAILY_PASS_PURCHASE_TOKEN, "")

    /**
     * Needs both JSON and signature. These are only written when a Purchase object was passed to
     * storeLastDailyPassUpdateTime, so otherwise this returns null.
     */
    val googlePurchaseObject: Purchase?
        get() {
            val purchaseJson = purchaseJson
            val purchaseSignature = purchaseSignature
            return if(purchaseJson != null && purchaseSignature != null){
                Purchase(purchaseJson, purchaseSignature)
            } else null
        }

    /**
     * The window is inclusive: 0 <= now - start <= 86,400,000 ms. For example, a start at 10:00
     * stays active up to 10:00 the next day, and a start in the future is inactive.
     */
    fun isDailyPassActive(): Boolean {
        val timeDiff = System.currentTimeMillis() - dailyPassTime
        return timeDiff >= 0 && TimeUnit.DAYS.toMillis(1) >= timeDiff
    }

    fun storeLastDailyPassUpdateTime(purchaseTime: Long?, productId: String, purchaseToken: String, purchase: Purchase?) {
        dailyPassTime = purchaseTime ?: System.currentTimeMillis()

        // Stores the raw purchase JSON and signature so googlePurchaseObject can rebuild the
        // purchase later.
        purchase?.let { storeLastDailyPassUpdateTime(it) }

        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putLong(DAILY_PASS_START_TIME, dailyPassTime)
        editor.putString(DAILY_PASS_PRODUCT_ID, productId)
        editor.putString(DAILY_PASS_PURCHASE_TOKEN, purchaseToken)
        editor.apply()
    }

    /**
     * Used only by the public overload above, which writes its own start time, product id and
     * token after this call.
     */
    private fun storeLastDailyPassUpdateTime(purchase: Purchase) {
        dailyPassTime = System.currentTimeMillis()

        val sharedPreferences = getSharedPreferences(context)
        val editor = sharedPreferences.edit()
        editor.putLong(DAILY_PASS_START_TIME, dailyPassTime)
        editor.putString(DAILY_PASS_PURCHASE_JSON, purchase.originalJson)
        editor.putString(DAILY_PASS_PURCHASE_SIGNATURE, purchase.signature)
        editor.apply()
    }
}
