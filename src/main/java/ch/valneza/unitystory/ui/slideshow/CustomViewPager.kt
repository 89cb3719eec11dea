package ch.valneza.unitystory.ui.slideshow

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that can be limited to one swipe direction. With [SwipeDirection.right] only swipes
 * towards the next pages are let through: a finger moving right (back to the previous page) is
 * ignored.
 */
open class CustomViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    enum class SwipeDirection { all, right }

    private var initialXValue = 0f
    private var direction = SwipeDirection.all

    fun setAllowedSwipeDirection(direction: SwipeDirection) {
        this.direction = direction
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return isSwipeAllowed(ev) && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isSwipeAllowed(ev) && super.onInterceptTouchEvent(ev)
    }

    private fun isSwipeAllowed(event: MotionEvent): Boolean {
        if (direction == SwipeDirection.all) return true
        if (event.action == MotionEvent.ACTION_DOWN) {
            initialXValue = event.x
            return true
        }
        if (event.action == MotionEvent.ACTION_MOVE) {
            val diffX = event.x - initialXValue
            if (diffX > 0 && direction == SwipeDirection.right) return false
        }
        return true
    }
}
