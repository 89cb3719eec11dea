/*
 * Resumes and pauses the timers of an optional background WebView as its lifecycle observer sees
 * ON_START and ON_STOP. init has an empty body. When the WebView field is null, both events do
 * nothing.
 */
package ch.valneza.disco.domain.initializers

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import javax.inject.Inject

class WebViewStatusInitializer @Inject constructor(
) : ActivityInitializer {

    private var backgroundWebView: WebView? = null
    override fun init(activity: FragmentActivity) {
    }

    /**
     * WebView.pauseTimers and resumeTimers act on the timers of every WebView in the process, not
     * just this one.
     */
    private val processEvent: LifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> {
                backgroundWebView?.resumeTimers()
            }
            Lifecycle.Event.ON_STOP -> {
                backgroundWebView?.pauseTimers()
            }
            else -> {
            }
        }
    }
}
