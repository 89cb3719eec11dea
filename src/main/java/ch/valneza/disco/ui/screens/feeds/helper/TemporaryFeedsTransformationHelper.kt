/*
 * Turns raw feed items into UI feed items, then removes entries this feed does not show.
 * processLoadedFeeds first assigns cell types from the remote phone layout mapping. It then
 * transforms the teasers, using a bundle flag read from remote config. Finally it strips custom
 * section items, first-page-end markers and native ad teasers from the result. A null input yields
 * null.
 */
package ch.valneza.disco.ui.screens.feeds.helper

import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider
import ch.valneza.disco.misc.extensions.transformArticleTeaserToUI
import ch.valneza.disco.misc.utils.NetworkUtils
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoFirstPageEndFeedItem
import ch.valneza.disco.model.DiscoNativeAdTeaser
import ch.valneza.disco.model.UISectionItem
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.misc.extensions.setDiscoCellsTypes
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils
import ch.valneza.unity.sdk.model.domain.FeedItem
import javax.inject.Inject

class TemporaryFeedsTransformationHelper @Inject constructor(
    val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    val timeUtils: DiscoTimeUtils,
    val stringProvider: StringProvider,
    val networkUtils: NetworkUtils,
) {

    /**
     * Iterates over a copy so that removing from the live list does not disturb the loop. An item
     * is dropped only when its teaser has type "section" and subType "custom", and its identifier
     * is none of most-popular, newsticker-light or recommender.
     */
    private fun removeSectionItem(items: MutableList<DiscoFeedItem>) {
        items.toList().forEach { discoFeedItem ->
            if (discoFeedItem is UISectionItem) {
                if (discoFeedItem.sectionModel.articleTeaser?.type == "section" && discoFeedItem.sectionModel.articleTeaser?.subType == "custom" && (discoFeedItem.sectionModel.customTypeIdentifier != "most-popular" && discoFeedItem.sectionModel.customTypeIdentifier != "newsticker-light") && (discoFeedItem.sectionModel.customTypeIdentifier != "recommender")) {
                    items.remove(discoFeedItem)
                }
            }
        }
    }

    private fun removeCrassAdItem(items: MutableList<DiscoFeedItem>) {
        items.toList().forEach { discoFeedItem ->
            if (discoFeedItem is DiscoNativeAdTeaser) {
                items.remove(discoFeedItem)
            }
        }
    }

    /**
     * Reads the remote value as an integer. A missing, empty or non-numeric value gives false, "0"
     * gives false, and any other number, such as "2", gives true.
     */
    private fun getShowBundlesInAllSections(): Boolean {
        val value = firebaseConfigValuesProvider.getParameterByKey("ShowBundlesInAllSections")
        return if (value.isNullOrEmpty()) {
            false
        } else {
            try {
                value.toInt() != 0
            } catch (e: NumberFormatException) {
                false
            }
        }


    }

    fun processLoadedFeeds(items: List<FeedItem>?): List<DiscoFeedItem>? {
        val articles = items?.toMutableList()
        articles?.setDiscoCellsTypes(firebaseConfigValuesProvider.layoutMapping?.phone.orEmpty())
        return articles?.transformArticleTeaserToUI(
            DiscoItemUIParametersProvider(timeUtils, null, stringProvider, null, networkUtils),
            getShowBundlesInAllSections(),
            true
        )?.toMutableList().apply {
            // The three filters edit the transformed mutable list in place, so the returned list
            // already lacks those items. If the transform yields null, the whole result is null.
            this?.let { removeSectionItem(it) }
            this?.removeAll { feedItem -> feedItem is DiscoFirstPageEndFeedItem }
            this?.let { removeCrassAdItem(it) }
        }
    }
}
