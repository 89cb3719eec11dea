/*
 * Draws a vertical divider after each RecyclerView child except the last, from onDraw so the lines
 * sit beneath the items. drawHorizontal saves the canvas, clips to the padding when the list clips
 * to it, places the drawable against each child's decorated right edge and restores the canvas.
 */
package ch.valneza.disco.ui.screens.story.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

class CustomDividerItemDecorator(
    private val mDivider: Drawable?,
    private val marginBottom: Int = 0
) : RecyclerView.ItemDecoration() {

    private var mOrientation = 0
    private val mBounds = Rect()

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int

        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(
                parent.paddingLeft, top,
                parent.width - parent.paddingRight, bottom
            )
        } else {
            // marginBottom shortens the line only in this branch, e.g. height 500 and marginBottom
            // 20 give bottom 480.
            top = 0
            bottom = parent.height - marginBottom
        }

        // The last child gets no divider on its right edge
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val layoutManager = parent.layoutManager
            layoutManager!!.getDecoratedBoundsWithMargins(child, mBounds)
            val right = mBounds.right + Math.round(child.translationX)
            // Adding the rounded translationX keeps the divider with animating children; the
            // drawable then fills its intrinsic width left of that edge, e.g. right 300 and width
            // 2 give 298 to 300.
            val left = right - mDivider!!.intrinsicWidth
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(canvas)
        }

        canvas.restore()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (mDivider == null) {
            return
        }

        drawHorizontal(c, parent)
    }
}
