/*
 * Draws a horizontal divider over the push prompt list after its rows are drawn, inset on both
 * sides by the list padding plus a fixed margin. Which rows get a divider is decided from the item
 * each view holder stored under the viewType tag in onBind. A row whose holder sets no tag
 * therefore never gets one. Each divider sits just below its row's bottom margin and is as tall as
 * the drawable's intrinsic height.
 */
package ch.valneza.disco.ui.screens.push.prompt.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.ui.screens.push.model.PushItem
import ch.valneza.disco.ui.screens.push.model.SubtitleItem
import ch.valneza.disco.ui.screens.settings.bottomsheet.offline.model.OfflineDefaultItem
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels

class PushPromptDividerItemDecorator(private val context: Context, private val defaultMarginDp: Int) : RecyclerView.ItemDecoration() {

    private var divider: Drawable = ContextCompat.getDrawable(context, R.drawable.divider)!!
    /**
     * Converted to pixels once at construction. If it comes to 48 px, a 1080 px wide list without
     * padding gets dividers from x = 48 to x = 1032.
     */
    private val margin: Int = context.convertDpToPixels(defaultMarginDp)

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        val left = parent.paddingLeft + margin
        val right = parent.width - parent.paddingRight - margin

        val childCount = parent.childCount
        var double: Boolean
        for (i in 0 until childCount) {
            val currentChild = parent.getChildAt(i)
            val currentItem = currentChild.getTag(R.id.viewType)

            // For the last attached child this index is past the end, so getChildAt returns null
            // and nextItem is null. A subtitle in the last slot therefore gets no divider.
            val nextChild = parent.getChildAt(i + 1)
            val nextItem = nextChild?.getTag(R.id.viewType)

            // Divider below push items, below a subtitle followed by a push item, and below offline items
            double = currentItem is PushItem

            double = double || (currentItem is SubtitleItem && nextItem is PushItem)
            double = double || currentItem is OfflineDefaultItem

            if (double) {
                val params = currentChild.layoutParams as RecyclerView.LayoutParams
                val top = currentChild.bottom + params.bottomMargin
                val bottom = top + divider.intrinsicHeight

                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }
}
