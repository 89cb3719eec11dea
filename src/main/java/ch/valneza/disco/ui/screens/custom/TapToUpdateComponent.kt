/*
 * Shows a "tap to update" banner inside a host view when the front feeds controller reports an
 * update, and turns a tap on the banner into a return to the navigation root plus a menu reload
 * event. init attaches listeners to the navigator and the feeds controller, and onDestroy removes
 * them. Navigation events and front visibility changes decide whether the banner may appear now.
 * If it may not, a companion flag records the postponed notification, which is shown once
 * navigation returns to the owning screen.
 */
package ch.valneza.disco.ui.screens.custom

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import ch.valneza.disco.R
import ch.valneza.disco.domain.ScreenSharedModelManager
import ch.valneza.disco.domain.feeds.front.FrontFeedsController
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.model.domain.MenuScreenSharedModel
import ch.valneza.disco.model.events.FrontUpdatedEvent
import ch.valneza.disco.ui.navigation.NavigatorEvent
import ch.valneza.disco.ui.navigation.base.BaseFragmentScreen
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unitysdk.data.AppDispatchers

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

class TapToUpdateComponent @Inject constructor(
    val topNavigatorController: TopNavigatorController,
    private val frontFeedsController: FrontFeedsController,
    private val dispatchers: AppDispatchers,
    private val screenSharedModelManager: ScreenSharedModelManager
) {

    private var currentScreen: BaseFragmentScreen? = null
    private var isFront = false
    private var tapToUpdateContainer: View? = null
    private var isScreenWithTapToUpdateOpened = true
    private var isFrontVisible = true

    private var navigationEventListener: (NavigatorEvent) -> Unit = { event ->
        if (currentScreen == event.screen) {
            // && binds tighter than ||, so the screen counts as opened when it is not a front
            // screen, or when it is a front screen that is visible; for example, isFront true with
            // isFrontVisible false gives false.
            isScreenWithTapToUpdateOpened = isFront && isFrontVisible || !isFront

            Timber.d("[TA-5325] sss $isScreenWithTapToUpdateOpened $isNotificationPostponed")

            if (isNotificationPostponed && isScreenWithTapToUpdateOpened) {
                displayTapToUpdate()
                isNotificationPostponed = false
            }
        } else {
            // An event for any other screen marks this one closed, so the next update is postponed
            // instead of shown.
            isScreenWithTapToUpdateOpened = false
        }
    }

    private val discoEventListener: (FrontUpdatedEvent) -> Unit = { _ ->
        displayTapToUpdate()
    }

    companion object {
        /**
         * Companion state is shared by every instance, so a notification postponed by one
         * component can be displayed by another whose screen reports an event.
         */
        private var isNotificationPostponed = false
        var isRefreshRequired = false

        /** The banner click: the banner hides, navigation returns to root and the menu reloads. */
        @JvmStatic
        fun onRefreshClick(component: TapToUpdateComponent, view: View) {
            component.tapToUpdateContainer?.beGone()

            // Runs on the main dispatcher; the banner is hidden synchronously before the coroutine
            // starts.
            CoroutineScope(component.dispatchers.main).launch {
                component.topNavigatorController.backToRoot()
                isRefreshRequired = true

                // Tell the menu listeners that their data has to be reloaded
                component.screenSharedModelManager.sendEvent(
                    MenuScreenSharedModel(
                        DomainCategoryItem(
                            categoryId = "1"
                        ),
                        isCategoryShouldBeLoaded = true
                    )
                )
            }
        }
    }

    private fun displayTapToUpdate() {
        Timber.d("[TA-5325] display curren screen opened $isScreenWithTapToUpdateOpened $isFront $isFrontVisible")
        // setFrontVisibilityStatusChanged(false) leaves the screen marked opened, so on a hidden
        // front screen an update is dropped here without being postponed.
        if (isScreenWithTapToUpdateOpened && isFront && !isFrontVisible) {
            return
        }

        // Show it later, once the screen becomes visible again
        if (!isScreenWithTapToUpdateOpened) {
            isNotificationPostponed = true
            return
        }

        tapToUpdateContainer?.beVisible()
        // Hide the banner again after 20 seconds
        val handler = Handler(Looper.getMainLooper())
        // Each display posts its own hide after 20000 ms; the close icon or a tap can hide the
        // banner sooner.
        handler.postDelayed({
            tapToUpdateContainer?.beGone()
        }, 20000L)
    }

    fun init(parentView: View, isFront: Boolean = false) {
        Timber.d("[TA-5325] init ${frontFeedsController.hashCode()}")
        topNavigatorController.addListener(navigationEventListener)

        // Later navigation events are matched against this screen, captured at init time.
        currentScreen = topNavigatorController.currentScreen
        this.isFront = isFront
        // Both flags are reset so that an update arriving right after init shows the banner at
        // once.
        isFrontVisible = true
        isScreenWithTapToUpdateOpened = true

        tapToUpdateContainer = parentView.findViewById(R.id.ffTapToUpdateContainer)
        tapToUpdateContainer?.findViewById<View>(R.id.ttucCloseImageView)?.setOnClickListener {
            tapToUpdateContainer?.beGone()
        }
        tapToUpdateContainer?.findViewById<TextView>(R.id.ttucTitleTextView)?.text = if (isFront) parentView.context.getString(
            R.string.Refresh
        ) else parentView.context.getString(R.string.NewContent)
        topNavigatorController.addListener {

        }
        // A tap on the banner delegates to the companion handler, which hides the banner,
        // navigates and requests the reload.
        tapToUpdateContainer?.setOnClickListener { onRefreshClick(this, it) }
        frontFeedsController.addListener(discoEventListener)
    }

    fun onDestroy() {
        Timber.d("[TA-5325] ondestroy ${frontFeedsController.hashCode()}")
        frontFeedsController.removeListener(discoEventListener)
        topNavigatorController.removeListener(navigationEventListener)
    }

    fun setFrontVisibilityStatusChanged(isScreenVisible: Boolean) {
        Timber.d("[TA-5325] isFrontVisilbe $isScreenVisible")
        this.isFrontVisible = isScreenVisible

        // Any visibility report, true or false, marks the screen opened; whether the banner shows
        // then depends on isFrontVisible in displayTapToUpdate.
        isScreenWithTapToUpdateOpened = true
    }
}
