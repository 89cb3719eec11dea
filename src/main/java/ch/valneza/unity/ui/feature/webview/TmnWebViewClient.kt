/*
 * Intercepts URL loads: a URL the view dispatches as a deep link, one whose host starts with
 * hideSpinner, or one whose scheme fails isHttpScheme is consumed, and other URLs load normally.
 */
package ch.valneza.unity.ui.feature.webview

import android.net.Uri
import android.webkit.WebView
import ch.valneza.unity.ui.base.elements.widgets.webview.BaseWebViewClient
import ch.valneza.unity.ui.base.misc.extensions.deepLinkDispatch

/**
 * A [BaseWebViewClient] that dispatches deep links and keeps the web view from loading
 * non-HTTP URLs.
 */
open class TmnWebViewClient : BaseWebViewClient() {

  override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
    when {
      // Returning true stops the WebView from loading the URL itself.
      view?.deepLinkDispatch(url) == true -> return true
      url != null -> {
        val uri = Uri.parse(url)
        return when {
          uri.host?.startsWith("hideSpinner") == true ->
            true
          !isHttpScheme(uri.scheme) ->
            true
          else -> false
        }
      }
      else -> return false
    }
  }
}
