/*
 * Passes progress and title updates to an optional load listener, and posts onFinished once when
 * progress reaches 100 until resetPageFinished re-arms it.
 */
package ch.valneza.unity.ui.feature.webview

import android.webkit.WebView

open class TmnWebChromeClient(
  var loadListener: OnPageLoadListener? = null
) : VideoWebChromeClient() {

  private var pageFinishedCalled: Boolean = false

  override fun onProgressChanged(view: WebView?, newProgress: Int) {
    super.onProgressChanged(view, newProgress)

    loadListener?.onProgressChanged(view, newProgress)

    if (newProgress == 100) {
      if (!pageFinishedCalled && view != null)
        view.post { loadListener?.onFinished(view) }
      pageFinishedCalled = true
    }
  }

  override fun onReceivedTitle(view: WebView?, title: String?) {
    super.onReceivedTitle(view, title)

    loadListener?.onTitleChanged(title)
  }

  fun resetPageFinished(url: String?) {
    // Null or javascript: URLs do not re-arm, so injected scripts cause no second onFinished.
    if (url?.startsWith("javascript:") == false) {
      pageFinishedCalled = false
    }
  }
}
