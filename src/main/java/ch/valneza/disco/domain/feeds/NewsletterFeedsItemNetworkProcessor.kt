/*
 * Loads newsletter embeds by id over the network, turns them into feed items, and subscribes the
 * logged-in user to a chosen newsletter. loadElement fills the shared loadedEmbedsMap under lock
 * and then calls loadingListener. createDiscoFeedElements builds a DiscoNewsletterItem and caches
 * it in newsletterStatuses, and processLoadedContent later overwrites that cached item with a
 * subscription result. sendUserStatus either stores a pending id and title and opens login, or
 * posts the subscription and reports back through the send result listener. A paywall listener
 * replays the pending request after login and clears the cache when the login state flips, while a
 * resume listener clears the waiting flag three seconds after the app resumes.
 */
package ch.valneza.disco.domain.feeds

import android.os.Handler
import android.os.Looper
import ch.valneza.disco.R
import ch.valneza.disco.data.DiscoApiRepository
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.misc.utils.NewsLetterSubscriptionsManager
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoNewsletterItem
import ch.valneza.disco.model.NewsletterRequestStatus
import ch.valneza.disco.model.data.NewsLetterModel
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider
import ch.valneza.unity.paywall.model.paywall.PaywallUser
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class NewsletterFeedsItemNetworkProcessor @Inject constructor(
    private val discoApiRepository: DiscoApiRepository,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val stringProvider: StringProvider,
    private val firebaseEventsTracker: FirebaseEventsTracker,
    private val oidcLoginController: OIDCLoginController,
    private val newsLetterSubscriptionsManager: NewsLetterSubscriptionsManager,
    private val paywallManager: PaywallManager,
    val discoAppWebNavigator: DiscoAppWebNavigator,
    val userAccountConfigProvider: UserAccountConfigProvider,
    private val topNavigatorController: TopNavigatorController,
    private val applicationStateManager: ApplicationStateManager
): BaseFeedsItemNetworkProcessor<NewsLetterModel>() {

    /**
     * Set only when sendUserStatus had to open login; PaywallListener reads it to resume the
     * request, and ApplicationStateManagerListener resets it 3000 ms after each resume.
     */
    var isWaitingForLogin: Boolean = false
    var currentNewsletterId: String? = null
    var currentNewsLetterTitle: String? = null
    /**
     * Invoked from a GlobalScope coroutine on its default dispatcher, so the receiver is not
     * called on the main thread unless it switches itself.
     */
    private var sendResultListener: ((String?, String?, String?, String?, NewsletterRequestStatus) -> Unit)? = null
    /**
     * Keyed by newsletter identifier, so a rebuilt feed keeps an item that already shows a result.
     * Cleared by refresh.
     */
    private val newsletterStatuses = mutableMapOf<String, DiscoNewsletterItem>()
    /**
     * Stays null until the first paywall callback, so that first callback always counts as a
     * change and clears the cache.
     */
    var isLastUserLoginStatus: Boolean? = null
    /**
     * Bound to the main looper, so the delayed callbacks below run on the UI thread.
     */
    var handler: Handler = Handler(Looper.getMainLooper())

    private val paywallListener = PaywallListener(this)
    private val applicationStateManagerListener = ApplicationStateManagerListener(this)

    /**
     * Both listeners are held in fields, so they live as long as this processor.
     */
    init {
        paywallManager.addListener(paywallListener)
        applicationStateManager.addWeakStateListener(applicationStateManagerListener)
    }

    /**
     * Returns an empty list when the id was never loaded, is still in flight (its entry is null)
     * or holds another model type.
     */
    fun createDiscoFeedElement(id: String, index: Int): List<DiscoFeedItem> {
        val embedObject = loadedEmbedsMap[id]
        return if (embedObject != null && embedObject is NewsLetterModel) {
            createDiscoFeedElements(embedObject, index)
        } else {
            listOf()
        }
    }

    fun getById(id: String): NewsLetterModel? {
        val embedObject = loadedEmbedsMap[id]
        return if (embedObject != null && embedObject is NewsLetterModel) {
            embedObject
        } else {
            null
        }
    }

    override val prefix = "nl-"

    fun getSendResultListener() = sendResultListener

    override fun loadElement(id: String) {
        // A null entry marks the id as in flight before the coroutine starts. It is removed again
        // if no URL is configured or the request returns null.
        loadedEmbedsMap[id] = null
        GlobalScope.launch {
            var requestPath = firebaseConfigValuesProvider.newsLetterUrl
            if(requestPath == null) {
                synchronized(lock) {
                    loadedEmbedsMap.remove(id)
                }
                return@launch
            } else {
                // The id is appended with no separator, so the configured URL must already end
                // where the id belongs.
                requestPath += id
            }
            val result = discoApiRepository.requestNewsletter(requestPath)
            Timber.d("EDL $requestPath")
            if(result == null) {
                synchronized(lock) {
                    loadedEmbedsMap.remove(id)
                }
            }
            result?.let {
                synchronized(lock) {
                    loadedEmbedsMap[id] = it
                }
            }
            // Runs after both success and failure, but not when the URL is missing, because that
            // path returns early.
            loadingListener?.invoke(id)

        }

    }


    override fun createDiscoFeedElements(
        element: NewsLetterModel,
        index: Int
    ): List<DiscoFeedItem> {
        // already subscribed newsletters are not shown
        if (oidcLoginController.oidcUserData?.optins?.contains(element.optInId) == true) {
            return listOf()
        }
        // A cached item wins, so email and login state stay as first built until refresh clears
        // the cache.
        var returnElement = newsletterStatuses[element.identifier]

        if (returnElement == null) {
            returnElement = DiscoNewsletterItem(
                id = element.identifier,
                title = element.title ?: "",
                description = element.description ?: "",
                imageUrl = firebaseConfigValuesProvider.newsLetterImageUrl + element.imageId,
                email = oidcLoginController.oidcUserData?.email ?: "",
                isUserLoggedIn = oidcLoginController.isUserLoggedIn()
            )
            newsletterStatuses[element.identifier] = returnElement
        }

        return listOf(returnElement)
    }

    fun processLoadedContent(
        list: MutableList<DiscoFeedItem>,
        id: String,
        resultTitle: String?,
        resultText: String,
        email: String,
        newsletterRequestStatus: NewsletterRequestStatus
    ) {
        // Matches by id among newsletter items only. If none matches, the list and the cache stay
        // unchanged.
        val foundItem = list.find { (it is DiscoNewsletterItem) && it.id == id} as DiscoNewsletterItem?
        foundItem?.let {
            val newItem = foundItem.copy(
                newsletterStatus = newsletterRequestStatus,
                responseText = resultText,
                responseTitle = resultTitle,
                email = email
            )

            // Reinserting at the old index keeps the feed order. The cache write makes the next
            // createDiscoFeedElements return the updated item.
            val index = list.indexOf(foundItem)
            list.remove(foundItem)
            list.add(index, newItem)

            newsletterStatuses[newItem.id] = newItem
        }
    }

    /**
     * The next build then reads current login state and email again.
     */
    fun refresh() {
        newsletterStatuses.clear()
    }

    fun sendUserStatus(newsletterId: String, title: String) {
        // The id and title are kept so PaywallListener can repeat this call once login succeeds.
        if(!oidcLoginController.isUserLoggedIn()) {
            isWaitingForLogin = true
            currentNewsletterId = newsletterId
            currentNewsLetterTitle = title
            topNavigatorController.openLoginFragment()
            return
        }
        if(oidcLoginController.isEmergencyUserToken()) {
            topNavigatorController.openEmergencyDialog()
            return
        }
        val userData = oidcLoginController.oidcUserData
        // Without user data or an email, the method returns without tracking and without calling
        // the result listener.
        userData ?: return
        val email = userData.email
        email ?: return
        firebaseEventsTracker.trackNewsLetter(newsletterId)
        GlobalScope.launch {
            val baseRequestedUrl = firebaseConfigValuesProvider.newsLetterSubscriptionUrl ?: return@launch
            val newsLetter = getById(newsletterId)
            // Falls back to an empty opt-in id when the model is not in loadedEmbedsMap.
            val optinId = newsLetter?.optInId ?: ""
            val response = discoApiRepository.subscribeNewsletter(baseRequestedUrl, optinId, email)
            var resultMessage = stringProvider.getString(R.string.NewsletterUnknownError)
            var resultTitle: String? = null
            var resultStatus = NewsletterRequestStatus.ERROR
            // A 200 gives SUCCESS, formats the title into the message and saves the opt-in. A 422
            // or 404 each pick a specific message but stay ERROR. Any other code keeps the
            // unknown-error text.
            when(response) {
                200 -> {
                    resultStatus = NewsletterRequestStatus.SUCCESS
                    resultMessage = stringProvider.getString(R.string.NewsletterSuccessMessage).format(title)
                    resultTitle = stringProvider.getString(R.string.NewsletterSuccessTitle)

                    newsLetterSubscriptionsManager.saveNSSubscription(newsLetter?.optInId)
                }
                422 -> resultMessage = stringProvider.getString(R.string.NewsletterRequestError)

                404 -> resultMessage = stringProvider.getString(R.string.NewsletterIdError)
            }
            // Updates the cached item in place, and only if the feed already built it.
            newsletterStatuses[newsletterId]?.newsletterStatus = resultStatus
            getSendResultListener()?.invoke(
                newsletterId,
                resultTitle,
                resultMessage,
                email,
                resultStatus
            )
        }
    }

    fun setSendResultListener(
        sendResultListener: ((
            identifier: String?,
            title: String?,
            text: String?,
            email: String?,
            status: NewsletterRequestStatus
        ) -> Unit)?
    ) {
        this.sendResultListener = sendResultListener
    }

    private class PaywallListener(private val discoNewsletterFeedsController: NewsletterFeedsItemNetworkProcessor): PaywallManager.OnPaywallStatusChanged {

        override fun onPaywallStatusChanged(isLoggedIn: Boolean, paywallUser: PaywallUser?) {
            // For example, false then true clears the cache, while a repeated true leaves it
            // untouched.
            if(discoNewsletterFeedsController.isLastUserLoginStatus != isLoggedIn) {
                discoNewsletterFeedsController.isLastUserLoginStatus = isLoggedIn
                discoNewsletterFeedsController.refresh()
            }
            if(isLoggedIn
                && discoNewsletterFeedsController.isWaitingForLogin) {
                discoNewsletterFeedsController.isWaitingForLogin = false
                // Both fields are cleared after resending, so a later login does not subscribe
                // twice.
                if(discoNewsletterFeedsController.currentNewsletterId != null
                    && discoNewsletterFeedsController.currentNewsLetterTitle != null) {
                    discoNewsletterFeedsController.sendUserStatus(
                        discoNewsletterFeedsController.currentNewsletterId!!,
                        discoNewsletterFeedsController.currentNewsLetterTitle!!
                    )
                    discoNewsletterFeedsController.currentNewsletterId = null
                    discoNewsletterFeedsController.currentNewsLetterTitle = null
                }

                // Posted 100 ms later on the main thread, whether or not a request was resent.
                discoNewsletterFeedsController.handler.postDelayed(
                    { openNewsletterPage(discoNewsletterFeedsController) },
                    100
                )
            }
        }

        private fun openNewsletterPage(discoNewsletterFeedsController: NewsletterFeedsItemNetworkProcessor) {
            `NewsletterFeedsItemNetworkProcessor$paywallListener$1`.openNewsletterPage(discoNewsletterFeedsController)
        }
    }

    private class ApplicationStateManagerListener(private val discoNewsletterFeedsController: NewsletterFeedsItemNetworkProcessor): ApplicationStateManager.SimpleAppStateListener() {
        override fun onApplicationResume() {
            super.onApplicationResume()

            // A login callback arriving within 3000 ms of resume still resumes the pending
            // request. After that, the flag is false and a login no longer triggers it.
            discoNewsletterFeedsController.handler.postDelayed({
                clearWaitingForLogin(discoNewsletterFeedsController)
            },3000)
        }

        private fun clearWaitingForLogin(discoNewsletterFeedsController: NewsletterFeedsItemNetworkProcessor) {
            discoNewsletterFeedsController.isWaitingForLogin = false
        }
    }
}
