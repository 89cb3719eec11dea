/*
 * Shows advertising teasers in the feed, leaving view type choice and holder creation to the
 * preloading controller. getViewType asks the controller for each teaser's type and records it in
 * adsLayoutTypesSet, and isDelegateForType accepts only recorded types, so a type must come from
 * getViewType before this delegate can claim it. Binding is queued on the scroll controller under
 * view type and position. Recycling removes queued work for the holder's view type.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.misc.ads.DiscoAdsPreloadingController
import ch.valneza.disco.misc.ads.DiscoFeedsListScrollController
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.unity.ui.feature.articles.viewholders.AdViewHolder
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import timber.log.Timber

class AdsDelegate(
    private val discoAdsPreloadingController: DiscoAdsPreloadingController,
    private val discoFeedsListScrollController: DiscoFeedsListScrollController,
    val adsLayoutTypesSet: MutableSet<Int> = mutableSetOf()
) : AdapterDelegate<List<DiscoFeedItem>>() {

    /**
     * Returns false for a type that getViewType has not yet produced, unless the constructor's set
     * already contained it.
     */
    override fun isDelegateForType(type: Int): Boolean {
        return adsLayoutTypesSet.contains(type)
    }

    override fun getViewType(items: List<DiscoFeedItem>?, position: Int): Int {
        // A null list gives a null element, which takes the else branch. A position outside the
        // list throws from get.
        return when (val element = items?.get(position)) {
            is UIArticleTeaserModel -> {
                // apply hands back the controller's type unchanged after recording it. Adding a
                // type that is already in the set changes nothing.
                discoAdsPreloadingController.getItemViewTypeForElement(element, position).apply {
                    adsLayoutTypesSet.add(this)
                }
            }
            else -> {
                super.getViewType(items, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        TODO(
            "Instead onCreateViewHolder(parent: ViewGroup, type: Int) should be executed"
        )
    }

    /**
     * The type from getViewType is passed on, so the controller can choose the layout for each ad
     * type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return discoAdsPreloadingController.onCreateViewHolder(parent, type)
    }

    /**
     * Only teasers whose linked element counts as an advertisement qualify. Every other feed item
     * returns false.
     */
    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        return when (val element = items[position]) {
            is UIArticleTeaserModel -> {
                element.linkedElement.isAdvertisment()
            }
            else -> {
                false
            }
        }
    }

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as AdViewHolder).apply {
            // The bind runs inside the scroll controller's block rather than at once. The cast
            // before it throws if the holder is not an AdViewHolder.
            discoFeedsListScrollController.executeInIdle(itemViewType, position) {
                onBind(
                    items[position].run {
                        val model = this as UIArticleTeaserModel
                        // When the holder has a last ads call time, a copy of the linked element
                        // with transformTime set to it is bound. Otherwise the linked element is
                        // bound as it is.
                        if (lastAdsCallTime != null) {
                            model.linkedElement.copy(transformTime = lastAdsCallTime!!)
                        } else model.linkedElement
                    }
                )
            }
        }

        // The tags are set straight away, not in the queued block, so they show the current item
        // and position even while the bind is still waiting.
        holder.itemView.setTag(
            R.id.viewType, items[position]
        )
        holder.itemView.setTag(
            R.id.DimBackground, position
        )
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        //removes stacked execution calls
        discoFeedsListScrollController.removeFromExecutionById(holder.itemViewType)
        Timber.d("categoryUX improments unbind ${holder.itemView.getTag(R.id.DimBackground)}")
    }
}
