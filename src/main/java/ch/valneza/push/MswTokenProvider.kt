package ch.valneza.push

import android.content.Context

/**
 * Hides which push platform supplies the token; the result arrives through a callback, possibly
 * null.
 */
interface MswTokenProvider {
    /**
     * Asynchronously get the push token.
     * @param context The Android context
     * @param hmsSenderId The sender ID for the Huawei push service.
     * @param firebaseAppInstanceNameForPushes The name of a Firebase App Instance used for push delivery. When omitted the normal Firebase default app will be used.
     * @param callback A function that will be called when the token becomes available.
     */
    fun getToken(
        context: Context,
        hmsSenderId: String? = null,
        firebaseAppInstanceNameForPushes: String? = null,
        callback: (String?) -> Unit,
    )
}
