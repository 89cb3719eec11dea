/*
 * Gives settings screens a bottom sheet that opens fully expanded, cannot be dragged and skips the
 * collapsed state. Reaching the hidden state is passed to the top navigator as a back navigation.
 * Subclasses supply the sheet through getBottomSheetView, and when that returns null no behavior
 * is attached and sheetBehavior stays null. isActive is set to true on every resume.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.disco.base.ui.base.ViewBindingBaseFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

abstract class BaseBottomSheetFragment<VB : ViewBinding> : ViewBindingBaseFragment<VB>() {

    @Inject
    lateinit var topNavigatorController: TopNavigatorController

    var sheetBehavior: BottomSheetBehavior<View>? = null

    var isActive: Boolean = false

    fun onActiveStateChange(isActive: Boolean) {
        this.isActive = isActive
    }

    override fun onResume() {
        super.onResume()
        onActiveStateChange(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBottomSheetView()?.let {
            sheetBehavior = BottomSheetBehavior.from(it)
            sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            sheetBehavior?.isDraggable = false
            sheetBehavior?.skipCollapsed = true
            // The !! cannot fail here, because sheetBehavior was assigned just above from a
            // non-null view.
            sheetBehavior!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Only the hidden state triggers navigation, and all other state changes
                        // are ignored.
                        topNavigatorController.onBackNavigation(false)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Do nothing
                }
            })
        }
    }

    abstract fun getBottomSheetView(): View?
}
