/*
 * Runs one of three deferred actions by type: 0 removes the invalidation observer that
 * InvalidationRunnable type 0 adds, 1 skips an ad that is not playing, and any other type calls
 * play().
 */
package androidx.room

import ch.valneza.unitystory.ui.video.handlers.AdHandler

class ObserverRunnable(val context: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val invalidationClient = context as MultiInstanceInvalidationClient
                invalidationClient.b.removeObserver(invalidationClient.getObserver())
            }
            1 -> AdHandler.skipAdIfNotPlaying(context as AdHandler)
            else -> (context as com.longtailvideo.jwplayer.core.b.e).play()
        }
    }
}
