/*
 * Picks out story-bundle teasers in the feed and gives them the story bundle layout, leaving
 * holder creation, inflation and click handling to the shared base delegate it extends.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemStoryBundleBinding
import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel

class StoryBundleItemDelegate(
  activity: Activity,
  clickListener: ((DiscoFeedItem) -> Unit)? = null,
) : BaseItemDelegate<ItemStoryBundleBinding>(activity, clickListener) {

  override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
    // Items that are not teasers and teasers of any other article type both yield false.
    return (items[position] as? UIArticleTeaserModel)?.let { item ->
      item.articleType == ArticleType.StoryBundle
    } ?: false
  }

  override fun getBinding(parent: ViewGroup?): ItemStoryBundleBinding {
    return ItemStoryBundleBinding.inflate(inflater, parent, false)
  }

  override fun getLayoutId(): Int = R.layout.item_story_bundle
}
