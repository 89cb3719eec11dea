package ch.valneza.unity.ui.feature.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Follows the lifecycle of the screen that shows ads and passes pause, resume and destroy on to
 * every ad view registered with it. Views are held weakly, so a recycled view can be collected.
 */
class AdStateManager @Inject constructor() : LifecycleObserver {

    private val adViews = mutableListOf<WeakReference<UnityBaseAdView>>()

    fun addAdViewForStateTracking(adView: UnityBaseAdView) {
        adViews.removeAll { it.get() == null || it.get() === adView }
        adViews.add(WeakReference(adView))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        adViews.forEach { it.get()?.resume() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        adViews.forEach { it.get()?.pause() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        adViews.forEach { it.get()?.destroy() }
        adViews.clear()
    }
}
