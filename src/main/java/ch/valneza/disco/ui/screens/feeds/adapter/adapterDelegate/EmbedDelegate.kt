/*
 * Renders feed items of type DiscoEmbedTeaser as web view cells inside a delegated RecyclerView
 * adapter. getViewType asks DiscoEmbedsPreloadingController for a view type per element and
 * records it, so that isDelegateForType can later claim that type. Holder creation goes to the
 * controller. Binding goes to EmbedWebViewHolder, which loads the linked embed URL and fills the
 * text views. While a holder is attached, it runs a one-second loop on the main thread that tells
 * the page to start or stop its videos, and the adapter's attach and detach callbacks start and
 * cancel that loop.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemEmbededWebviewBinding
import ch.valneza.disco.misc.embeds.DiscoEmbedsPreloadingController
import ch.valneza.disco.misc.extensions.isVisibleOnScreen
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoEmbedTeaser
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.misc.EmbedWebViewUtils
import ch.valneza.unity.disco.base.misc.utils.WebViewUtils
import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.inflater
import ch.valneza.unity.ui.base.misc.extensions.setUserAgent
import timber.log.Timber

class EmbedDelegate
constructor(
    val activity: Activity,
    private val discoEmbedsPreloadingController: DiscoEmbedsPreloadingController,
    val clickListener: ((discoFeedItem: DiscoFeedItem) -> Unit)
) : AdapterDelegate<List<DiscoFeedItem>>() {
    // getViewType adds each embed view type it hands out, and nothing shown removes entries.
    // isDelegateForType answers only from this set, so a type is claimed only after getViewType
    // has produced it at least once.
    val embedsLayoutTypesSet: MutableSet<Int> = mutableSetOf()

    override fun getViewType(items: List<DiscoFeedItem>?, position: Int): Int {
        // A null list gives a null element, which is not a DiscoEmbedTeaser, so the call falls
        // through to the superclass.
        val element = items?.get(position)

        if (element is DiscoEmbedTeaser) {
            val itemViewType =
                DiscoEmbedsPreloadingController.getItemViewTypeForElement(element, position)
            embedsLayoutTypesSet.add(itemViewType)
            return itemViewType
        }
        return super.getViewType(items, position)
    }

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int) =
        items[position] is DiscoEmbedTeaser

    override fun isDelegateForType(viewType: Int) = embedsLayoutTypesSet.contains(viewType)

    // Calling this throws NotImplementedError. Holders come from the two-argument overload below.
    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder =
        TODO("Instead onCreateViewHolder(parent: ViewGroup, type: Int) should be executed")

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast throws if the adapter passes any other holder type for a type this delegate
        // claimed.
        val embedHolder: EmbedWebViewHolder = holder as EmbedWebViewHolder

        // This getViewType call also re-adds the type to embedsLayoutTypesSet as a side effect.
        Timber.d("[test] bind delegate bind ${getViewType(items, position)}")

        if (items[position] is DiscoEmbedTeaser) {
            embedHolder.onBind(items[position] as DiscoEmbedTeaser)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int) =
        discoEmbedsPreloadingController.onCreateViewHolder(parent, type)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is EmbedWebViewHolder) {
            // Starts the holder's visibility polling whenever its view enters the window.
            holder.onAttachedToWindow()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is EmbedWebViewHolder) {
            // Stops videos and cancels polling when the view leaves the window.
            holder.onDetachedFromWindow()
        }
    }

    /**
     * ViewHolder class
     */
    class EmbedWebViewHolder constructor(
        val context: Context,
        parent: ViewGroup,
        val callback: ((item: FeedItem) -> Unit)? = null,
        val clickListener: ((discoFeedItem: DiscoFeedItem) -> Unit),
        private val webViewEventsListener: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null
    ) :
        BaseViewBindingRecyclerViewHolder<DiscoEmbedTeaser, ItemEmbededWebviewBinding>(
            ItemEmbededWebviewBinding.inflate(
                parent.context.inflater(),
                parent,
                false
            )
        ) {
        /**
         * Compared on each bind so that the web view reloads only when the embed URL changes.
         */
        var lastWebViewUrl: String? = null

        /**
         * Starts as null. A bind whose item carries the same loadTime as the previous one returns
         * before touching any view.
         */
        private var loadTime: Long? = null

        init {
            // Runs once per holder, so recycled holders keep this user agent and the dark mode
            // setup.
            binding.iwWebView.setUserAgent("1")
            WebViewUtils.supportDarkModeInWebView(context, binding.iwWebView, true)
        }

        /**
         * A single handler on the main looper carries the polling loop, and
         * removeCallbacksAndMessages(null) clears everything it has pending.
         */
        private var handler = Handler(Looper.getMainLooper())

        override fun onBind(item: DiscoEmbedTeaser?) {
            super.onBind(item)

            val loadTimeForNewItem = item?.loadTime
            // Skip rebinding while the item's load time is unchanged
            if (this.loadTime == loadTimeForNewItem) {
                return
            }
            // Restarts the one-second visibility polling for the newly bound item when attached.
            if (itemView.isAttachedToWindow) startCheckingVisibility()

            // Stored only after the equality check, so the next bind with this loadTime is
            // skipped.
            this.loadTime = loadTimeForNewItem
            itemView.setTag(R.id.viewType, item)
            val linkedElement: ExternalLinkTeaser? = item?.linkedElement

            // For example, rebinding with a new loadTime but the same URL refreshes the texts and
            // keeps the loaded page.
            if (lastWebViewUrl != linkedElement?.embedUrl) {
                this.lastWebViewUrl = linkedElement?.embedUrl
                // Sets openInNewWindow to false on the shared model object before loading.
                linkedElement?.openInNewWindow = false

                // A null or empty URL hides the web view instead of loading it.
                if (linkedElement?.embedUrl.isNullOrEmpty()) {
                    binding.iwWebView.beGone()
                } else {
                    binding.iwWebView.beVisible()
                    linkedElement?.let {
                        EmbedWebViewUtils.loadIntoWebView(
                            context,
                            it,
                            binding.iwWebView,
                            callback,
                            webViewEventsListener
                        )
                    }
                }
            }

            item?.let {
                // Each text view shows only when its text is non-null and non-empty.
                val sectionTextVisible = !it.title.isNullOrEmpty()
                binding.iewSectionTextView.beVisibleIf(sectionTextVisible)
                binding.iewSeparator.beVisibleIf(it.isTopSeparatorVisible)

                val leadVisible = !it.description.isNullOrEmpty()
                binding.iewLeadTextView.beVisibleIf(leadVisible)

                val ctaButtonVisible = !it.ctaButtonText.isNullOrEmpty()
                binding.iewCTAButtonTextView.beVisibleIf(ctaButtonVisible)


                binding.iewSectionTextView.text = it.title
                binding.iewLeadTextView.text = it.description
                binding.iewCTAButtonTextView.text = it.ctaButtonText

                // The listener is replaced on every bind, so a click reports the item bound last.
                binding.iewCTAButtonTextView.setOnClickListener { _ ->
                    clickListener.invoke(it)
                }
            }
        }

        /**
         * Polls the item's on-screen visibility every second to start or stop embedded videos
         */
        private fun startCheckingVisibility() {
            // Clears any earlier pending run, so repeated calls leave exactly one scheduled check.
            handler.removeCallbacksAndMessages(null)
            // Each run checks visibility and then reschedules itself 1000 ms later. The loop
            // continues until onDetachedFromWindow or a later call removes it.
            handler.postDelayed({
                stopVideosForNotShownWebPages()
                startCheckingVisibility()
            }, 1000)
        }

        private fun stopVideosForNotShownWebPages() {
            // The process lifecycle counts as RESUMED only while some activity of the app is in
            // the foreground.
            val appVisible = ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(
                Lifecycle.State.RESUMED
            )

            // Videos start only when both the app is resumed and the cell is on screen; every
            // other case sends the stop script. The script results are ignored.
            if (appVisible && binding.root?.isVisibleOnScreen() == true) {
                binding.iwWebView.evaluateJavascript("startVideos();") { }
            } else {
                binding.iwWebView.evaluateJavascript("stopVideos();") {}
            }
        }

        fun onAttachedToWindow() {
            Timber.d("[test] detach enabled ${lastWebViewUrl}")
            startCheckingVisibility()
        }

        fun onDetachedFromWindow() {
            Timber.d("[test] detach disabled ${lastWebViewUrl}")
            // Runs one last check before the loop is cancelled below.
            stopVideosForNotShownWebPages()

            handler.removeCallbacksAndMessages(null)
        }
    }
}
