/*
 * Reports teaser impressions for the related-articles RecyclerView below a story. trackScroll does
 * nothing until onStoryFooterBecomeVisible has been called. After that it walks the attached
 * children and passes each child that is visible on screen, with its adapter position, to
 * trackRelatedArticlesImpression. That method reads the child's R.id.viewType tag. For a
 * UIArticleTeaserModel it sends a teaser impression from a coroutine, plus a recommender
 * impression when isRecommender is set. The set of reported positions is shared across calls, so
 * scrolling back over a teaser does not report it again.
 */
package ch.valneza.disco.ui.screens.story.misc

import android.view.View
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.domain.analytics.TeaserEcommerceTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.misc.extensions.isVisibleOnScreen
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.SuggestedArticleType
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleAdapter
import ch.valneza.unity.sdk.model.data.UnityArticle
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SuggestedArticlesTrackingHelper(
    private val firebaseEventsTracker: FirebaseEventsTracker,
    var article: UnityArticle? = null,
    private val teaserEcommerceTracker: TeaserEcommerceTracker,
    private val categoryName: String?
) {

    /**
     * Adapter positions already reported, never cleared, so they last as long as this helper.
     */
    private val relatedArticlesTrackedImpressions = mutableSetOf<Int>()

    /**
     * Gate for trackScroll: set once by onStoryFooterBecomeVisible and never reset to false.
     */
    private var isRelatedArticlesContentVisible = false

    private fun trackRelatedArticlesImpression(
        recyclerView: RecyclerView,
        view: View,
        position: Int,
        unityArticle: UnityArticle?
    ){
        // Positions already tracked are skipped, so each adapter position reports one impression
        // at most.
        if (relatedArticlesTrackedImpressions.contains(position)) return

        view.getTag(R.id.viewType)?.also { viewHolderTag ->
            if (viewHolderTag is UIArticleTeaserModel) {
                if (viewHolderTag.isRecommender){
                    SuggestedArticleType.RELATED_ARTICLES
                } else {
                    SuggestedArticleType.RELATED_ARTICLES
                }

                // The teaser list sent with the impression is the adapter's items when the adapter
                // is an ArticleAdapter, and an empty list otherwise.
                GlobalScope.launch {

                    (recyclerView.adapter
                        .let {
                            (it as? ArticleAdapter)
                        }
                        ?.items ?: emptyList())
                        .also { teaserList ->
                            teaserEcommerceTracker.trackStoryDetailsTeaserImpression(
                                item = viewHolderTag,
                                list = teaserList,
                                unityArticle = unityArticle
                            )

                            if (viewHolderTag.isRecommender) {
                                // Recommender impressions also carry the category name and the
                                // current article as the previous article.
                                teaserEcommerceTracker.trackTDARecommenderImpression(
                                    feed = viewHolderTag as DiscoFeedItem,
                                    allItems = teaserList,
                                    categoryName = categoryName,
                                    prevArticle = unityArticle
                                )
                            }
                        }

                }

                // The position is recorded as soon as the coroutine is launched, before tracking
                // runs, so a tracker call that fails is not retried for that position.
                relatedArticlesTrackedImpressions.add(position)
            }
        }
    }

    fun onStoryFooterBecomeVisible() {
        isRelatedArticlesContentVisible = true
    }

    fun trackScroll(relatedRecyclerView: RecyclerView?, unityArticle: UnityArticle?) {

        // Without a RecyclerView nothing is tracked, even after the footer became visible.
        if (relatedRecyclerView == null) return

        if (isRelatedArticlesContentVisible) {

            // Uses adapter positions, so recycled views report the impression of the item they
            // currently show.
            for (i in 0 until relatedRecyclerView.childCount) {
                // childCount covers only the children currently attached, not every item in the
                // adapter.
                relatedRecyclerView[i]?.also { childView ->

                    if (childView.isVisibleOnScreen()) {
                        trackRelatedArticlesImpression(
                            relatedRecyclerView,
                            childView,
                            relatedRecyclerView.getChildAdapterPosition(childView),
                            unityArticle
                        )
                    }
                }
            }
        }
    }

}
