/*
 * Runs one of seven deferred actions chosen by type. Type 0 registers a multi-instance
 * invalidation callback and observer, and ObserverRunnable type 0 removes that same observer.
 * Types 1 to 5 each make a single delegated call. Every other type, negatives included, refreshes
 * a RequirementsWatcher.
 */
package androidx.room

import android.os.RemoteException
import android.util.Log

import ch.valneza.unity.appreview.ui.AppReviewPromptDialogFragment
import ch.valneza.unity.piano.domain.entitlement.PianoJWTTokensUpdater

import com.melrefen.internal.LoggerOverlay
import com.google.android.exoplayer2.offline.DownloadService

import tv.melsadex.android.exoplayer2.scheduler.RequirementsWatcher

class InvalidationRunnable(val context: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val invalidationClient = context as MultiInstanceInvalidationClient
                try {
                    val service = invalidationClient.f
                    // When f is null, nothing is registered and no observer is added.
                    if (service != null) {
                        invalidationClient.e = service.registerCallback(
                                invalidationClient.g,
                                invalidationClient.a
                        )
                        // The observer is added only after registerCallback returns, so a
                        // RemoteException skips it.
                        invalidationClient.b.addObserver(invalidationClient.getObserver())
                    }
                } catch (e: RemoteException) {
                    // The RemoteException is logged as a warning and swallowed, so run returns
                    // normally.
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            }
            1 -> AppReviewPromptDialogFragment.setupHeightForStoreReview(context as AppReviewPromptDialogFragment)
            2 -> PianoJWTTokensUpdater.runDelayedUpdate(context as PianoJWTTokensUpdater)
            3 -> LoggerOverlay.scrollToBottom(context as LoggerOverlay)
            4 -> (context as DownloadService.b_2).a()
            5 -> (context as com.longtailvideo.jwplayer.core.b.e).stop()
            else -> {
                val requirementsWatcher: RequirementsWatcher = (context as RequirementsWatcher.b_2).`this$0`
                // a() is called only while g is non-null.
                if (requirementsWatcher.g != null) {
                    requirementsWatcher.a()
                }
            }
        }
    }
}
