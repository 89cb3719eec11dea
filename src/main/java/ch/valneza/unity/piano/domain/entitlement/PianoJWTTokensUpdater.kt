package ch.valneza.unity.piano.domain.entitlement

import android.app.Application
import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Tells its listener when a JWT token (OIDC id token or entitlement) must be loaded again: shortly
 * before the token runs out, and a while after a failed load. isActive answers whether the
 * current token is still valid; a retry after an error is skipped while it is.
 */
class PianoJWTTokensUpdater(
    private val application: Application,
    private val isActive: () -> Boolean = { false },
) {
    companion object {
        /**
         * Matches PianoTokenUtils, which counts a token as expired 2 minutes before its expiry.
         */
        private val ABOUT_TO_EXPIRE_MILLIS = TimeUnit.MINUTES.toMillis(2)
        private val RETRY_AFTER_ERROR_MILLIS = TimeUnit.MINUTES.toMillis(1)

        /**
         * Runs when the token is about to expire (also reached through AutoCloseRunnable type 1).
         */
        @JvmStatic
        fun runScheduledUpdate(updater: PianoJWTTokensUpdater) {
            updater.listener?.invoke()
        }

        /**
         * Runs a while after a failed load (also reached through InvalidationRunnable type 2).
         */
        @JvmStatic
        fun runDelayedUpdate(updater: PianoJWTTokensUpdater) {
            if (!updater.isActive()) updater.listener?.invoke()
        }
    }

    var listener: (() -> Unit)? = null

    private val handler = Handler(Looper.getMainLooper())
    private val scheduledUpdate = Runnable { runScheduledUpdate(this) }
    private val delayedUpdate = Runnable { runDelayedUpdate(this) }

    /**
     * expTime is the token's expiry in seconds since the epoch; the next update is planned for
     * shortly before it, replacing any planned one.
     */
    fun onLoadingSuccess(expTime: Long) {
        handler.removeCallbacks(delayedUpdate)
        handler.removeCallbacks(scheduledUpdate)
        val delay = TimeUnit.SECONDS.toMillis(expTime) - System.currentTimeMillis() - ABOUT_TO_EXPIRE_MILLIS
        handler.postDelayed(scheduledUpdate, delay.coerceAtLeast(0L))
    }

    /**
     * Drops any planned update, e.g. on logout.
     */
    fun clear() {
        handler.removeCallbacks(delayedUpdate)
        handler.removeCallbacks(scheduledUpdate)
    }

    fun onLoadingError() {
        handler.removeCallbacks(delayedUpdate)
        handler.postDelayed(delayedUpdate, RETRY_AFTER_ERROR_MILLIS)
    }
}
