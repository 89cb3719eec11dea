/*
 * Custom teaser whose content counts as unchanged against any old feed item.
 */
package ch.valneza.disco.model

import ch.valneza.unity.sdk.model.domain.CustomTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem

class FirstPageEndFeedItem : CustomTeaser() {
    override fun areContentTheSame(oldItem: FeedItem): Boolean {
        return true
    }
}
