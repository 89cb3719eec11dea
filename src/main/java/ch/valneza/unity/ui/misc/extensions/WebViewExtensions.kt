/*
 * Configures WebViews that show stories and keeps native overlay views aligned with positions
 * inside the page. overlayOffset converts a dp position to pixels, stores it on the overlay under
 * the R.id.webView tag and places the overlay. overlayScroll reuses that stored value on each
 * scroll, so overlayOffset must run first. updateOverlayHeight sends a height back to the page
 * script.
 */
package ch.valneza.unity.ui.misc.extensions

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidth

@SuppressLint("SetJavaScriptEnabled")
internal fun WebView.initSettingsForStory() {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.loadWithOverviewMode = true
    isHorizontalScrollBarEnabled = false
    minimumWidth = this.context.getScreenWidth()
    settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
    val cookieManager: CookieManager = CookieManager.getInstance()
    cookieManager.setAcceptCookie(true)
    cookieManager.setAcceptThirdPartyCookies(this, true)

    settings.mediaPlaybackRequiresUserGesture = false
}

fun WebView.overlayOffset(position: String, overlayView: View) {
    val scale = resources.displayMetrics.density
    val offsetPx = position.toFloat() * scale
    overlayView.setTag(R.id.webView, offsetPx)
    // Example: position "10" at density 2 gives 20px. With scrollY 5 and a top margin of 3, the
    // overlay is translated to 12. A non-numeric position makes toFloat throw.
    val layoutOffset = offsetPx - scrollY
    overlayView.translationY = (layoutOffset) - if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).topMargin
    } else {
        0
    }
}

fun WebView.overlayScroll(t: Int, overlayView: View) {
    // Without a stored offset, the overlay stays where it is.
    overlayView.getTag(R.id.webView)?.let { newOffset ->
        overlayView.translationY = (newOffset as Float - t) - if (layoutParams is ViewGroup.MarginLayoutParams) {
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin
        } else {
            0
        }
    }
}

fun WebView.updateOverlayHeight(overlayId: String, height: Int, shouldCallback: Boolean) {
    // Converts the pixel height to dp before passing it to the page script.
    val factor: Float = height / this.resources.displayMetrics.density
    // Example: a height of 300px at density 2 is sent as 150. The callback flag is passed as 1 or
    // 0.
    loadUrl(String.format("javascript:updateOverlayRectangle('%s','%d','%d')", overlayId, factor.toInt(), if (shouldCallback) 1 else 0))
}
