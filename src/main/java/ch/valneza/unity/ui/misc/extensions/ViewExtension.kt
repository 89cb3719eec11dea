/*
 * Tests whether two views' on-screen rectangles intersect after shifting the other view by deltaX
 * and deltaY.
 */
package ch.valneza.unity.ui.misc.extensions

import android.graphics.Rect
import android.view.View

fun View.isOverlap(other: View, deltaX: Int = 0, deltaY: Int = 0): Boolean {
    val firstPosition = IntArray(2)
    val otherPosition = IntArray(2)
    getLocationOnScreen(firstPosition)
    other.getLocationOnScreen(otherPosition)
    // Example: a 100px-wide view at x=0 and another at x=150 overlap with deltaX=-60, because the
    // other's left edge moves to 90.
    otherPosition[0] = otherPosition[0] + deltaX
    otherPosition[1] = otherPosition[1] + deltaY
    val rectA = Rect(firstPosition[0], firstPosition[1], firstPosition[0] + width, firstPosition[1] + height)
    val rectB = Rect(
        otherPosition[0],
        otherPosition[1],
        otherPosition[0] + other.width,
        otherPosition[1] + other.height
    )
    // Rect.intersect needs strict overlap, so rectangles that only share an edge return false.
    return rectA.intersect(rectB)
}
