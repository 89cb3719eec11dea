/*
 * Detects two secret gestures that invoke confirmationCallback: taps adding up to five while
 * isTabActivationEnabled returns true, or a left fling followed later by a right fling. Single
 * taps add one and double taps add two, and the count is never reset, so every tap past the
 * threshold fires again. A left fling arms a flag that stays set, so each later right fling also
 * confirms.
 */
package ch.valneza.unity.settings.ui.gestures

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Special gesture hidden settings detector
 * Controls users swipes/taps
 *
 */
class HiddenSettingsGestureDetector(
    val isTabActivationEnabled: () -> Boolean,
    val confirmationCallback: () -> Unit
) : GestureDetector.SimpleOnGestureListener() {

    companion object {
        private const val TAPS_THRESHOLD = 5
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    /**
     * Set by a left swipe and never cleared, so it arms every later right swipe.
     */
    private var action: Boolean = false
    private var tapsCount: Int = 0

    private fun checkTaps() {
        // Single, double, single, single sums to 1+2+1+1 = 5, so the last tap fires;
        // isTabActivationEnabled is consulted only once the threshold is met.
        if (tapsCount >= TAPS_THRESHOLD && isTabActivationEnabled())
            onConfirmed()
    }

    private fun onConfirmed() = confirmationCallback.invoke()

    override fun onDoubleTap(e: MotionEvent): Boolean {
        tapsCount += 2
        checkTaps()
        return super.onDoubleTap(e)
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        tapsCount += 1
        checkTaps()
        return super.onSingleTapUp(e)
    }

    fun onSwipeLeft() {
        action = true
    }

    fun onSwipeRight() {
        if (action) onConfirmed()
        else action = false
    }

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return try {
            val diffY = e2.y - e1.y
            val diffX = e2.x - e1.x
            // Only mostly horizontal flings count; e.g. dx=150, dy=40, velocityX=300 passes both
            // thresholds and, being positive, is a right swipe.
            if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) onSwipeRight()
                    else onSwipeLeft()
                    return true
                }
            }
            false
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }
}
