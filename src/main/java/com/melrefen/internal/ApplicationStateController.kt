package com.melrefen.internal

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

// Helper class, which provides mechanism to notify listeners about
// application lifecycle event, such as onApplicationPause, onApplicationResume
// (these methods are called in the ApplicationStateListener)
// The usage like this:
//  val applicationStateController = ApplicationStateController()
//  applicationStateController.addApplicationStateListener(myApplicationStateListener)
//  applicationStateController.removeApplicationStateListener(myApplicationStateListener)
class ApplicationStateController {

    /**
     * Callbacks come from the process-wide lifecycle, not from any single activity, so they fire
     * once per trip between foreground and background.
     */
    interface ApplicationStateListener {
        fun onApplicationPause()
        fun onApplicationResume()
    }

    /**
     * A set, so adding the same listener twice still gives one callback per event, and removing
     * one that was never added does nothing.
     */
    private val applicationStateListeners = mutableSetOf<ApplicationStateListener>()

    init {
        // The process lifecycle only accepts observers on the main thread, so registration is
        // posted to the main looper. This lets the controller be built from any thread, but events
        // are only seen once the posted block has run.
        Handler(Looper.getMainLooper())
            // the lifecycle observer is registered on the UI thread
            .post {
                // A new observer is brought up to the current state, so if the app is already
                // started it gets ON_START at once and listeners hear a resume right after
                // registration.
                ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
                    // The process lifecycle reaches ON_STOP only after its last activity has
                    // stopped, so switching between activities never reports a pause.
                    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                    fun onMoveToBackground() {
                        // app moved to background, calling listeners
                        callAllListenersOnAppPause()
                    }
                    // The process lifecycle reaches ON_START when its first activity starts,
                    // including the first launch.
                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    fun onMoveToForeground() {
                        // app moved to foreground, calling listeners
                        callAllListenersOnAppResume()
                    }
                })
            }
    }

    /**
     * Runs on the main thread when called from the lifecycle observer. With no listeners it does
     * nothing.
     */
    internal fun callAllListenersOnAppPause() {
        applicationStateListeners.toList().forEach { it.onApplicationPause() }
    }

    internal fun callAllListenersOnAppResume() {
        applicationStateListeners.toList().forEach { it.onApplicationResume() }
    }

    /**
     * Listeners are held strongly until removed, so each one should be removed when its owner goes
     * away.
     */
    fun addApplicationStateListener(applicationStateListener: ApplicationStateListener) {
        applicationStateListeners.add(applicationStateListener)
    }

    fun removeApplicationStateListener(applicationStateListener: ApplicationStateListener) {
        applicationStateListeners.remove(applicationStateListener)
    }

}
