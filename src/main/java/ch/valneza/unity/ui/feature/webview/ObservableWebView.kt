/*
 * Adds scroll reporting, a JavaScript bridge for tracking events and fullscreen handling to the
 * video web view. Each constructor registers one tracker object under the JavaScript name
 * trackFirebaseEvent, and setWebViewEventsListener changes the listener on that same object.
 * setFullscreenListener must run once an Activity hosts the view. After that, each fullscreen
 * toggle from the chrome client switches the activity's orientation and fullscreen state.
 */
package ch.valneza.unity.ui.feature.webview

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.util.AttributeSet
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.base.misc.extensions.setFullscreen

/**
 * A [VideoWebView] that broadcasts scroll events to an [OnScrollListener] and
 * exposes a [FirebaseEventsTrackerJSInterface] to JavaScript.
 */
abstract class ObservableWebView : VideoWebView {

  interface OnScrollListener {
    fun onScroll(left: Int, top: Int)
  }

  /**
   * Kotlin runs property initializers after the super call and before this body, so the tracker
   * object already exists here.
   */
  constructor(context: Context) : super(context) {
    addJavascriptInterface(
      firebaseEventsTrackerJSInterface,
      "trackFirebaseEvent"
    )
  }

  constructor(context: Context, attrs: AttributeSet)
    : super(context, attrs) {
    addJavascriptInterface(
      firebaseEventsTrackerJSInterface,
      "trackFirebaseEvent"
    )
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
      : super(context, attrs, defStyleAttr) {
    addJavascriptInterface(
      firebaseEventsTrackerJSInterface,
      "trackFirebaseEvent"
    )
  }

  private var scrollListener: OnScrollListener? = null
  /**
   * Orientation saved when fullscreen starts; while it is null, leaving fullscreen restores
   * nothing.
   */
  private var originalOrientation: Int? = null
  abstract val chromeClient: VideoWebChromeClient

  private var firebaseEventsTrackerJSInterface = FirebaseEventsTrackerJSInterface()

  // Unwraps the context until the hosting activity is found
  private fun getActivity(): Activity? {
    var context = context
    while (context is ContextWrapper) {
      if (context is Activity) return context
      context = context.baseContext
    }
    return null
  }

  private fun setRotationMode(isRotated: Boolean) {
    if (isRotated) {
      // Fixes the layout height at the current measured height before the orientation may change.
      layoutParams.height = height
      getActivity()?.run {
        originalOrientation = requestedOrientation
        requestedOrientation = SCREEN_ORIENTATION_SENSOR
      }
    }
    else originalOrientation?.run {
      // The saved value is not cleared, so a later exit restores the same orientation again.
      getActivity()?.requestedOrientation = this
    }
  }

  /**
   * Total scrollable content height, not the current scroll offset.
   */
  val verticalScroll: Int
    get() = computeVerticalScrollRange()

  override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    super.onScrollChanged(l, t, oldl, oldt)
    scrollListener?.onScroll(l, t)
  }

  fun setFullscreenListener() {
    getActivity()?.apply {
      chromeClient.setOnToggledFullscreen(
        this,
        object : ToggledFullscreenCallback {
          // Orientation is switched before the window's fullscreen state, and the Activity is
          // looked up again at each toggle.
          override fun toggledFullscreen(fullscreen: Boolean) {
            setRotationMode(fullscreen)
            getActivity()?.setFullscreen(fullscreen)
          }
        }
      )
    }
  }

  fun setOnScrollListener(listener: OnScrollListener?) {
    scrollListener = listener
  }

  fun setWebViewEventsListener(listener: FirebaseEventsTrackerJSInterface.WebViewTrackListener?) {
    firebaseEventsTrackerJSInterface.listener = listener
  }
}
