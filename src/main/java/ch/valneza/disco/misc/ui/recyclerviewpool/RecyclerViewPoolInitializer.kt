/*
 * Fills a shared RecyclerView view holder pool for the feed screens ahead of use. Each feed view
 * type maps to the delegate that inflates it. init registers every type with
 * GlobalRVPoolController at five holders each and hands over createVhDelegate as the factory.
 * addMostUsedElements later asks for five more of two types through the same factory, so holders
 * of any type are built only by the delegates in delegatesMap.
 */
package ch.valneza.disco.misc.ui.recyclerviewpool

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ch.valneza.disco.R
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.ArticleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.BaseItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.CommentaryItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.DateItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.FeaturedArticleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.FocusArticleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.FocusFeaturedArticleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.FocusStoryBundleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.LatestArticleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.NewsTickerButtonItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.SectionItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.StoryBundleItemDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.VisualItemDelegate
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import com.veltetra.recyclerviewExtension.GlobalRVPoolController
import com.veltetra.recyclerviewExtension.poolcontroller.BackgroundVhInitializer
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class RecyclerViewPoolInitializer @Inject constructor(
    activity: Activity
): ActivityInitializer {

    // keys are the feed item view types
    private val delegatesMap = mutableMapOf<Int, AdapterDelegate<List<DiscoFeedItem>>>(
        Pair(1000, FocusStoryBundleItemDelegate(activity)),
        Pair(1020, FocusArticleItemDelegate(activity)),
        Pair(1030, FocusFeaturedArticleItemDelegate(activity)),
        Pair(1040, DateItemDelegate(activity)),
        Pair(1050, NewsTickerButtonItemDelegate(activity)),
        Pair(1060, LatestArticleItemDelegate(activity)),
        Pair(1070, CommentaryItemDelegate(activity)),
        Pair(1080, VisualItemDelegate(activity)),
        Pair(1090, FeaturedArticleItemDelegate(activity)),
        Pair(1010, StoryBundleItemDelegate(activity)),
        Pair(1100, ArticleItemDelegate(activity)),
        Pair(1110, SectionItemDelegate(activity, layout = R.layout.item_section)),
    )

    /**
     * Only the keys are read, by addMostUsedElements. Each key must also be in delegatesMap,
     * because the holders are still created from there.
     */
    private val mostUsedElements = mutableMapOf<Int, BaseItemDelegate<out ViewBinding>>(
        1090 to FeaturedArticleItemDelegate(activity),
        1100 to ArticleItemDelegate(activity)
    )

    private val createVhDelegate = object : GlobalRVPoolController.CreateVhDelegate {
        // Returns null for a view type absent from delegatesMap. It also returns null when
        // inflation throws a NullPointerException, which is logged rather than passed on.
        override fun createVhForTypeInBackground(viewType: Int): RecyclerView.ViewHolder? {

            var viewHolder: RecyclerView.ViewHolder? = null
            delegatesMap[viewType]?.let {
                try {
                    // The delegate gets a null parent, so a delegate that dereferences its parent
                    // ends in the catch below.
                    viewHolder = it.onCreateViewHolder(null)
                } catch (ex: NullPointerException) {
                    Timber.e("createVhForTypeInBackground failed, error message: ${ex.message}")
                }
            }
            return viewHolder
        }
    }

    override fun init(activity: FragmentActivity) {
        GlobalRVPoolController.initialize(delegatesMap.map {
            GlobalRVPoolController.VhCacheParams(
                vhType = it.key,
                vhCount = 5
            )
        }, BackgroundVhInitializer(), createVhDelegate)
    }

    /**
     * Asks for five more holders each of types 1090 and 1100, on top of the five per type
     * requested by init.
     */
    fun addMostUsedElements() {
        GlobalRVPoolController.addMoreElements(mostUsedElements.map {
            GlobalRVPoolController.VhCacheParams(
                vhType = it.key,
                vhCount = 5
            )
        }, BackgroundVhInitializer(), createVhDelegate)
    }

}
