/*
 * Sends a media-pulse call after navigation lands on a tracked screen, debounced so that only the
 * last of a quick series is sent. The navigator listener filters commands and screens before
 * scheduling. The delegate, handed over in init, lets the tracker skip app resumes while an
 * untracked screen is shown.
 */
package ch.valneza.disco.domain.analytics

import android.app.Application
import androidx.fragment.app.Fragment
import ch.valneza.disco.ui.navigation.NavigatorEvent
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.story.StoryDetailsFragment
import ch.valneza.disco.ui.screens.webView.WebViewFragment
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.domain.usecases.analytics.MediaPulseTracker
import ch.valneza.unity.domain.usecases.analytics.TargetMediaPulseDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

@ActivityScope
class DiscoMediaPulseTracker @Inject constructor(
    private val mediaPulseTracker: MediaPulseTracker,
    private val topNavigatorController: TopNavigatorController
) {
    private var job: Job = SupervisorJob()

    private val delegate = object : TargetMediaPulseDelegate {
        override fun shouldIgnoreAppResume(): Boolean {
            // With no current screen or fragment this returns false, so the resume is not ignored.
            return topNavigatorController.currentScreen?.fragmentInstance?.let {
                !isFragmentTrackingEnabled(it)
            } ?: false
        }
    }

    init {
        // Only forward, replace, back and backTo commands are considered; any other command
        // triggers nothing.
        topNavigatorController.addListener { newEvent ->
            when (val command = newEvent.command) {
                is Forward, is Replace -> handleScreenOpenEvent(newEvent)
                is Back, is BackTo -> handleBackNavigation(newEvent)
            }
        }
    }

    private fun handleBackNavigation(newEvent: NavigatorEvent) {
        if (isFragmentTrackingEnabled(newEvent.screen.fragmentInstance)){
            trackScreen()
        }
    }

    private fun handleScreenOpenEvent(newEvent: NavigatorEvent) {
        if (isFragmentTrackingEnabled(newEvent.screen.fragmentInstance)){
            trackScreen()
        }
    }

    /**
     * Story details count only when an article is loaded and not rendered in a web view; web-view
     * fragments never count; anything else, including null, counts.
     */
    private fun isFragmentTrackingEnabled(it: Fragment?) =
        if (it is StoryDetailsFragment) {
            it.article?.let {
                !it.isRenderInWebView
            } ?: false
        } else {
            it !is WebViewFragment
        }

    // Debounces screen tracking: any pending send is cancelled and a new one is scheduled.
    private fun trackScreen() {
        job.cancel()
        job = SupervisorJob()
        CoroutineScope(job + Dispatchers.Default).launch {
            // Two calls 300 ms apart yield one send, 500 ms after the second.
            delay(500)
            mediaPulseTracker.sendData(null)
        }
    }

    /**
     * Argument order differs from the tracker's, with brand moved ahead of publisherId.
     */
    fun init(application: Application, publisherId: String?, applicationName: String, brand: String) {
        mediaPulseTracker.init(application, brand, publisherId, applicationName, false, delegate)
    }

    /**
     * Tracks without the fragment check that navigation events go through.
     */
    fun onStoryDetailsOpened() {
        trackScreen()
    }
}
