/*
 * Tracks whether the app process is in the foreground and relays changes to listeners.
 * Construction observes the process lifecycle; ON_START and ON_STOP set isAppResumed, then notify
 * strongly held listeners before weakly held ones. Listeners added while resumed get an immediate
 * resume call, so late subscribers see the current state.
 */
package ch.valneza.unity.domain.usecases.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.lang.ref.WeakReference

class ApplicationStateManager {

    /**
     * No-op implementation so subclasses override only the callback they need.
     */
    open class SimpleAppStateListener : AppStateListener {
        override fun onApplicationResume() {}
        override fun onApplicationPause() {}
    }

    interface AppStateListener {
        fun onApplicationResume()
        fun onApplicationPause()
    }

    enum class EventType {
        onApplicationResume,
        onApplicationPause
    }

    private val activityStateListeners: HashSet<AppStateListener> = hashSetOf()
    /**
     * WeakReference keeps identity equality, so adding the same listener twice here yields two
     * entries and two calls per event, unlike the strong set.
     */
    private val weakStateListeners: HashSet<WeakReference<AppStateListener>> = hashSetOf()
    var isAppResumed = false

    /**
     * Registering must run on the main thread; if the process is already started, the observer is
     * brought up to that state at once, firing ON_START.
     */
    init {
        setupLifecycleListener()
    }

    private fun callAllListeners(type: EventType) {
        if (activityStateListeners.isEmpty()) {
            return
        }

        // Iterates a copy so a listener can add or remove listeners from inside its callback
        // without breaking the loop.
        val appStateListeners: MutableList<AppStateListener> =
            activityStateListeners.toMutableList()
        for (listener in appStateListeners) {
            when (type) {
                EventType.onApplicationResume -> listener.onApplicationResume()
                EventType.onApplicationPause -> listener.onApplicationPause()
            }
        }
    }

    private fun callWeakListeners(type: EventType) {
        if (weakStateListeners.isEmpty()) {
            return
        }

        // Drops references whose listener was collected; get() can still return null later, hence
        // the safe calls below.
        weakStateListeners.removeAll { it.get() == null }

        val appStateListeners: MutableList<WeakReference<AppStateListener>> =
            weakStateListeners.toMutableList()
        for (listener in appStateListeners) {
            when (type) {
                EventType.onApplicationResume -> listener.get()?.onApplicationResume()
                EventType.onApplicationPause -> listener.get()?.onApplicationPause()
            }
        }
    }

    private fun setupLifecycleListener() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_START) {
                    isAppResumed = true
                    callAllListeners(EventType.onApplicationResume)
                    callWeakListeners(EventType.onApplicationResume)
                } else if (event == Lifecycle.Event.ON_STOP) {
                    isAppResumed = false
                    callAllListeners(EventType.onApplicationPause)
                    callWeakListeners(EventType.onApplicationPause)
                }
            }
        })
    }

    fun addAppStateListener(appStateListener: AppStateListener) {
        activityStateListeners.add(appStateListener)
        if (isAppResumed) {
            appStateListener.onApplicationResume()
        }
    }

    fun addWeakStateListener(appStateListener: AppStateListener) {
        weakStateListeners.add(WeakReference(appStateListener))
        if (isAppResumed) {
            appStateListener.onApplicationResume()
        }
    }

    fun removeAppStateListener(appStateListener: AppStateListener) {
        activityStateListeners.remove(appStateListener)
    }
}
