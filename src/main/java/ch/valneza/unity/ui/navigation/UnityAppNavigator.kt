/*
 * Opens URLs for an activity. Registered deep-link handlers get the first chance, then a styled
 * Custom Tab, then a plain ACTION_VIEW intent. Subclasses choose the Custom Tab colour scheme, the
 * constructor flag pins Custom Tabs to Chrome, and every URL passes through urlParamsProcessor
 * before launch.
 */
package ch.valneza.unity.ui.navigation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Browser
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher

abstract class UnityAppNavigator(
    val activity: Activity,
    val deepLinkDispatcher: DeepLinkDispatcher,
    val urlParamsProcessor: UrlParamsProcessor,
    val isDiscoOr12App: Boolean = false
) : AppNavigator {

    override fun getCurrentStoryId(): String? {
        return super.getCurrentStoryId()
    }

    /**
     * This value goes to setColorScheme on the Custom Tabs builder; subclasses override it to
     * change the scheme.
     */
    open fun chromeTabScheme(): Int {
        return 0
    }

    override fun dispatchDeepLink(url: String?, callback: () -> Unit): Boolean {
        return deepLinkDispatcher.handleUri(this, activity, url, callback)
    }

    @SuppressLint("WrongConstant")
    private fun launchCustomChromeTab(url: String?, noAnimation: Boolean, customTabCustomiseCallback: ((builder: CustomTabsIntent.Builder) -> CustomTabsIntent.Builder)?) {
        val intentBuilder = CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(activity, R.color.unityChromeTabsColorPrimary))
            .setSecondaryToolbarColor(ContextCompat.getColor(activity, R.color.unityChromeTabsColorPrimaryDark))
            .setColorScheme(chromeTabScheme())

        // The callback's return value is ignored, so it must change the builder it receives rather
        // than return a new one.
        customTabCustomiseCallback?.invoke(intentBuilder)

        if (noAnimation) {
            // Passing 0 as both animation resource ids turns off the enter and exit transitions.
            intentBuilder.setStartAnimations(activity, 0, 0)
            intentBuilder.setExitAnimations(activity, 0, 0)
        }

        val customTabsIntent = intentBuilder.build()

        // The extra headers for this URL are copied into a Bundle, which is attached as
        // Browser.EXTRA_HEADERS only when the map is non-empty.
        val headers = (activity.application as UnityBaseApplication).provideUnityBaseComponent().provideWebViewUtils().getAdditionalHttpHeaders(url)
        val bundle = Bundle().apply {
            headers.keys.forEach { key -> putString(key, headers[key]) }
        }
        if (headers.isNotEmpty()) {
            customTabsIntent.intent.putExtra(Browser.EXTRA_HEADERS, bundle)
        }
        if (isDiscoOr12App) {
            // If Chrome is missing, launchUrl throws ActivityNotFoundException;
            // openExternalBrowser catches it and retries with ACTION_VIEW.
            customTabsIntent.intent.setPackage(CHROME_PACKAGE)
        }
        customTabsIntent.launchUrl(activity, urlParamsProcessor.processUrlParams(url.orEmpty()))
    }

    override fun openExternalBrowser(
        url: String?,
        useChromeTabs: Boolean?,
        isWithDispatchDeepLink: Boolean,
        noAnimation: Boolean,
        customTabCustomiseCallback: ((builder: CustomTabsIntent.Builder) -> CustomTabsIntent.Builder)?
    ) {
        // Null or blank URLs do nothing. With isWithDispatchDeepLink set, a URL claimed by a
        // deep-link handler stops here, and that handler receives an empty callback.
        if (url.isNullOrBlank() || isWithDispatchDeepLink && dispatchDeepLink(url, {})) return

        try {
            if (useChromeTabs == true) {
                try {
                    val uri = urlParamsProcessor.processUrlParams(url).toString()
                    launchCustomChromeTab(uri, noAnimation, customTabCustomiseCallback)
                    return
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            activity.startActivity(Intent(Intent.ACTION_VIEW, urlParamsProcessor.processUrlParams(url)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun openStoryById(storyId: String, extra: String?) {
        super.openStoryById(storyId, extra)
    }

    companion object {
        private const val CHROME_PACKAGE = "com.android.chrome"
    }
}
