package ch.valneza.unitystory.misc.extensions

import android.webkit.WebView

/**
 * Extension method for destroying the WebView properly.
 */
fun WebView.destroyData() {
    // Steps run in order: scripts off, children removed, a blank page loaded, then destroy last so
    // the view is still usable until then.
    settings?.javaScriptEnabled = false
    removeAllViews()
    loadUrl("about:blank")
    destroy()
}
