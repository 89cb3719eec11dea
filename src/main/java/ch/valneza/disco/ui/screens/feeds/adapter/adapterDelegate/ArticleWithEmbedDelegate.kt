/*
 * Shows DiscoUIArticleEmbedTeaser items as an article teaser with an embedded web view below it.
 * The delegate only creates ArticleWithEmbedViewHolder and passes matching items to it. The holder
 * binds the teaser part through ArticleItemViewHolderController and loads the embed with
 * EmbedWebViewUtils. It keeps the last loaded embed URL across binds, so a recycled holder that
 * shows the same URL does not reload the page.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemArticleEmbedTeaserBinding
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoUIArticleEmbedTeaser
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.controllers.ArticleItemViewHolderController
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.misc.EmbedWebViewUtils
import ch.valneza.unity.disco.base.misc.utils.WebViewUtils
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.base.misc.extensions.setUserAgent
import ch.valneza.unity.ui.feature.webview.FeedWebView

class ArticleWithEmbedDelegate(val activity: Activity,
                               val clickListener: (DiscoFeedItem) -> Unit,
                               private val webViewEventsListener: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null,
                               private val commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
                               private val bookmarkClickListener: ((UIArticleTeaserModel) -> Unit)? = null
) : AdapterDelegate<List<DiscoFeedItem>>() {

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int) =
        items[position] is DiscoUIArticleEmbedTeaser

    /**
     * The feed item callback is passed as null, so loadIntoWebView always receives a null callback
     * from holders made here.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        ArticleWithEmbedViewHolder(
            activity,
            R.layout.item_article_embed_teaser,
            parent,
            null, clickListener,
            webViewEventsListener,
            commentsClickCallback,
            bookmarkClickListener
        )

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The type check protects the cast. Any other item leaves the holder unbound.
        if (items[position] is DiscoUIArticleEmbedTeaser)
            (holder as ArticleWithEmbedViewHolder).onBind(items[position] as DiscoUIArticleEmbedTeaser)
    }




    /**
     * The holder inflates its own binding from the parent's context, without attaching it to the
     * parent.
     */
    class ArticleWithEmbedViewHolder(
        val context: Context,
        layoutResId: Int,
        parent: ViewGroup,
        val callback: ((feedItem: FeedItem) -> Unit)? = null,
        val clickListener: (DiscoFeedItem) -> Unit,
        private val webViewEventsListener: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null,
        private val commentsClickCallback: ((UIArticleTeaserModel) -> Unit)? = null,
        private val bookmarkClickCallback: ((UIArticleTeaserModel) -> Unit)? = null
    ) : BaseViewBindingRecyclerViewHolder<DiscoUIArticleEmbedTeaser, ItemArticleEmbedTeaserBinding>(
        ItemArticleEmbedTeaserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
        /**
         * Starts as null, so the first bind loads whenever embedUrl is set. If embedUrl is null on
         * the first bind, the two values match and nothing is loaded.
         */
        var lastWebViewUrl: String? = null

        private val articleViewHolderController: ArticleItemViewHolderController =
            ArticleItemViewHolderController()

        /**
         * Runs once per holder, so the controller's view, the user agent and the dark mode setup
         * are not repeated on each bind.
         */
        init {
            articleViewHolderController.setView(itemView)
            binding.iwWebView.setUserAgent("1")

            // Dark mode support is switched on for this web view.
            WebViewUtils.supportDarkModeInWebView(
                context,
                binding.iwWebView,
                true
            )
        }

        /**
         * With a null item, only the base bind runs and the listeners and web view stay as they
         * were.
         */
        override fun onBind(item: DiscoUIArticleEmbedTeaser?) {
            super.onBind(item)
            item?.let {
                // The listener is replaced on every bind, so it refers to the item bound now.
                itemView.setOnClickListener {
                    clickListener.invoke(item)
                }
                //*Article Teaser*
                articleViewHolderController.bindView(item.articleElement, commentsClickCallback, bookmarkClickCallback)


                // the embed is reloaded only when its URL changes
                if (lastWebViewUrl != item.articleElement.embedUrl) {
                    // The URL is stored before loading, so the next bind with the same URL skips
                    // the load.
                    lastWebViewUrl = item.articleElement.embedUrl
                    //*Embed Teaser web view*
                    EmbedWebViewUtils.apply {
                        loadIntoWebView(context, item.linkedElement, binding.iwWebView, callback, webViewEventsListener)
                        // This listener is set only together with a load, so it refers to the item
                        // whose embed was last loaded.
                        binding.iwWebView.setOnClickListener { clickListener.invoke(item) }
                    }
                }

            }
        }


    }
}
