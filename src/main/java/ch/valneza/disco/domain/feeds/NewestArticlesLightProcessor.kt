/*
 * Turns the newest-articles feed into a compact news-ticker block for the disco feed. loadElement
 * fetches teasers from the tenant's remote-config URL in a background coroutine, stores the result
 * in loadedEmbedsMap and notifies loadingListener. createDiscoFeedElements then turns a loaded
 * ArticlesFeed into display items. A single job field ties each load to its scope, so starting a
 * new load or calling onDestroy cancels the one still running.
 */
package ch.valneza.disco.domain.feeds

import ch.valneza.disco.R
import ch.valneza.disco.misc.extensions.transformArticleTeaserToSingleUIModel
import ch.valneza.disco.model.DiscoCategoryButtonModel
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoNewsTickerLightModel
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class NewestArticlesLightProcessor @Inject internal constructor(
    private val remoteConfigValues: UnityFBConfigValuesProvider,
    private val parametersProvider: DiscoItemUIParametersProvider,
    private val preferenceUtils: UnityPreferenceUtils,
    private val stringProvider: StringProvider,
    private val articleUseCase: ArticleUseCase
) : BaseFeedsItemNetworkProcessor<ArticlesFeed>() {

    override val prefix = "newsticker-light"
    /**
     * Replaced on every load and also passed as loadingJob, so the use case is tied to the same
     * job that cancels the collecting coroutine.
     */
    private var job: Job = SupervisorJob()

    /**
     * Rebuilt on each access, so every button and header gets a new item with the current tenant's
     * URL; the first argument is the side-menu title, the second the feed title.
     */
    private val newestDomainCategoryItem: DomainCategoryItem
        get() {
            val newestFeedTitle = stringProvider.getString(R.string.SideMenuNewestSectionTitle)
            val newestSectionTitle = stringProvider.getString(R.string.NewestFeedTitle)
            return DomainCategoryItem(
                newestFeedTitle,
                newestSectionTitle,
                remoteConfigValues.getNewestFeedUrl(preferenceUtils.tenantId.toString()),
                categoryId = "newsticker"
            )
        }

    override fun loadElement(id: String) {
        // Without a URL for the tenant, the method returns before anything is cancelled or
        // cleared, and the previous load keeps running.
        val url = remoteConfigValues.getNewestFeedUrl(preferenceUtils.tenantId.toString()) ?: return
        if (job.isActive) job.cancel()
        job = SupervisorJob()

        // Marks the id as present but not yet loaded until a successful emission replaces the
        // value.
        loadedEmbedsMap[id] = null
        val feedScope = CoroutineScope(job + Dispatchers.Default)
        val params = ArticlesLoadingParameters(url, categoryId = "newsticker", loadingJob = job)
        feedScope.launch {
            val flow = articleUseCase.loadArticleTeasers(parameters = params)
            flow.collect {
                // Loading and error emissions, and successes without data, are ignored. Each
                // successful emission overwrites the stored feed and notifies listeners again,
                // passing the prefix rather than the id.
                if (it.status == Resource.Status.SUCCESS && it.data != null) {
                    synchronized(lock) {
                        loadedEmbedsMap[id] = it.data!!
                    }
                    loadingListener?.invoke(prefix)
                }
            }
        }
    }

    fun onDestroy() {
        job.cancel()
    }

    fun refresh() {
        // Removes only the entry keyed by prefix, while loadElement stores under whatever id it is
        // given.
        loadedEmbedsMap.remove(prefix)
    }

    override fun createDiscoFeedElements(element: ArticlesFeed, index: Int): List<DiscoFeedItem> {
        // Ads are dropped before the limit applies: for example, 10 teasers with 2 ads give the
        // first 7 non-ad teasers in feed order. A null article list makes the whole chain null.
        val domainDiscoFeedItems = element.articles?.asSequence()?.filterIsInstance<ArticleTeaser>()?.filterNot { it.type == "ad"}
            ?.take(AMOUNT_OF_NEWEST_ARTICLES)?.map {
                val uiModel = it.transformArticleTeaserToSingleUIModel(parametersProvider)
                // An upcoming update wins over the live label; otherwise the time set by the
                // transform is kept.
                if (uiModel.isUpdateFollowing())
                    uiModel.time = stringProvider.getString(R.string.UpdateLater)
                else if (uiModel.isLiveVisible) {
                    uiModel.time = stringProvider.getString(R.string.Live)
                }
                uiModel.articleType = null
                uiModel.isOpinion = false
                uiModel.isFocus = false
                uiModel.isImageHidden = true
                return@map uiModel
            }?.toMutableList<DiscoFeedItem>()

        // A null or empty result means no ticker at all, not even the button or the header.
        if (domainDiscoFeedItems.isNullOrEmpty()) return emptyList()
        (domainDiscoFeedItems.last() as UIArticleTeaserModel).isLastNewsTickerLight = true

        domainDiscoFeedItems.add(DiscoCategoryButtonModel(newestDomainCategoryItem))

        // At index 0 the ticker has no heading. Further down it gets a section header: the cached
        // one from sectionItemsMap with its categoryItem refreshed, or else a new one titled with
        // the feed title.
        val finalList: List<DiscoFeedItem> = if (index > 0) {
            val uiSection = sectionItemsMap[prefix]?.apply { categoryItem = newestDomainCategoryItem } ?: UISectionItem(
                sectionModel = SectionItem(stringProvider.getString(R.string.NewestFeedTitle)),
                categoryItem = newestDomainCategoryItem
            )
            listOf(uiSection, DiscoNewsTickerLightModel(domainDiscoFeedItems))
        } else listOf(DiscoNewsTickerLightModel(domainDiscoFeedItems))
        return finalList
    }

    companion object {
        const val AMOUNT_OF_NEWEST_ARTICLES = 7
    }
}
