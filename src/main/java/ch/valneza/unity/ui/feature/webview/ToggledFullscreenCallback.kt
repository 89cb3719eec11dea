package ch.valneza.unity.ui.feature.webview

/**
 * Told by [VideoWebChromeClient] when a web video enters or leaves fullscreen.
 */
interface ToggledFullscreenCallback {
  fun toggledFullscreen(fullscreen: Boolean)
}
