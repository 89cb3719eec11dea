/*
 * Runs one of three deferred actions chosen by type. Type 0 closes the AutoCloser's database once
 * enough uptime has passed; type 1 runs a scheduled token update; any other type sets up a
 * lifecycle observer.
 */
package androidx.room

import android.os.SystemClock

import ch.valneza.unity.piano.domain.entitlement.PianoJWTTokensUpdater

import com.melrefen.internal.ApplicationStateController

class AutoCloseRunnable(val context: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val autoCloser = context as AutoCloser
                // The check, the callback and the close run inside a block synchronized on c, so
                // they act as one step for any thread that also locks c.
                synchronized(autoCloser.c) {
                    val size = SystemClock.uptimeMillis() - autoCloser.g
                    // Closes only when the uptime elapsed since g reaches d and f is 0: with g at
                    // 1000, now at 6000 and d at 5000, the elapsed time is 5000 and the branch
                    // runs.
                    if (size >= autoCloser.d && autoCloser.f == 0) {
                        val callback: Runnable = autoCloser.b
                            ?: throw IllegalStateException(
                                "onAutoCloseCallback is null but it should have been set " +
                                        "before use. Please file a bug against Room at: " +
                                        "https://issuetracker.google.com/issues/new?component=413107&template=1096568"
                            )
                        // The callback runs before the close; if b is null, the
                        // IllegalStateException leaves h untouched.
                        callback.run()
                        val localFramework = autoCloser.h
                        if (localFramework != null && localFramework.isOpen) {
                            localFramework.close()
                        }
                        // h is cleared even when it was already closed.
                        autoCloser.h = null
                    }
                }
            }
            1 -> PianoJWTTokensUpdater.runScheduledUpdate(context as PianoJWTTokensUpdater)
            else -> ApplicationStateController.initLifecycleObserver(context as ApplicationStateController)
        }
    }
}
