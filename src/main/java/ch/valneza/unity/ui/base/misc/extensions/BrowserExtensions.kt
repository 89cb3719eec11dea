/*
 * Routes URL opening and deep links from a Context, View, Fragment or WebView to the navigator
 * that the hosting activity provides. The View and Fragment variants forward to the Context ones,
 * which choose between the external and the internal browser and pass their flags on.
 */
package ch.valneza.unity.ui.base.misc.extensions

import android.content.Context
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.navigation.AppNavigationProvider

/**
 * The hosting activity must implement AppNavigationProvider, or the cast throws.
 */
fun Context.appNavigator() = (this.getActivity() as AppNavigationProvider).provideAppNavigator()

fun Context.openUrl(
    url: String?,
    externalBrowser: Boolean? = false,
    feedWebView: Boolean? = false
) {
    // A null externalBrowser counts as false. The external path always asks for Chrome custom
    // tabs, and for the internal path feedWebView becomes isNotHandleLinksInternally.
    if (externalBrowser == true) openExternalBrowser(url, true) else openInternalBrowser(
        url,
        isNotHandleLinksInternally = feedWebView
    )
}

fun Fragment.openUrl(url: String?, externalBrowser: Boolean? = false, feedWebView: Boolean? = false) {
    // Does nothing while the fragment has no view.
    view?.openUrl(url, externalBrowser, feedWebView)
}

fun View.openUrl(url: String?, externalBrowser: Boolean? = false, feedWebView: Boolean? = false) {
    context.openUrl(url, externalBrowser, feedWebView)
}

fun Context.openExternalBrowser(url: String?, useChromeTabs: Boolean? = true) {
    appNavigator().openExternalBrowser(url, useChromeTabs)
}

fun Fragment.openExternalBrowser(url: String?, useChromeTabs: Boolean? = true) {
    val activity = requireActivity()
    activity.openExternalBrowser(url, useChromeTabs)
}

fun Context.openInternalBrowser(
    url: String?,
    isFullscreen: Boolean = false,
    isNotHandleLinksInternally: Boolean? = false
) {
    // Null or blank URLs stop here, while openExternalBrowser forwards them unchanged.
    if (url.isNullOrBlank()) return
    appNavigator().openInternalBrowser(url, isFullscreen, isNotHandleLinksInternally)
}

fun Fragment.openFeedWebView(url: String?) {
    val activity = requireActivity()
    activity.openInternalBrowser(url, false, true)
}

fun View.deepLinkDispatch(url: String?): Boolean =
    context.appNavigator().dispatchDeepLink(url)

fun WebView.setUserAgent(webViewType: String) {
    (context.getActivity()?.application as UnityBaseApplication)
        .provideUnityBaseComponent()
        .provideUserAgentUtils()
        .setUserAgentString(this, webViewType)
}
