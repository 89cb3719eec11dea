/*
 * Base holder for feed items that wraps a ready view or inflates a layout resource, passing the
 * parent only for layout params and not attaching it, because RecyclerView adds the view itself.
 */
package ch.valneza.unity.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.sdk.model.domain.FeedItem

open class BaseArticleTeaserHolder : BaseRecyclerViewHolder<FeedItem> {

    constructor(itemView: View) : super(itemView)

    constructor(context: Context?, layoutResId: Int, parent: ViewGroup?) : this(
        inflateItemView(
            context,
            layoutResId,
            parent
        )
    )

    companion object {
        private fun inflateItemView(context: Context?, layoutResId: Int, parent: ViewGroup?): View {
            val view = LayoutInflater.from(context).inflate(layoutResId, parent, false)
            // Inflated roots without params get full-width, content-height RecyclerView params so
            // the list can measure them.
            if (view.layoutParams == null) {
                view.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }

            return view
        }
    }
}
