/*
 * Keeps a dim overlay and the status bar colour in step with bottom sheets as the top navigator
 * changes screens. It subscribes to navigator events when constructed. For each event, it clears
 * the dim when leaving a sheet or reaching the main screen. It adds a full-size semi-transparent
 * view over the previous screen when a sheet is opened forward over a non-sheet screen.
 */
package ch.valneza.disco.misc.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.ui.navigation.NavigatorEvent
import ch.valneza.disco.ui.navigation.base.Screens
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.ui.base.misc.extensions.setStatusBarColor
import javax.inject.Inject
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo

@ActivityScope
class BottomSheetsDimHandler @Inject constructor(
    private val activity: Activity,
    private val topNavigatorController: TopNavigatorController
) {

    init {
        topNavigatorController.addListener(::handleNavigationEvent)
    }

    /**
     * Both checks run on every event. The first removes the DimBackground view from the new
     * screen's view, which is where the second check put it when that screen lay under the sheet.
     */
    private fun handleNavigationEvent(event: NavigatorEvent) = event.apply {
        if ((prevScreen?.fragmentInstance is BaseBottomSheetFragment<*> &&
                    screen.fragmentInstance !is BaseBottomSheetFragment<*>) ||
            screen is Screens.MainScreen
        ) {
            activity.setStatusBarColor(R.color.status_bar_color)
            // remove dim background
            screen.fragmentInstance.view?.findViewById<View>(R.id.DimBackground)?.apply {
                (parent as? ViewGroup)?.removeView(this)
            }
        }

        // Moving from a non-sheet screen to a sheet always darkens the status bar. A Back or
        // BackTo onto a sheet sets the colour but adds no overlay.
        if (prevScreen != null &&
            prevScreen.fragmentInstance !is BaseBottomSheetFragment<*> &&
            screen.fragmentInstance is BaseBottomSheetFragment<*>
        ) {
            // if we do not close bottom sheet, we add dim background
            if (command !is Back && command !is BackTo) {
                // The overlay is attached only if the previous screen's root view is a ViewGroup;
                // otherwise it is dropped.
                View(activity).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    setBackgroundResource(R.color.semi_transparent_black)
                    id = R.id.DimBackground
                }.also { dim ->
                    (prevScreen.fragmentInstance.view as? ViewGroup)?.addView(dim)
                }
            }

            activity.setStatusBarColor(R.color.semi_transparent_black)
        }
    }
}
