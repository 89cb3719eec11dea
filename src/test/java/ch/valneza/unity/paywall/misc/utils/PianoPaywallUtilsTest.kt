package ch.valneza.unity.paywall.misc.utils

import android.app.Application
import android.net.Uri
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.piano.PianoUserStatusProvider
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.api.PianoAppStatusListener
import ch.valneza.unity.piano.api.PianoConfigStringsProvider
import ch.valneza.unity.piano.api.PianoOIDCStateListener
import ch.valneza.unity.piano.config.OIDCApiType
import ch.valneza.unity.piano.config.PianoApiType
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.config.PianoEntitlementEnv
import ch.valneza.unity.piano.config.PianoTarget
import ch.valneza.unity.piano.model.analytics.PianoEventData
import ch.valneza.unity.piano.ui.PianoOverlayListener
import com.android.billingclient.api.Purchase
import io.piano.android.composer.model.events.ShowTemplate
import java.io.Serializable
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PianoPaywallUtilsTest {

    private object NoConfig : PianoConfigStringsProvider {
        override fun getEmergencyTokenUserId() = ""
        override fun getPianoAdditionalCss(): String? = null
        override fun getTokenAlwaysRefreshStatus() = ""
        override fun getPianoFBConfigString() = ""
        override fun getPianoTermIdToProductIdMap() = ""
        override fun getPianoOIDCConfigString() = ""
        override fun getPaywallServiceId() = ""
        override fun setOnConfigUpdatedListener(onConfigUpdatedListener: PianoConfigStringsProvider.OnConfigUpdatedListener) {}
        override fun onUpdate() {}
    }

    private object NoOidc : PianoOIDCStateListener {
        override fun onLogin() {}
        override fun onUserMigrated() {}
        override fun onLogout(isForce: Boolean, email: String?) {}
        override fun onOneLogRegistration() {}
        override fun getC1SessionId(): String? = null
        override fun isForceOIDCActivated() = false
    }

    private object NoOverlay : PianoOverlayListener {
        override fun <T : Serializable> onBackPressed(isFromBusinessLogic: Boolean, showTemplateEvent: ShowTemplate?, content: T?) {}
        override fun handleJSCustomEvent(eventData: PianoEventData?) {}
        override fun openRegistrationScreen() {}
        override fun openLogin() {}
        override fun openInAppPurchase(iapUri: Uri) {}
        override fun openInAppOffers() {}
        override fun userLogout(logoutUri: Uri) {}
        override fun openReadingHistoryScreen() {}
        override fun openBookmarksScreen() {}
        override fun closeOverlayWithContentItBlocks(content: Serializable?) {}
        override fun closeOverlay() {}
        override fun goToUrl(url: String) {}
    }

    private object AppStatus : PianoAppStatusListener {
        override fun isDarkModeEnabled() = false
        override fun getCurrentSubscriptionId(): String? = null
        override fun getGAClientId(): String? = null
    }

    private class User(private val subscribed: Boolean) : PianoUserStatusProvider {
        override fun getReceipt() = if (subscribed) "receipt" else ""
        override fun getDeviceId(): String? = "device"
        override fun isPurchaseSynchronized(): Boolean? = null
        override fun isEPaper() = false
        override fun isSubscriptionActivated() = subscribed
        override fun getPurchaseObject(): Purchase? = null
        override fun isAnonymousEntitlement(): Boolean? = subscribed
        override fun hasSubscription() = subscribed
        override fun isAdFree() = false
    }

    private fun utils(user: PianoUserStatusProvider): PianoPaywallUtils {
        Piano.init(
            RuntimeEnvironment.getApplication(), NoConfig, NoOidc, NoOverlay, AppStatus,
            PianoConfigParameters(PianoApiType.prod, OIDCApiType.prod, PianoTarget.bzm, PianoEntitlementEnv.prod),
            OkHttpClient()
        )
        val oidc = Piano.provideOIDCController()
        // the sign-in stand-in: nobody is signed in, and without an OIDC config no OIDC login runs
        assertFalse(oidc.isUserLoggedIn())
        val systemManager = PaywallSystemManager(Piano.provideRemoteConfigParameters(), Piano.provideOIDCParametersProvider())
        assertFalse(systemManager.isOIDCLogin())
        return PianoPaywallUtils(user, oidc, systemManager)
    }

    @Test
    fun unpaidUserAsksForEntitlementsWithoutAnySubscription() {
        val params = utils(User(subscribed = false)).providerEntitlementLoadingParameters()
        assertEquals("no", params.hasSubscription)
        assertEquals("no", params.adFree)
        assertEquals("no", params.epaper)
        assertEquals("", params.receipt)
        assertEquals(false, params.isSubscription)
        // nothing loaded, nothing stored: no entitlement to grant anything
        assertNull(Piano.providePianoEntitlementController().entitlement)
    }

    @Test
    fun subscriberSendsReceiptAndFlags() {
        val params = utils(User(subscribed = true)).providerEntitlementLoadingParameters()
        assertEquals("yes", params.hasSubscription)
        assertEquals("receipt", params.receipt)
        assertEquals(true, params.isSubscription)
        assertEquals("device", params.deviceID)
    }
}
