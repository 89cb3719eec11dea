/*
 * Adds extension helpers on Android views: showing and hiding the soft keyboard, checking whether
 * a view is on screen, running a callback after global layout, tinting an ImageView from a color
 * resource, enlarging a child's touch area, placing a CoordinatorLayout anchor by handedness, and
 * reading RecyclerView scroll depth as a fraction. Both hit-area functions follow one path: if the
 * parent is already laid out they build the enlarged rectangle at once, otherwise they wait for
 * the parent's next layout through a one-shot listener. The four-sided variant uses
 * getRelativeLeft and getRelativeTop to place the view in the parent's coordinates and appends to
 * a shared TouchDelegateComposite, so several children of one parent can be enlarged.
 */
package ch.valneza.disco.misc.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.util.TypedValue
import android.view.Gravity
import android.view.TouchDelegate
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.misc.ui.view.HackedTouchDelegate
import ch.valneza.disco.misc.ui.view.TouchDelegateComposite
import unnamed.setTintColor

/**
 * Any exception is caught and printed, so callers never see a failure; the window token ties the
 * request to this view's window.
 */
fun View.hideSoftInput() { try {
    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (inputManager.isActive) {
        inputManager.hideSoftInputFromWindow(this.windowToken, 0)
    }
} catch (e: Exception) {
    e.printStackTrace()
} }

/**
 * Returns true only when the view and its ancestors are shown, its global visible rect is
 * non-empty, and that rect overlaps the display bounds from the system display metrics.
 */
fun View.isVisibleOnScreen(): Boolean {
    if (!isShown) return false
    val actualPosition = Rect()
    val isVisible = getGlobalVisibleRect(actualPosition)
    val screen = Rect(0, 0, Resources.getSystem().displayMetrics.widthPixels, Resources.getSystem().displayMetrics.heightPixels)
    return isVisible && Rect.intersects(actualPosition, screen)
}

fun View.showSoftInput() {
    try {
        // The runnable runs about 100 ms later and takes focus before asking the input method to
        // show. The try block only covers posting, so exceptions inside the runnable are not
        // caught here.
        postDelayed({
            requestFocus()
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(this, 0)
        }, 100)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The callback fires on every global layout; with removeAfterComplete true, the listener removes
 * itself after the first call.
 */
fun View.setOnGlobalLayoutCallback(callback: () -> Unit, removeAfterComplete: Boolean = true) {

    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            callback()

            if (removeAfterComplete) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    })
}

/**
 * The color resource is resolved to an ARGB int for this view's context before tinting; it
 * defaults to R.color.greyd4.
 */
fun ImageView.setTintColorCompat(@ColorRes colorRes: Int = R.color.greyd4) =
    setTintColor(ContextCompat.getColor(context, colorRes))

/**
 * The dp value is converted with the system density, so at density 2.0, 8 dp becomes 16 px. The
 * view's parent must be a View, or the cast throws.
 */
fun View.increaseHitArea(dp: Float) {

    val increasedAreaPx = TypedValue
        .applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        )
        .toInt()

    val parent = this.parent as View

    // Only once the parent is laid out with no pending layout does getHitRect give valid
    // coordinates in the parent's space.
    if (ViewCompat.isLaidOut(parent) && !parent.isLayoutRequested) {

        val rect = Rect()
        this.getHitRect(rect)

        // Each side grows by the same amount, so a hit rect of (10,10,50,50) with 16 px becomes
        // (-6,-6,66,66).
        rect.top -= increasedAreaPx
        rect.left -= increasedAreaPx
        rect.bottom += increasedAreaPx
        rect.right += increasedAreaPx

        // This replaces any touch delegate the parent already has, so this variant enlarges one
        // child per parent.
        parent.touchDelegate = TouchDelegate(rect, this)

    } else {

        parent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first, so the rectangle is built only once, on the
                // parent's next layout.
                view.removeOnLayoutChangeListener(this)

                val rect = Rect()
                this@increaseHitArea.getHitRect(rect)

                rect.top -= increasedAreaPx
                rect.left -= increasedAreaPx
                rect.bottom += increasedAreaPx
                rect.right += increasedAreaPx

                parent.touchDelegate = TouchDelegate(rect, this@increaseHitArea)
            }
        })
    }
}

/**
 * Each side takes its own dp value. The conversions run before the null check, and a null parent
 * ends the call without changes.
 */
fun View.increaseHitArea(
    parent: View?,
    touchDelegateComposite: TouchDelegateComposite,
    top: Float,
    left: Float,
    bottom: Float,
    right: Float
) {
    val displayMetrics = Resources.getSystem().displayMetrics

    val increasedAreaPxTop = TypedValue
        .applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            top,
            displayMetrics
        )
        .toInt()

    val increasedAreaPxLeft = TypedValue
        .applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            left,
            displayMetrics
        )
        .toInt()

    val increasedAreaPxBottom = TypedValue
        .applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            bottom,
            displayMetrics
        )
        .toInt()

    val increasedAreaPxRight = TypedValue
        .applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            right,
            displayMetrics
        )
        .toInt()

    if (parent == null) return
    if (ViewCompat.isLaidOut(parent) && !parent.isLayoutRequested) {

        // The offsets are summed through every view between this one and the parent, so the view
        // need not be a direct child.
        val location: Point = Point(getRelativeLeft(this, parent), getRelativeTop(this, parent))

        var rect: Rect = Rect(
            location.x,
            location.y,
            location.x + this.width,
            location.y + this.height
        )

        rect.top -= increasedAreaPxTop
        rect.left -= increasedAreaPxLeft
        rect.bottom += increasedAreaPxBottom
        rect.right += increasedAreaPxRight

        // Each call appends another delegate to the composite, so repeated calls for the same view
        // add duplicate entries.
        touchDelegateComposite.addDelegate(HackedTouchDelegate(rect, this))
        parent.touchDelegate = touchDelegateComposite

    } else {

        parent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)

                val location: Point =
                    Point(getRelativeLeft(this@increaseHitArea, parent), getRelativeTop(this@increaseHitArea, parent))

                var rect: Rect = Rect(
                    location.x,
                    location.y,
                    location.x + this@increaseHitArea.width,
                    location.y + this@increaseHitArea.height
                )

                rect.top -= increasedAreaPxTop
                rect.left -= increasedAreaPxLeft
                rect.bottom += increasedAreaPxBottom
                rect.right += increasedAreaPxRight

                touchDelegateComposite.addDelegate(HackedTouchDelegate(rect, this@increaseHitArea))
                parent.touchDelegate = touchDelegateComposite
            }
        })
    }
}

fun View.handleButtonGravity(isLeftHandedEnabled: Boolean) {
    // The layout params must be CoordinatorLayout.LayoutParams, or the cast throws. Setting them
    // back makes the new anchor gravity take effect.
    val params = this.layoutParams as CoordinatorLayout.LayoutParams
    if (isLeftHandedEnabled) {
        params.anchorGravity = Gravity.START or Gravity.BOTTOM
    } else {
        params.anchorGravity = Gravity.END or Gravity.BOTTOM
    }
    this.layoutParams = params
}

/**
 * Adds each view's left offset while walking up the parents until the direct child of ancestor is
 * reached. For example, left 5 inside a container at left 20 gives 25. If ancestor is never
 * reached, the walk stops at a non-View parent and adds 0.
 */
fun getRelativeLeft(myView: View?, ancestor: View): Int {
    return if (myView == null) {
        0
    } else if (myView.parent == ancestor) {
        myView.left
    } else myView.left + getRelativeLeft(myView.parent as? View, ancestor)
}

/**
 * Same walk as getRelativeLeft, using top offsets.
 */
fun getRelativeTop(myView: View?, ancestor: View): Int {
    return if (myView == null) {
        0
    } else if (myView.parent == ancestor) {
        myView.top
    } else myView.top + getRelativeTop(myView.parent as? View, ancestor)
}

/**
 * Gives the horizontal scroll position as a fraction: offset 150, range 1000 and extent 400 give
 * 150 / 600 = 0.25. A list that cannot scroll returns 0 instead of dividing by zero.
 */
fun RecyclerView.getScrollDepth(): Float {
    val scrollX = this.computeHorizontalScrollOffset()
    val horizontalRange = computeHorizontalScrollRange() - computeHorizontalScrollExtent()
    if (horizontalRange == 0) return 0f
    return scrollX.toFloat() / horizontalRange.toFloat()
}

/**
 * Vertical counterpart: offset over range minus extent, and 0 when the content fits.
 */
fun RecyclerView.getVerticalScrollDepth(): Float {
    val scrollY = this.computeVerticalScrollOffset()
    val verticalRange = computeVerticalScrollRange() - computeVerticalScrollExtent()
    if (verticalRange == 0) return 0f
    return scrollY.toFloat() / verticalRange.toFloat()
}

/**
 * The JvmName keeps this getter from clashing on the JVM with the getScrollDepth function of the
 * same signature.
 */
val RecyclerView.scrollDepth: Float
    @JvmName("scrollDepthProperty") get() = getScrollDepth()
