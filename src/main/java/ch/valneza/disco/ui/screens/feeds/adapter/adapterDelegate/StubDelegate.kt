/*
 * Supplies a placeholder row for stub entries in the feed: the delegate claims every
 * DiscoStubElement and creates a holder that inflates the stub layout into the parent. Binding
 * does nothing, so each stub row shows the layout exactly as inflated, whatever the element holds.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.databinding.ItemStubViewBinding
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoStubElement
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.misc.extensions.inflater

/**
 * Delegate and ViewHolder showing the stub view for [DiscoStubElement] items
 */
class StubDelegate(val activity: Activity) :
  AdapterDelegate<List<DiscoFeedItem>>() {
  override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean =
    items[position] is DiscoStubElement

  /**
   * The holder inflates from the parent's context; the activity is only stored as the holder's
   * context field.
   */
  override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
    StubWebViewHolder(activity, parent)

  /**
   * No item data is applied here, so a recycled stub holder carries nothing over from its previous
   * position.
   */
  override fun onBindViewHolder(
    items: List<DiscoFeedItem>,
    position: Int,
    holder: RecyclerView.ViewHolder,
    payloads: List<Any>
  ) {
  }

  class StubWebViewHolder(
    val context: Context,
    parent: ViewGroup
  ) : BaseViewBindingRecyclerViewHolder<FeedItem, ItemStubViewBinding>(
    ItemStubViewBinding.inflate(parent.context.inflater(), parent, false)
  )
}
