/*
 * Remembers in private shared preferences which purchases have been synchronized. Each purchase is
 * identified by its product id joined with its purchase time. Marking, unmarking and checking all
 * build that same key.
 */
package ch.valneza.unity.inapp.data

import android.app.Application
import android.content.Context
import ch.valneza.unitysdk.misc.extensions.save
import javax.inject.Inject

class InAppPreferenceUtils @Inject constructor(val application: Application) {

    companion object {
        private const val KEY_TTS_SPEED = "KEY_TTS_SPEED"
    }

    private val preference = application.getSharedPreferences("InAppProductsPreferences", Context.MODE_PRIVATE)

    fun synchronizedPurchase(productId: String, purchaseTime: Long?) {
        // Kotlin string concatenation makes "abo1" plus 1700 into "abo11700". A null time appends
        // the text "null", so every null-time purchase of one product shares a single key.
        val key = productId + purchaseTime
        preference.save(key, true)
    }

    fun removeSynchronizedPurchase(productId: String, purchaseTime: Long?) {
        val key = productId + purchaseTime
        // `apply` writes to disk asynchronously, but the in-memory preferences change at once.
        preference.edit().remove(key).apply()
    }

    fun isPurchaseSynchronized(productId: String, purchaseTime: Long?): Boolean {
        val key = productId + purchaseTime
        // A key that was never saved, or was removed, reads as false.
        return preference.getBoolean(key, false)
    }
}
