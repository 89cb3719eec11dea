package ch.valneza.unity.ui.feature.webview

import android.webkit.WebView

/**
 * An interface that reports page load events and progression.
 */
interface OnPageLoadListener {

  /** Reports that the given [WebView] finished loading its page. */
  fun onFinished(webView: WebView) {}

  /** Reports the loading progress of a WebView. */
  fun onProgressChanged(view: WebView?, newProgress: Int) {}

  /** Reports title updates of a page. */
  fun onTitleChanged(title: String?) {}
}
