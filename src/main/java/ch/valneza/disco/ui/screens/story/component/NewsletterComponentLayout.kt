/*
 * Builds a vertical newsletter sign-up block for one article. For each newsletter id of the
 * article element it loads the newsletter model in parallel and drops those whose opt-in id the
 * user already has. It then picks one of the remaining newsletters at random and adds a single
 * bound holder view for it. Loading runs in GlobalScope coroutines, and view work is posted to the
 * main looper. Result callbacks from the chosen processor update the shared item list and rebind
 * the same holder, while a process-wide map keyed by article id can keep the view hidden.
 */
package ch.valneza.disco.ui.screens.story.component

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import ch.valneza.disco.domain.feeds.NewsletterFeedsItemNetworkProcessor
import ch.valneza.disco.misc.utils.NewsLetterSubscriptionsManager
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoNewsletterItem
import ch.valneza.disco.model.data.NewsLetterModel
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.NewsletterDelegate.NewsletterHolder
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unitystory.domain.model.DomainArticleElement
import javax.inject.Provider
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * The context is force-unwrapped, so a null context throws during construction.
 */
class NewsletterComponentLayout(
    context: Context?,
    domainArticleElement: DomainArticleElement,
    var unityArticle: UnityArticle?,
    newsletterArticlesProcessor: Provider<NewsletterFeedsItemNetworkProcessor>,
    private val newsLetterSubscriptionsManager: NewsLetterSubscriptionsManager,
    private val oidcLoginController: OIDCLoginController
) : LinearLayout(context!!) {
    private var domainArticleElement: DomainArticleElement? = domainArticleElement
    private var newsletterArticlesProvider: Provider<NewsletterFeedsItemNetworkProcessor> = newsletterArticlesProcessor

    /**
     * Property initialisers above run before this block in declaration order, so init() already
     * sees domainArticleElement and the provider set.
     */
    init {
        init()
    }

    private fun addNewsletterElements(newsletterIds: List<String>) {
        GlobalScope.launch {
            var newResultHolder: NewsletterHolder? = null
            val dataItems = mutableListOf<DiscoFeedItem>()
            val processors = mutableListOf<NewsletterFeedsItemNetworkProcessor?>()
            // Each id takes its own processor from the provider, and processors keeps the same
            // order as newsletterIds and items, so an index found in optIds selects the processor
            // that loaded that model.
            val deffItems = newsletterIds.map {
                //preparing our Processor
                val processor = newsletterArticlesProvider.get()
                processors.add(processor)
                async { getNewsletterItem(processor, it) }
            }
            //getting Data
            val items = deffItems.awaitAll()
            //founding random id which is not subscribed
            val optIds = items.map { it?.optInId }
            // Logged-in users are checked against opt-ins from their account data, others against
            // the locally stored subscriptions; a null from either falls back to an empty list.
            val optIns = if (oidcLoginController.isUserLoggedIn()) {
                oidcLoginController.oidcUserData?.optins
            } else {
                newsLetterSubscriptionsManager.getNSSubscriptions()
            } ?: listOf()


            // minus removes every opt-in id the user already has: optIds [a, b, c] with optIns [b]
            // leave [a, c], and shuffling picks one of them; if every id is subscribed the list is
            // empty and nothing is shown.
            val randomId = optIds.minus(optIns).shuffled().firstOrNull() ?: return@launch
            //Founded Element of NewsLetter with optID
            val currentItemPosition = optIds.indexOf(randomId)
            val model = items.firstOrNull { it?.optInId == randomId }
            val identifierName = model?.identifier ?: ""
            //Our current Processor for FeedItem
            val selectedProcessor = processors.getOrNull(currentItemPosition)
            //Our datatype for Holder element
            val newItems =
                selectedProcessor?.createDiscoFeedElement(identifierName, 0)
                    ?: listOf()

            dataItems.clear()
            dataItems.addAll(newItems)
            if (!dataItems.isNullOrEmpty()) {
                // View creation and binding must happen on the main thread; the null check inside
                // lets the holder be built with a non-null processor.
                Handler(Looper.getMainLooper()).post {
                    if (selectedProcessor == null) return@post
                    newResultHolder = createViewHolder(selectedProcessor)
                    newResultHolder?.let {
                        // Index 0 places the newsletter view above any child already in this
                        // layout.
                        addView(it.itemView, 0)
                        (it.onBind(dataItems[0] as DiscoNewsletterItem))
                    }
                    setSendResultListener(
                        newsletterArticlesProcessor = selectedProcessor,
                        dataItems = dataItems,
                        holder = newResultHolder
                    )
                }
            }
        }
    }


    private fun createViewHolder(newsletterArticlesProcessor: NewsletterFeedsItemNetworkProcessor): NewsletterHolder {
        // The holder's callback ignores its first argument and forwards id and name to this
        // processor's sendUserStatus.
        val holder = NewsletterHolder(
            context,
            this
        ) { _, id, name ->
            newsletterArticlesProcessor.sendUserStatus(id, name)
        }
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        holder.itemView.layoutParams = layoutParams
        return holder
    }

    private suspend fun getNewsletterItem(
        newsletterArticlesProcessor: NewsletterFeedsItemNetworkProcessor,
        newsletterId: String
    ): NewsLetterModel? {
        // The continuation resumes once the processor reports a loaded id; the listener then
        // clears itself, so a later report cannot resume the same continuation twice, which would
        // throw.
        return suspendCoroutine { cont ->
            newsletterArticlesProcessor.loadElement(newsletterId)
            newsletterArticlesProcessor.loadingListener = { id ->
                cont.resume(newsletterArticlesProcessor.getById(id))
                newsletterArticlesProcessor.loadingListener = null
            }
        }
    }

    private fun init() {
        orientation = VERTICAL
        // Bottom padding of 20 dp is added only when the element lists at least one newsletter.
        if (!domainArticleElement?.newsletters.isNullOrEmpty()) {
            setPadding(0, 0, 0, context.convertDpToPixels(20))
        }
        val newsletters = domainArticleElement?.newsletters
            ?.toMutableList().orEmpty()
        addNewsletterElements(newsletters)

        if (isNewsLetterShouldBeHidden())
            beGone()
    }

    /**
     * With no article the view counts as hidden; with an article it is hidden only when the map
     * holds false for its id, so a missing entry or true leaves it visible.
     */
    private fun isNewsLetterShouldBeHidden() =
        unityArticle?.let {
            newsletterVisibilityMap[unityArticle!!.id] == false
        } ?: true

    private fun setSendResultListener(
        newsletterArticlesProcessor: NewsletterFeedsItemNetworkProcessor?,
        dataItems: MutableList<DiscoFeedItem>,
        holder: NewsletterHolder?
    ) {
        // processLoadedContent receives the same dataItems list the holder was bound from, with
        // null strings passed as empty. The rebind of dataItems[0] is posted to the main looper so
        // it runs on the UI thread whatever thread the callback arrives on.
        newsletterArticlesProcessor?.setSendResultListener { newsletterId, optInId, resultText, email, status ->
            newsletterArticlesProcessor?.processLoadedContent(list = dataItems, newsletterId.orEmpty(), optInId, resultText.orEmpty(), email.orEmpty(), status)
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                holder?.onBind(dataItems[0] as DiscoNewsletterItem)

            }
        }
    }

    override fun setVisibility(visibility: Int) {
        // Requests to become VISIBLE are dropped while the hide rule holds; GONE and INVISIBLE
        // always pass through.
        if (visibility == View.VISIBLE && isNewsLetterShouldBeHidden()) return
        super.setVisibility(visibility)
    }

    companion object {
        /**
         * Shared by every instance in the process and keyed by article id; it is read at
         * construction and on each setVisibility call, so a change only affects later calls.
         */
        val newsletterVisibilityMap: MutableMap<String, Boolean> = mutableMapOf()
    }
}
