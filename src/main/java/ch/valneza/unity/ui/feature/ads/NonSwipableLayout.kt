package ch.valneza.unity.ui.feature.ads

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A layout whose touches are not taken over by a swiping parent (a pager or a swipe-to-refresh
 * list), so gestures inside an ad reach the ad. With [isSwipeEnabled] the parent may swipe again.
 */
open class NonSwipableLayout : FrameLayout {
	constructor(context: Context) : super(context)
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
	constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

	var isSwipeEnabled: Boolean = false

	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
		if (!isSwipeEnabled && ev.actionMasked == MotionEvent.ACTION_DOWN) {
			parent?.requestDisallowInterceptTouchEvent(true)
		}
		return super.onInterceptTouchEvent(ev)
	}
}
