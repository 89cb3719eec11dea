/*
 * Turns callbacks from the Piano overlay into PaywallOverlayEvent objects and broadcasts each one
 * to the functions registered through addListener, so the rest of the app sees overlay actions as
 * one event stream. Template identifiers from a ShowTemplate are copied into PianoEventData, and
 * the overlay content is passed on only when it is a UnityArticle. Listener handling comes from
 * the inherited EventsProvider defaults, to which the overrides here delegate.
 */
package ch.valneza.disco.domain.paywall

import android.net.Uri
import ch.valneza.disco.model.analytics.PaywallOverlayBackEvent
import ch.valneza.disco.model.analytics.PaywallOverlayClose
import ch.valneza.disco.model.analytics.PaywallOverlayCloseWithContent
import ch.valneza.disco.model.analytics.PaywallOverlayCustomJSEvent
import ch.valneza.disco.model.analytics.PaywallOverlayEvent
import ch.valneza.disco.model.analytics.PaywallOverlayEventClose
import ch.valneza.disco.model.analytics.PaywallOverlayEventOpen
import ch.valneza.disco.model.analytics.PaywallOverlayGoToUrl
import ch.valneza.disco.model.analytics.PaywallOverlayOpenBookmarks
import ch.valneza.disco.model.analytics.PaywallOverlayOpenInAppOffers
import ch.valneza.disco.model.analytics.PaywallOverlayOpenInAppPurchase
import ch.valneza.disco.model.analytics.PaywallOverlayOpenLogin
import ch.valneza.disco.model.analytics.PaywallOverlayOpenReadingHistory
import ch.valneza.disco.model.analytics.PaywallOverlayOpenRegistration
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import ch.valneza.unity.piano.model.analytics.PianoEventData
import ch.valneza.unity.piano.ui.PianoOverlayListener
import ch.valneza.unity.sdk.model.data.UnityArticle
import io.piano.android.composer.model.events.ShowTemplate
import java.io.Serializable
import javax.inject.Inject
import timber.log.Timber

class PianoOverlayListenerImpl @Inject constructor() : PianoOverlayListener, EventsProvider<PaywallOverlayEvent> {

    /**
     * Listener storage required by EventsProvider; it starts as an empty mutable list, so
     * listeners can be added right after injection.
     */
    override var pageChangeListeners: MutableList<((PaywallOverlayEvent) -> Unit)>? = mutableListOf()

    /**
     * Calls the interface default unchanged, as do notifyListeners and removeListener.
     */
    override fun addListener(function: (PaywallOverlayEvent) -> Unit) = super.addListener(function)

    override fun closeOverlay() {
        notifyListeners(PaywallOverlayClose())
    }

    /**
     * Emits two events in order: first a back event flagged as coming from business logic with no
     * template data, then the close-with-content event. The content reaches only the back event,
     * and only if it is a UnityArticle.
     */
    override fun closeOverlayWithContentItBlocks(content: Serializable?) {
        onBackPressed(true, null, content)
        notifyListeners(PaywallOverlayCloseWithContent())
    }

    override fun goToUrl(url: String) {
        notifyListeners(PaywallOverlayGoToUrl(url = url))
    }

    override fun handleJSCustomEvent(eventData: PianoEventData?) {
        notifyListeners(PaywallOverlayCustomJSEvent(eventData))
    }

    override fun notifyListeners(event: PaywallOverlayEvent) {
        super.notifyListeners(event)
    }

    override fun <T : Serializable> onBackPressed(
        isFromBusinessLogic: Boolean,
        showTemplateEvent: ShowTemplate?,
        content: T?,
    ) {
        // A null showTemplateEvent, as sent by closeOverlayWithContentItBlocks, leaves both
        // template ids null. Content of any Serializable type other than UnityArticle becomes null
        // through the safe cast instead of throwing.
        notifyListeners(PaywallOverlayBackEvent(
            isFromBusinessLogic, PianoEventData(
                templateId = showTemplateEvent?.templateId,
                templateVariantId = showTemplateEvent?.templateVariantId
            ), content as? UnityArticle
        ))
    }

    /**
     * Same mapping as onBackPressed, but the template is non-null, so its ids always reach the
     * event.
     */
    override fun <T : Serializable> onClose(showTemplateEvent: ShowTemplate, content: T?) {
        notifyListeners(
            PaywallOverlayEventClose(PianoEventData(
                templateId = showTemplateEvent.templateId,
                templateVariantId = showTemplateEvent.templateVariantId
            ), content as? UnityArticle)
        )
    }

    override fun <T : Serializable> onOpen(showTemplateEvent: ShowTemplate, content: T?) {
        // Logs the runtime class and the event before listeners are notified.
        Timber.d(showTemplateEvent::class.java.toString()+" "+showTemplateEvent)

        notifyListeners(
            PaywallOverlayEventOpen(PianoEventData(
                templateId = showTemplateEvent.templateId,
                templateVariantId = showTemplateEvent.templateVariantId
            ), content as? UnityArticle)
        )
    }

    override fun openBookmarksScreen() {
        notifyListeners(PaywallOverlayOpenBookmarks())
    }

    override fun openInAppOffers() {
        notifyListeners(PaywallOverlayOpenInAppOffers())
    }

    /**
     * The uri goes to listeners unchanged inside the event.
     */
    override fun openInAppPurchase(uri: Uri) {
        notifyListeners(PaywallOverlayOpenInAppPurchase(uri))
    }

    override fun openLogin() {
        notifyListeners(PaywallOverlayOpenLogin())
    }

    override fun openReadingHistoryScreen() {
        notifyListeners(PaywallOverlayOpenReadingHistory())
    }

    override fun openRegistrationScreen() {
        notifyListeners(PaywallOverlayOpenRegistration())
    }

    override fun removeListener(function: (PaywallOverlayEvent) -> Unit) = super.removeListener(function)

    override fun userLogout(uri: Uri) {
    }
}
