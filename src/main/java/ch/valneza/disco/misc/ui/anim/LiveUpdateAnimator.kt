/*
 * Moves a highlight through a list of views one step at a time. On each step, one view gets the
 * active background and all the others get the inactive one. Each step posts the next one on a
 * handler after `animTime` ms. The views are held through weak references, and the loop stops once
 * the first view has been garbage collected. With `isSupportFullNonActiveState`, each cycle ends
 * with one step in which no view is active.
 */
package ch.valneza.disco.misc.ui.anim

import android.os.Handler
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import java.lang.ref.WeakReference

class LiveUpdateAnimator {

    /**
     * Set only by `init`, which is also the only entry into `animateStep`.
     */
    private lateinit var views: List<WeakReference<View>>
    private var activeResource = -1
    private var inactiveResource = -1
    private val handler = Handler()
    /**
     * Goes from -1 up to size - 1, where -1 means no view is active on that step.
     */
    private var selectedPosition = 0

    private fun animateStep(animTime: Long, isSupportFullNonActiveState: Boolean) {
        if (selectedPosition != -1) {
            views[selectedPosition].get()?.setBackgroundResource(activeResource)
        }
        views.forEachIndexed { index, view ->
            if (index != selectedPosition) {
                view.get()?.setBackgroundResource(inactiveResource)
            }
        }
        // With 3 views, the positions run 0, 1, 2 and then wrap to 0, or to -1 when the full
        // inactive state is supported. At -1 every view gets the inactive background, and the next
        // increment returns to 0.
        selectedPosition++

        if (selectedPosition >= views.size) selectedPosition =
            if (isSupportFullNonActiveState) -1 else 0

        // Only the first view is checked; an empty list counts as not destroyed and keeps posting
        // steps.
        val gotDestroyed = views.isNotEmpty() && views[0].get() == null
        if (gotDestroyed) {
            cancelAnimation()
        } else {
            handler.postDelayed(
                {
                    animateStep(animTime, isSupportFullNonActiveState)
                },
                animTime
            )
        }
    }

    fun cancelAnimation() {
        // Drops every pending step on this handler, so the loop stops after the current step.
        handler.removeCallbacksAndMessages(null)
        selectedPosition = 0
    }

    fun init(
        @DrawableRes @ColorRes activeResource: Int,
        @DrawableRes @ColorRes inactiveResource: Int,
        views: List<View>,
        animTime: Long = ANIMATION_TIME,
        isSupportFullNonActiveState: Boolean = false
    ) {
        this.activeResource = activeResource
        this.inactiveResource = inactiveResource
        this.views = views.map { WeakReference(it) }

        animateStep(animTime, isSupportFullNonActiveState)
    }

    companion object {
        private const val ANIMATION_TIME = 1000L
    }
}
