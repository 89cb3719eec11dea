/*
 * Adds fullscreen video, audio capture permission handling and JavaScript error logging to the
 * chrome client. setOnToggledFullscreen must run first: it stores the activity's content view,
 * which receives the player view, and the callback told of each fullscreen change.
 * onHideCustomView removes that view and resets the shared fields. Audio requests go through the
 * two lambdas given to audioPermissionCallback.
 */
package ch.valneza.unity.ui.feature.webview

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.VideoView
import timber.log.Timber

/**
 * A [WebChromeClient] implementation that also implements fullscreen video playback.
 */
open class VideoWebChromeClient : WebChromeClient(),
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener {

  /**
   * Optional view shown while video loads and hidden in onPrepared; when null, the platform's
   * default progress view is used.
   */
  private var loadingView: View? = null
  private var videoViewContainer: FrameLayout? = null
  private var videoViewCallback: CustomViewCallback? = null
  private var activityVideoView: ViewGroup? = null
  private var toggledFullscreenCallback: ToggledFullscreenCallback? = null

  private var webView: VideoWebView? = null

  private var audioPermissionCallback: (() -> Unit)? = null
  private var isHasAudioPermission: (( )-> Boolean)? = null

  /**
   * Guards onHideCustomView so that teardown and the false toggle happen only after a show.
   */
  var isVideoFullscreen: Boolean = false

  private fun askForWebkitPermission(request: PermissionRequest?, webkitPermission: String) {
    // A passing check grants only this resource; otherwise the request is not answered here and
    // the callback runs instead.
    isHasAudioPermission?.apply {
      when {
        invoke() -> request?.grant(arrayOf(webkitPermission))
        else -> audioPermissionCallback?.invoke()
      }
    }
  }

  /**
   * @param callback invoked when the audio permission is not granted yet
   * @param checkPermission check if permission is granted or not
   * */
  fun audioPermissionCallback(callback: () -> Unit,
                              checkPermission: () -> Boolean) {
    this.audioPermissionCallback = callback
    this.isHasAudioPermission = checkPermission
  }

  override fun getDefaultVideoPoster(): Bitmap? =
      super.getDefaultVideoPoster()
          ?: Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)

  override fun getVideoLoadingProgressView(): View? =
      loadingView?.run {
        visibility = View.VISIBLE
        loadingView
      } ?: super.getVideoLoadingProgressView()

  override fun onCompletion(mediaPlayer: MediaPlayer) {
    onHideCustomView()
  }

  override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
    super.onConsoleMessage(message, lineNumber, sourceID)
  }

  override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
    // Only error-level messages are logged, with message, line and source; the super result is
    // still returned.
    if (consoleMessage != null && consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
      Timber.e("[JS_LOG] %s %s of %s"
          .format(consoleMessage.message(), consoleMessage.lineNumber(), consoleMessage.sourceId()))
    }
    return super.onConsoleMessage(consoleMessage)
  }

  /**
   * Returning false makes the player also report completion, which ends fullscreen through
   * onCompletion.
   */
  override fun onError(mediaPlayer: MediaPlayer, arg1: Int, arg2: Int) = false

  override fun onHideCustomView() {
    if (isVideoFullscreen) {
      activityVideoView?.removeView(videoViewContainer)

      // Skip the callback for Chromium's own implementation
      videoViewCallback?.let {
        if (!it.javaClass.name.contains(".chromium.")) {
          videoViewCallback?.onCustomViewHidden()
        }
      }

      isVideoFullscreen = false
      videoViewContainer = null
      videoViewCallback = null
      toggledFullscreenCallback?.toggledFullscreen(false)
    }
  }

  override fun onPermissionRequest(request: PermissionRequest?) {
    // Both lambdas must be set; otherwise the default handling applies.
    if (audioPermissionCallback == null || isHasAudioPermission == null) {
      super.onPermissionRequest(request)
      return
    }
    // Only audio capture is handled; other resources in the same request get no answer here.
    request?.resources?.forEach {
      if (it == PermissionRequest.RESOURCE_AUDIO_CAPTURE)
        askForWebkitPermission(request, it)
    }
  }

  override fun onPrepared(mediaPlayer: MediaPlayer) {
    loadingView?.visibility = View.GONE
  }

  override fun onShowCustomView(
    view: View,
    callback: CustomViewCallback
  ) {
    // Views that are not FrameLayouts are ignored, so fullscreen stays off.
    if (view is FrameLayout) {
      val focusedChild = view.focusedChild

      isVideoFullscreen = true
      videoViewContainer = view
      videoViewCallback = callback
      view.requestFocus()
      // If setOnToggledFullscreen was not called, nothing is added, yet the state still becomes
      // fullscreen.
      activityVideoView?.addView(
        videoViewContainer,
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
      )
      // A native VideoView reports preparation, completion and errors back to this client.
      if (focusedChild is VideoView) {
        // Handle HTML5 video ended
        focusedChild.setOnPreparedListener(this)
        focusedChild.setOnCompletionListener(this)
        focusedChild.setOnErrorListener(this)
      }
      else {
        // Handle YouTube video ended
        // Using standard javascript with a video element.
        webView?.let {
          if (it.settings.javaScriptEnabled && focusedChild is SurfaceView) {
            webView?.loadUrl(
              "javascript:var _ytrp_html5_video_last;var _ytrp_html5_video = document.getElementsByTagName('video')[0];if (_ytrp_html5_video != undefined && _ytrp_html5_video != _ytrp_html5_video_last) {_ytrp_html5_video_last = _ytrp_html5_video;function _ytrp_html5_video_ended() {_VideoEnabledWebView.nactivityNonVideoViewotifyVideoEnd();}_ytrp_html5_video.addEventListener('ended', _ytrp_html5_video_ended);}")
          }
        }
      }
      toggledFullscreenCallback?.toggledFullscreen(true)
    }
  }

  override fun onShowCustomView(
    view: View,
    requestedOrientation: Int,
    callback: CustomViewCallback
  ) {
    // The requested orientation is ignored; orientation is left to the fullscreen callback.
    onShowCustomView(view, callback)
  }

  fun setOnToggledFullscreen(activity: Activity, callback: ToggledFullscreenCallback) {
    // The cast throws if the content view is not a ViewGroup.
    val videoLayout = activity.window.decorView.findViewById<View>(android.R.id.content)
    activityVideoView = videoLayout as ViewGroup
    toggledFullscreenCallback = callback
  }
}
