/*
 * Drives top-level, activity-wide navigation on a Cicerone HideRouter, with a
 * HideFragmentNavigator that initNavigator builds. The open* methods wrap a fragment in a Screens
 * type and push or replace it through the router. Login, registration, logout and account pages go
 * out to browser URLs taken from PaywallSystemManager or UserAccountConfigProvider instead. Each
 * transaction passes through the navigator's setupFragmentTransaction, which updates
 * currentScreen, clears lastStoryId when leaving story details, toggles bottom sheet active states
 * and notifies pageChangeListeners. initNavigator has to run before any navigation, because router
 * is lateinit and is created there.
 */
package ch.valneza.disco.ui.navigation.level.top

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import ch.valneza.disco.R
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.misc.ui.dialogs.DialogHelper
import ch.valneza.disco.model.ToolbarMenuSettings
import ch.valneza.disco.model.WebViewDisplaySettings
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.model.domain.RequireLoginModel
import ch.valneza.disco.model.domain.RequireLoginType
import ch.valneza.disco.ui.navigation.NavigatorEvent
import ch.valneza.disco.ui.navigation.base.BaseFragmentScreen
import ch.valneza.disco.ui.navigation.base.BaseNavigatorController
import ch.valneza.disco.ui.navigation.base.HideFragmentNavigator
import ch.valneza.disco.ui.navigation.base.HideRouter
import ch.valneza.disco.ui.navigation.base.LocalCiceroneHolder
import ch.valneza.disco.ui.navigation.base.Screens
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider
import ch.valneza.disco.ui.screens.abo.details.InAppDetailsContainerFragment
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.disco.ui.screens.comments.CommentsContainerFragment
import ch.valneza.disco.ui.screens.gift.BottomSheetGiftInfoFragment
import ch.valneza.disco.ui.screens.loginprompt.RequireLoginBottomSheetDialogFragment
import ch.valneza.disco.ui.screens.main.MainFragment
import ch.valneza.disco.ui.screens.main.model.CategoryItemSavedModel
import ch.valneza.disco.ui.screens.menu.MenuFragment
import ch.valneza.disco.ui.screens.offlinedialog.OfflinePromptFragment
import ch.valneza.disco.ui.screens.paywallInfo.PaywallScreensProvider
import ch.valneza.disco.ui.screens.settings.HiddenSettingsFragment
import ch.valneza.disco.ui.screens.settings.MelsadexPlacementIdFragment
import ch.valneza.disco.ui.screens.settings.TenantIdFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetContactsFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetSettingsFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.BottomSheetBookmarksFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.font.BottomSheetFontSettingsFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.mostread.BottomSheetReadingHistoryFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.offline.BottomSheetOfflineCategoriesFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.push.BottomSheetPushGroupsFragment
import ch.valneza.disco.ui.screens.settings.debug.PaywallInfoHiddenFragment
import ch.valneza.disco.ui.screens.slideshow.DiscoFullscreenSlideshow
import ch.valneza.disco.ui.screens.story.StoryDetailsFragment
import ch.valneza.disco.ui.screens.webView.WebViewFragment
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.ui.PianoContainerFragment
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator
import ch.valneza.unity.ui.base.misc.extensions.appNavigator
import ch.valneza.unity.ui.base.misc.extensions.openExternalBrowser
import ch.valneza.unity.ui.base.misc.extensions.openInternalBrowser

import io.piano.android.composer.model.Event
import io.piano.android.composer.model.events.ShowTemplate

import javax.inject.Inject

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.Command

import timber.log.Timber

/**
 * Activity-scoped, so every screen of one activity shares this router, its currentScreen and its
 * lastStoryId.
 */
@ActivityScope
class TopNavigatorController @Inject constructor(
    ciceroneHolder: LocalCiceroneHolder,
    activity: Activity,
    fragmentManager: FragmentManager,
    val mainNavigationControllerProvider: MainNavigationControllerProvider,
    val paywallSystemManager: PaywallSystemManager,
    private val painoEventsLogger: PianoEventsLogger,
    internal val userAccountConfigProvider: UserAccountConfigProvider,
    internal val pushApi: UnityPushApi,
    private val dialogHelper: DialogHelper,
    private val oidcLoginController: OIDCLoginController
    ) : BaseNavigatorController(ciceroneHolder, activity, fragmentManager), EventsProvider<NavigatorEvent>,
        UnitySettingsNavigator {
    /**
     * Set by openStoryDetails and cleared by the navigator when a Back command leaves a
     * DetailsScreen. It is read through currentStoryId.
     */
    internal var lastStoryId: String? = null
    /**
     * Created in initNavigator. Any open* call or cicerone access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var router: HideRouter

    /**
     * notifyListeners calls these with a NavigatorEvent for every transaction the navigator sets
     * up. The list starts empty.
     */
    override var pageChangeListeners: MutableList<((NavigatorEvent) -> Unit)>? =
        mutableListOf()

    /**
     * Looks the Cicerone up in the shared holder by NAME on each access and passes the current
     * router, so it also depends on initNavigator having run.
     */
    override val cicerone: Cicerone<Router>
        get() = ciceroneHolder.getCicerone(NAME, router)

    /**
     * When preventSameScreenOpen is true and isScreenCurrent reports the screen as already shown,
     * nothing is pushed. Menu, hidden settings and paywall info use this so that repeated taps do
     * not stack copies. Otherwise the screen is always pushed forward.
     */
    private fun navigateTo(screen: SupportAppScreen, preventSameScreenOpen: Boolean = false) {
        if(preventSameScreenOpen) {
            if(isScreenCurrent(screen)) return
        }
        router.navigateTo(screen)
    }

    /**
     * Reports the story only while a DetailsScreen is on top. For example, after
     * openStoryDetails("42") followed by a bottom sheet, currentScreen is the sheet, so this
     * returns null even though lastStoryId is still "42".
     */
    val currentStoryId: String?
        get() {
            return if (currentScreen is Screens.DetailsScreen) {
                lastStoryId
            } else null
        }

    /**
     * A user-initiated back on a Piano screen is first offered to its PianoContainerFragment. If
     * that fragment returns false, nothing is popped and false is returned. Business-logic backs
     * (isFromBusinessLogic true) skip this check and go straight to the base behaviour.
     */
    override fun onBackNavigation(isFromBusinessLogic: Boolean): Boolean {
        if (currentScreen is Screens.PianoFragmentScreen && !isFromBusinessLogic) {
            val fr = currentScreen!!.fragment
            // The cast relies on every PianoFragmentScreen holding a PianoContainerFragment.
            if (!(fr as PianoContainerFragment).onBackPressed()) {
                return false
            }
        }
        return super.onBackNavigation(isFromBusinessLogic)
    }

    /**
     * Delegates to the navigator, which stores its state under the key passed in initNavigator, so
     * that initNavigator can restore currentScreen after recreation.
     */
    fun onSaveInstanceState(outState: Bundle?) {
        navigator.onSaveInstanceState(outState)
    }

    /**
     * Does nothing when the paywall system returns no registration URL.
     */
    private fun openOIDCRegistration() {
        paywallSystemManager.getOIDCRegistrationUrl()?.let { url ->
            activity.openExternalBrowser(url, true)
        }
    }

    /**
     * The fragment gets its dependencies injected before show, which needs the activity to be a
     * BaseActivity. It is shown as a dialog through the FragmentManager, outside the router stack,
     * so Back navigation and NavigatorEvent listeners do not see it.
     */
    private fun openRequireLoginBottomSheet(requireLoginModel: RequireLoginModel) {
        val fragment = RequireLoginBottomSheetDialogFragment.newInstance(requireLoginModel)
        DaggerUtils.injectIntoBaseNewFragmentInstance(activity as BaseActivity, fragment)
        fragment.show(fragmentManager, "LoginBottomSheetDialogFragment")
    }

    /**
     * The previous screen's bottom sheet is marked inactive on every command. The new screen's
     * sheet is marked active only on Back, that is, when it returns to a sheet already in the
     * stack. For example, settings sheet then font sheet deactivates settings, and Back then
     * deactivates font and reactivates settings.
     */
    internal fun setBottomSheetFragmentsActiveState(
        prevScreen: Screen?,
        command: Command,
        screen: BaseFragmentScreen
    ) {
        if (prevScreen is BaseFragmentScreen
            && prevScreen.fragmentInstance is BaseBottomSheetFragment<*>
        ) {
            (prevScreen.fragmentInstance as BaseBottomSheetFragment<*>).onActiveStateChange(false)
        }
        if (command is Back
            && screen.fragmentInstance is BaseBottomSheetFragment<*>
        ) {
            (screen.fragmentInstance as BaseBottomSheetFragment<*>).onActiveStateChange(true)
        }
    }

    /**
     * The dialog is cancelable: the positive button runs okCallback and then cancels, while the
     * negative button, the back key or an outside tap dismiss it without calling okCallback.
     */
    private fun showAlertDialog(
        message: String,
        okButtonRes: Int = R.string.OK,
        okCallback: () -> Unit
    ) {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(message)
        builder.setCancelable(true)
        builder.setPositiveButton(okButtonRes) { dialog, _ ->
            okCallback()
            dialog.cancel()
        }
        builder.setNegativeButton(R.string.Cancel) { dialog, _ ->
            dialog.cancel()
        }
        val alert = builder.create()
        alert.show()
    }

    fun backToRoot() {
        // Routing runs only while the FragmentManager is alive and has not saved its state;
        // otherwise the call is silently dropped.
        if (!fragmentManager.isDestroyed && !fragmentManager.isStateSaved) {
            // Passing null pops back to the root screen. Executing the pending transactions right
            // after means callers see the root as current when this returns.
            router.backTo(null)
            fragmentManager.executePendingTransactions()
        }
    }

    /**
     * A new prompt instance is built on every call, but it is shown only if no fragment with the
     * "offline_prompt" tag exists, which keeps repeated offline signals to a single prompt. An
     * IllegalStateException from show is logged rather than rethrown.
     */
    fun displayOfflineModePrompt() {
        val offlinePrompt = OfflinePromptFragment.newInstance()
        if (fragmentManager.findFragmentByTag("offline_prompt") == null) {
            try {
                offlinePrompt.show(fragmentManager, "offline_prompt")
            } catch (e: IllegalStateException) {
                Timber.e(e)
            }
        }
    }

    // Screens
    fun openAskPushPermissionDialog(
        redirectToSettingsCallback: (() -> Unit)? = null
    ) {
        (activity.getString(R.string.PleaseActivateNotifications)).let { alertText ->
            showAlertDialog(alertText, R.string.Settings) {
                // The caller's callback runs before the notification settings intent from pushApi
                // is started. Cancel runs neither.
                redirectToSettingsCallback?.invoke()
                activity.startActivity(pushApi.provideSettingsIntent())
            }
        }
    }

    fun openStoryDetails(
        storyId: String?,
        storyUrl: String? = null,
        storyTrackModel: UnityStoryTrackModel? = null,
        shouldTrackScreenView: Boolean = true,
        previousScreenName: String = "",
        settings: ToolbarMenuSettings? = null,
        shouldForceFetchContent: Boolean = true,
        giftToken: String? = null
    ) {
        // Stored before navigating, so currentStoryId reports this id as soon as the DetailsScreen
        // becomes current. A new details screen is always pushed, even for the same story.
        lastStoryId = storyId
        navigateTo(
            Screens.DetailsScreen(
                StoryDetailsFragment.newInstance(
                    storyUrl,
                    storyId,
                    storyTrackModel,
                    shouldTrackScreenView,
                    previousScreenName,
                    settings,
                    shouldForceFetchContent,
                    giftToken
                )
            )
        )
    }

    fun openMainFragment(
        categoryItem: CategoryItemSavedModel? = null,
        isRoot: Boolean = false
    ) {
        val screen = Screens.MainScreen(MainFragment.newInstance(categoryItem, isRoot))
        // Without a category, the current screen is replaced, so no back entry is left. With a
        // category, the main screen is pushed on top.
        if (categoryItem == null) {
            replaceScreen(screen)
        } else {
            navigateTo(screen)
        }
        // Applies the transaction synchronously, so the new MainFragment is attached when this
        // returns.
        fragmentManager.executePendingTransactions()
    }

    fun openCommentsFragment(url: String) {
        navigateTo(Screens.CommentsScreen(CommentsContainerFragment.newInstance(url)))
    }

    /**
     * The bottom sheet openers call router.navigateTo directly, bypassing navigateTo and its
     * duplicate-screen check.
     */
    fun openBottomSheetSettingsFragment() {
        val screen = Screens.BottomSheetSettingsScreen(BottomSheetSettingsFragment())
        router.navigateTo(screen)
    }

    fun openBottomSheetFontSettingsFragment() {
        val screen = Screens.BottomSheetFontFragment(BottomSheetFontSettingsFragment())
        router.navigateTo(screen)
    }

    fun openBottomSheetContactsFragment() {
        val screen = Screens.BottomSheetContactsFragment(BottomSheetContactsFragment())
        router.navigateTo(screen)
    }

    /**
     * articleLength may be null and is passed to the gift sheet unchanged.
     */
    fun openGiftInfoScreen(articleId: String, articleLength: Int?) {
        val screen = Screens.BottomSheetGiftInfoFragmentScreen(
            BottomSheetGiftInfoFragment.getInstance(articleId, articleLength)
        )
        router.navigateTo(screen)
    }

    fun openBottomSheetReadingHistoryScreen() {
        val screen = Screens.BottomSheetReadingHistoryScreen(BottomSheetReadingHistoryFragment())
        router.navigateTo(screen)
    }

    fun openBottomSheetGeneralSettingsScreen() {
        val screen = Screens.BottomSheetGeneralSettingsScreen(BottomSheetGeneralSettingsFragment())
        router.navigateTo(screen)
    }

    fun openBottomSheetBookmarksScreen(isFromBottomAnimation: Boolean = false) {
        val screen = Screens.BottomSheetBookmarksScreen(
            BottomSheetBookmarksFragment(),
            isFromBottomAnimation
        )
        router.navigateTo(screen)
    }

    fun openBottomSheetOfflineScreen() {
        val screen = Screens.BottomSheetOfflineScreen(BottomSheetOfflineCategoriesFragment())
        router.navigateTo(screen)
    }

    /**
     * Rebuilds the transaction options when opened on top of another bottom sheet.
     */
    fun openBottomSheetPushGroupsScreen() {
        // This is false when there is no current screen.
        val rebuildTransactionOptions = currentScreen?.fragmentInstance is BaseBottomSheetFragment<*>
        Screens.BottomSheetPushGroupsFragment(BottomSheetPushGroupsFragment())
            .also { it.rebuildTransactionOptions(rebuildTransactionOptions) }
            .let { screen -> router.navigateTo(screen) }
    }

    fun openLoginFragment(
        reLoginEmail: String? = null,
        forceOpenLogin: Boolean? = false
    ) {
        // Returns unless OIDC login is active or forceOpenLogin is exactly true; null counts as
        // false. The optional reLoginEmail goes into the login URL request, and a null URL opens
        // nothing.
        if (!paywallSystemManager.isOIDCLogin() && forceOpenLogin != true) return
        paywallSystemManager.getOIDCLoginUrl(reLoginEmail)?.let { url ->
            activity.appNavigator()
                .openExternalBrowser(url, true, false)
        }
    }

    fun openRegistrationFragment(
        isPurchaseAction: Boolean = false
    ) {
        // The purchase flow under OIDC asks for confirmation before opening registration, and OIDC
        // without a purchase opens it directly. Without OIDC nothing happens, whatever
        // isPurchaseAction is.
        if (isPurchaseAction && paywallSystemManager.isOIDCLogin()) {
            showAlertDialog(
                activity.getString(R.string.OpenRegistrationScreenAfterPurchaseText),
                okCallback = {
                    openOIDCRegistration()
                }
            )
        } else if (paywallSystemManager.isOIDCLogin()) {
            openOIDCRegistration()
        }
    }

    fun openDeleteAccount() {
        // Opens nothing when no delete-account link is configured.
        userAccountConfigProvider.getDeleteAccountLink()?.let { url ->
            activity.appNavigator()
                .openExternalBrowser(url, true, false)
        }
    }

    fun openLogout() {
        // Applies only under OIDC login, and only when a logout URL is available.
        if (!paywallSystemManager.isOIDCLogin()) return
        paywallSystemManager.getOIDCLogoutUrl()?.let { url ->
            activity.appNavigator()
                .openExternalBrowser(url, true, false)
        }
    }

    fun openSubscriptionPage() {
        // Points the Play Store subscriptions page at this app's own package. When no app can
        // handle the intent, the ActivityNotFoundException is printed and nothing opens.
        try {
            (Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions" +
                        "?package=${activity.packageName}")
            )).apply {
                activity.startActivity(this)
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun openHiddenSettingsFragment() {
        // Both hidden debug screens use HiddenSettingsScreen with duplicate prevention enabled.
        navigateTo(Screens.HiddenSettingsScreen(HiddenSettingsFragment()), true)
    }

    fun openMenuFragment(currentSelectedCategoryItem: DomainCategoryItem?) {
        navigateTo(Screens.MenuScreen(MenuFragment.getInstance(currentSelectedCategoryItem)), true)
    }

    fun openInAppDetailsScreen(openProductsScreen: Boolean = false) {
        navigateTo(
            Screens.InAppDetailsScreen(
                InAppDetailsContainerFragment.getInstance(openProductsScreen)
            )
        )
    }

    fun openPianoOverlayUrl(url: String) {
        // Under OIDC login the URL goes to the external browser; otherwise it opens in the in-app
        // browser.
        if (paywallSystemManager.isOIDCLogin()) {
            activity.openExternalBrowser(url, true)
        } else {
            activity.openInternalBrowser(url)
        }
    }

    fun openPaywallInfoHiddenFragment() {
        navigateTo(Screens.HiddenSettingsScreen(PaywallInfoHiddenFragment()), true)
    }

    fun openPianoContainer(event: Event<ShowTemplate>, unityArticle: UnityArticle?) {
        Timber.d("track story open piano container $currentScreen $event")
        // Ignored while a Piano screen is already on top or the Piano SDK is not initialized, so
        // overlays never stack. The logger gets the template id (null if eventData is not a
        // ShowTemplate) and an empty parameter map.
        if (currentScreen !is Screens.PianoFragmentScreen && Piano.isInitialized()) {
            painoEventsLogger.onPianoOverlayShown(
                (event.eventData as? ShowTemplate)?.templateId,
                mutableMapOf<String, String>()
            )
            val fr = PaywallScreensProvider.providePianoFragment(
                activity as BaseActivity,
                event,
                unityArticle
            )
            Screens.PianoFragmentScreen(fr).apply {
                // Marks the screen as a pop-up on the navigator before it is pushed.
                setIsPopUp(true)
            }.let {
                navigateTo(it)
            }
        }
    }

    /**
     * Order matters here: the base init runs first, then the navigator is built, its restored
     * screen is adopted, and only then is a fresh router created and bound. The cicerone lookup
     * uses that new router, so this must complete before any open* call.
     */
    override fun initNavigator(@IdRes contentId: Int, savedState: Bundle?) {
        super.initNavigator(contentId, savedState)
        navigator = object : HideFragmentNavigator(
            activity as FragmentActivity,
            fragmentManager,
            contentId,
            savedState,
            "navigationStateTopNavigatorController"
        ) {
            override fun setupFragmentTransaction(screen: Screen?, prevScreen: Screen?, command: Command) {
                // After the base transaction setup, currentScreen is updated before listeners run,
                // so they see the new screen. The cast assumes every screen is a
                // BaseFragmentScreen.
                super.setupFragmentTransaction(screen, prevScreen, command)
                Timber.d("screen $screen command $command prev $prevScreen")
                this@TopNavigatorController.currentScreen = screen as BaseFragmentScreen
                // Leaving a details screen with Back drops the stored id. This keeps a stale id
                // from being reported if another DetailsScreen becomes current without
                // openStoryDetails.
                if (command is Back
                    && prevScreen is Screens.DetailsScreen
                ) {
                    lastStoryId = null
                }

                // Update active states of bottom sheet fragments
                setBottomSheetFragmentsActiveState(prevScreen, command, screen as BaseFragmentScreen)

                // The event carries the new screen, the command and the previous screen, which is
                // null when there was none.
                notifyListeners(NavigatorEvent(screen, command, prevScreen as BaseFragmentScreen?))
            }
        }
        // After recreation the navigator may restore a screen from savedState, and adopting it
        // keeps currentScreen from being null until the next transaction.
        navigator.currentScreen?.let {
            Timber.d("setCurrentFr ${it.tag}")
            currentScreen = it
        }
        router = HideRouter()
        ciceroneHolder.getCicerone(NAME, router).navigatorHolder.setNavigator(navigator)
    }

    override fun openMelsadexPlacementIdScreen() {
        navigateTo(Screens.MelsadexPlacementScreen(MelsadexPlacementIdFragment()))
    }

    override fun melsadexPlacementIdNavigateUp() {
        // Uses business-logic back, so a Piano screen's own back check is skipped.
        onBackNavigation(true)
    }

    override fun openTenantScreen() {
        navigateTo(Screens.TenantSettingsScreen(TenantIdFragment()))
    }

    override fun tenantNavigateUp() {
        // Same as the placement screen: a business-logic back that bypasses the Piano check.
        onBackNavigation(true)
    }

    fun openFullscreenSlideShow() {
        navigateTo(
            Screens.FullscreenSlideshowScreen(
                DiscoFullscreenSlideshow()
            )
        )
    }

    fun openWebViewFragment(settings: WebViewDisplaySettings) {
        Screens.WebViewScreen(
            WebViewFragment.newInstance(settings)
        ).let { screen ->
            navigateTo(screen)
        }
    }

    fun openRequireLoginDarkMode() {
        RequireLoginModel(
            type = RequireLoginType.DARK_MODE,
            title = activity.getString(R.string.DarkMode),
            description = activity.getString(R.string.DarkModeLogin),
            actionText = activity.getString(R.string.Login),
            secondActionText = activity.getString(R.string.BookmarkArticleRegister)
        ).let { requireLoginModel ->
            openRequireLoginBottomSheet(requireLoginModel)
        }
    }

    fun openRequireLoginBookmark() {
        RequireLoginModel(
            type = RequireLoginType.BOOKMARK,
            title = activity.getString(R.string.BookmarkArticleTitle),
            description = activity.getString(R.string.BookmarkArticleDescription),
            actionText = activity.getString(R.string.Login),
            secondActionText = activity.getString(R.string.BookmarkArticleRegister)
        ).let { requireLoginModel ->
            openRequireLoginBottomSheet(requireLoginModel)
        }
    }

    /**
     * A logged-in user gets a subscription prompt with an abo shop action and an empty second
     * action text. Otherwise the user gets a login prompt with a register action.
     */
    fun openRequireLoginReadHistory(isUserLoggedIn: Boolean) {
        if (isUserLoggedIn) {
            RequireLoginModel(
                type = RequireLoginType.READING_LOGGED_IN_NO_SUBSCRIPTION,
                title = activity.getString(R.string.ReadingHistory),
                description = activity.getString(R.string.SubscribeToOpenReadingHistory),
                actionText = activity.getString(R.string.ToAboShop),
                secondActionText = ""
            )
        } else {
            RequireLoginModel(
                type = RequireLoginType.READING_NO_LOGIN_NO_SUBSCRIPTION_OR_HAS_NO_SUBSCRIPTION,
                title = activity.getString(R.string.ReadingHistory),
                description = activity.getString(R.string.LoginToOpenReadingHistory),
                actionText = activity.getString(R.string.Login),
                secondActionText = activity.getString(R.string.BookmarkArticleRegister)
            )
        }.let { requireLoginModel ->
            openRequireLoginBottomSheet(requireLoginModel)
        }
    }

    fun openEmergencyDialog() {
        // Delegates entirely to DialogHelper, outside the router stack.
        dialogHelper.showEmergencyTokenDialog()
    }

    companion object {
        /**
         * Key of this controller's Cicerone in the shared LocalCiceroneHolder. The navigator's
         * saved-state key is a separate string.
         */
        private const val NAME = "TopNavigatorController"
    }
}
