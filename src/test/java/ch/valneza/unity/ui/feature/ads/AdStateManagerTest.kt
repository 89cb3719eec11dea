package ch.valneza.unity.ui.feature.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The feed adds its AdStateManager to the screen's lifecycle; every ad view a holder registered
 * is paused, resumed and destroyed with the screen.
 */
@RunWith(RobolectricTestRunner::class)
class AdStateManagerTest {

    private class RecordingAdView(val name: String, val log: MutableList<String>) : UnityBaseAdView {
        override fun pause() { log.add("$name pause") }
        override fun resume() { log.add("$name resume") }
        override fun destroy() { log.add("$name destroy") }
    }

    private class Screen : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun registeredAdViewsFollowTheScreenLifecycle() {
        val log = mutableListOf<String>()
        val screen = Screen()
        val manager = AdStateManager()
        screen.lifecycle.addObserver(manager)
        val first = RecordingAdView("a", log)
        manager.addAdViewForStateTracking(first)
        manager.addAdViewForStateTracking(RecordingAdView("b", log))

        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)

        assertEquals(
            listOf("a resume", "b resume", "a pause", "b pause", "a destroy", "b destroy"),
            log
        )
    }

    @Test
    fun aViewRegisteredTwiceIsToldOnceAndNothingAfterDestroy() {
        val log = mutableListOf<String>()
        val manager = AdStateManager()
        val view = RecordingAdView("a", log)
        manager.addAdViewForStateTracking(view)
        manager.addAdViewForStateTracking(view)

        manager.onPause()
        manager.onDestroy()
        manager.onResume()

        assertEquals(listOf("a pause", "a destroy"), log)
    }
}
