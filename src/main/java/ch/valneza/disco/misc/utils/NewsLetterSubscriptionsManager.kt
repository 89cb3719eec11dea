package ch.valneza.disco.misc.utils

import android.app.Activity
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import javax.inject.Inject

/**
 * Keeps the opt-in ids of the newsletters subscribed on this device, as a JSON list in the
 * preferences, for when the signed-in user's own opt-ins are not at hand.
 */
@ActivityScope
class NewsLetterSubscriptionsManager @Inject constructor(
    private val activity: Activity,
    private val objectToStringConverter: ObjectToStringConverter,
    private val discoPreferences: DiscoPreferences,
    private val paywallStateListenersUpdater: PaywallStateListenersUpdater,
    private val loginController: OIDCLoginController,
    private val applicationStateManager: ApplicationStateManager
) {

    /**
     * Null when nothing was stored yet or the stored text does not parse.
     */
    fun getNSSubscriptions(): List<String>? =
        discoPreferences.subscribedNLJson?.let {
            objectToStringConverter.listFromString(it, String::class.java)
        }

    /**
     * A null or already stored id changes nothing.
     */
    fun saveNSSubscription(optInId: String?) {
        optInId ?: return
        val subscriptions = getNSSubscriptions().orEmpty()
        if (subscriptions.contains(optInId)) return
        discoPreferences.subscribedNLJson = objectToStringConverter.toString(subscriptions + optInId)
    }
}
