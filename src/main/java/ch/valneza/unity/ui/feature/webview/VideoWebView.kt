package ch.valneza.unity.ui.feature.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView base of the app's web views; fullscreen HTML5 video is handled by its
 * [VideoWebChromeClient].
 */
open class VideoWebView : WebView {
  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
