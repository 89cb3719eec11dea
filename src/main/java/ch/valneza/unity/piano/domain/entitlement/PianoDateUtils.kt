/*
 * Gives the current time in epoch milliseconds, preferring the NTP-synchronised clock from
 * TrueTime and falling back to the device clock. init starts a background initialisation against
 * time.google.com; until it has finished, or if it failed, getCurrentTrueTime returns
 * System.currentTimeMillis.
 */
package ch.valneza.unity.piano.domain.entitlement

import android.content.Context
import com.instacart.library.truetime.TrueTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

object PianoDateUtils {

    fun getCurrentTrueTime(): Long {
        // TrueTime.now can still throw after initialisation; any Throwable is logged and handled
        // like the uninitialised case.
        val date = if (TrueTime.isInitialized()) {
            try {
                TrueTime.now()
            } catch (e: Throwable) {
                Timber.e(e)
                null
            }
        } else {
            null
        }

        Timber.d("current time ${System.currentTimeMillis()} and true time ${date?.time}")

        return date?.time ?: System.currentTimeMillis()
    }

    fun init(context: Context?) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Returning early keeps repeated init calls from querying the time server again
                // once a sync has succeeded.
                if (TrueTime.isInitialized())
                    return@launch
                TrueTime.build()
                    .withNtpHost("time.google.com")
                    .withLoggingEnabled(false)
                    .withConnectionTimeout(30_000)
                    .initialize()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
