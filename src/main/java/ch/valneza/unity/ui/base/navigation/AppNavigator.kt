package ch.valneza.unity.ui.base.navigation

import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent

interface AppNavigator {

    /**
     * Navigates to category
     */
    fun openCategory(categoryId: String, bundle: Bundle? = null)

    /**
     * isNotHandleLinksInternally is nullable and defaults to false.
     */
    fun openInternalBrowser(url: String?, isFullscreen: Boolean = false, isNotHandleLinksInternally: Boolean? = false)

    /**
     * By default, if [isWithDispatchDeepLink] is true, it first checks if given [url] is meant to be handled by accordingly fragments
     * @param noAnimation should defined if custom Tab has some animation or not.
     * @param customTabCustomiseCallback Additional Builder configuration for Custom Tabs
     */
    fun openExternalBrowser(
        url: String?,
        useChromeTabs: Boolean? = true,
        isWithDispatchDeepLink: Boolean = true,
        noAnimation: Boolean = false,
        customTabCustomiseCallback: ((CustomTabsIntent.Builder) -> CustomTabsIntent.Builder)? = null,
    )

    /**
     * [url] contained link to open. deep link or external link
     * [callback] void function passed along with the link
     * @return Boolean - false if nothing been opened, otherwise returns true means url has been processed and nothing more needs to be done
     */
    fun dispatchDeepLink(url: String?, callback: () -> Unit = {}): Boolean

    /**
     * Defaults to null when no story is tracked.
     */
    fun getCurrentStoryId(): String? = null

    fun openPushSettingsDialog()

    /**
     * The default body does nothing, so implementations that open stories must override it.
     */
    fun openStoryById(storyId: String, giftToken: String? = null) {}
}
