/*
 * Builds the support email: recipients, CC and BCC come from comma-separated remote config values,
 * the subject from the app name, and the body is a localized questions string followed by
 * technical details. The details come from an HTML template resource whose placeholders, such as
 * <appVersion>, are replaced one by one with device, subscription, push, paywall and client
 * reference values. Subscription lines are removed from the template for users without an in-app
 * subscription, then a WebView user agent and an HMS line are added before any placeholder is
 * filled. Every property is a getter, so each read recomputes from current state.
 */
package ch.valneza.disco.domain.support

import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import c.Base64Joiner
import ch.valneza.disco.R
import ch.valneza.disco.misc.utils.PaywallInfoUtils
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.data.remote.FirebaseConfigKeys
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.misc.utils.DeviceInfo
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.getVersionFull
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils
import ch.valneza.unity.inapp.domain.AboProductsManager
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.base.domain.email.UnitySupportEmailBuilder
import ch.valneza.unity.ui.misc.extensions.convertToBase64
import javax.inject.Inject

class DiscoSupportEmailBuilder @Inject constructor(
    private val context:Context,
    private val unityDomainConfig: UnityDomainConfig,
    private val stringsProvider: StringProvider,
    private val application: Application,
    private val pushApi: UnityPushApi,
    private val configValuesProvider: FirebaseConfigValuesProvider,
    private val userStatusProvider: UserStatusProvider,
    private val localAppEventsUtils: LocalAppEventsUtils,
    private val monthlyPassChecker: MonthlyPassChecker,
    private val aboProductsManager: AboProductsManager,
    private val adsStatusController: AdStatusController,
    private val paywallInfoUtils: PaywallInfoUtils,
    private val unityTdaManager: UnityBrivetroManager
) : UnitySupportEmailBuilder {

    /**
     * Appends after the end of whatever text it receives rather than inside the list, and the HMS
     * value written is always false.
     */
    private fun appendHmsStatus(string: String) = buildString {
        append(string)

        append("<li>HMS: ")
        append(false)
        append("</li>")
    }

    /**
     * String.replace changes every "</ul>", so the user agent goes before each one. If creating
     * the WebView or reading its settings throws, the result is empty, which drops the whole
     * template and leaves only the HMS line after the questions text.
     */
    private fun appendWebViewAgent(string: String): String {
        return try {
            val webView = WebView(context)
            string.replace(
                "</ul>",
                "<li>Webvew user agent: " + webView.settings.userAgentString + "</li><br/></ul>")
        } catch (e: Exception) {
            ""
        }
    }

    private fun fillDeviceInformation(): String {
        // Strips literal two-character backslash-t sequences from the resource text.
        val template = application.getString(R.string.EmailTechnicalInfo_v10).replace("\\t", "")

        // Removal must run before filling because it matches the unfilled placeholder text, such
        // as "<subscriptionExpiryDate>", exactly.
        val templateTemp =
            if (userStatusProvider.isInAppSubscription)
                template
            else
                removeSubscriptionDataFromTemplate(template)

        // A placeholder absent from the template is a no-op. A null from getAllLocalParameters
        // becomes an empty string.
        return appendHmsStatus(appendWebViewAgent(templateTemp))
            .replace("<appVersion>", context.getVersionFull())
            .replace("<subscriber>", getSubscriberString())
            .replace("<subscriptionExpiryDate>", monthlyPassChecker.expirationDateString)
            .replace("<subscriptionBoughtDate>", monthlyPassChecker.startSubscriptionDateString)
            .replace("<language>", unityDomainConfig.tenantLocale.language)
            .replace("<deviceModel>", "${Build.MANUFACTURER} ${Build.DEVICE}")
            .replace("<osName>", "Android")
            .replace("<osVersion>", Build.VERSION.RELEASE)
            .replace("<uuid>", DeviceInfo.getUniquePsuedoID())
            .replace("<pushToken>", pushApi.appPreferences.pushToken)
            .replace("<app-name>", stringsProvider.getString(R.string.app_name))
            .replace("<localParameters>", getAllLocalParameters() ?: "")
            .replace("<desktopApp>", "NO")
            .replace("<providersInfo>", paywallInfoUtils.getPaywallInfo())
            .replace("<clientRef>", unityTdaManager.clientRef)
    }

    /**
     * Only exact matches are removed. A line whose wording differs stays in the template and is
     * filled later like any other.
     */
    private fun removeSubscriptionDataFromTemplate(template: String) = template
        .replace("<li>Subscription Expiry Date: <subscriptionExpiryDate></li>", "")
        .replace("<li>Subscription Bought Date: <subscriptionBoughtDate></li>", "")
        .replace("<li>In-App-Subscriber: <subscriber></li>", "")

    /**
     * Two Base64-encoded parts are passed to Base64Joiner with "/n" between them. The first holds
     * the local event parameters followed by semicolon-separated key=value subscription fields,
     * such as ";subscriptionAdFree=true". The second lists the subscribed push groups.
     */
    private fun getAllLocalParameters(): String? = Base64Joiner.join(
        buildString {
            append(localAppEventsUtils.getAllParametersValue())
            append(";subscriptionBoughtDate=${monthlyPassChecker.startSubscriptionDateString}")
            append(";subscriptionExpiryDate=${monthlyPassChecker.expirationDateString}")
            append(";subscriptionProductId=${monthlyPassChecker.mPassId}")
            append(";subscriptionToken=${monthlyPassChecker.mPassPurchaseToken}")
            append(";subscriptionAdFree=${userStatusProvider.isAdFree}")
            append(";subscriptionAdFreeController=${adsStatusController.isAdsShouldBeHidden()}")
        }.convertToBase64(),
        "/n",
        "push groups: ${pushApi.getSubscribedPushGroupsList().joinToString(", ")}".convertToBase64()
    )

    /**
     * Splits the remote value on commas. An empty value yields a one-element list holding an empty
     * string.
     */
    private fun getRemoteConfigStringList(key: String): List<String> {
        return configValuesProvider.getString(key).split(",", ", ")
    }

    /**
     * Starts with the localized Yes or No for in-app access. The day pass and subscription product
     * titles are then each appended after ", ", for example "Yes, <title>". A product that cannot
     * be found adds nothing.
     */
    private fun getSubscriberString(): String = buildString {
        append(stringsProvider.getString(if (userStatusProvider.isHaveInAppAccess) R.string.Yes else R.string.No))
        if (userStatusProvider.isDailyPassActive) {
            aboProductsManager.getDayAboProduct()?.let {
                append(", ")
                append(it.title)
            }
        }
        if (userStatusProvider.isInAppSubscription) {
            aboProductsManager.getProductById(monthlyPassChecker.mPassId)?.let {
                append(", ")
                append(it.title)
            }
        }
    }

    private fun prepareBodyText(): CharSequence {
        // The questions text is separated from the technical details by four line breaks and a
        // rule of underscores.
        val txt = "${application.getString(R.string.EmailQuestions)}<br/><br/><br/><br/>____________________________${fillDeviceInformation()}"
        return txt
    }

    /**
     * The getter reads remote config on every access, so a changed value takes effect without
     * rebuilding this object.
     */
    override val recipients: List<String> get() = getRemoteConfigStringList(FirebaseConfigKeys.KEY_EMAIL)

    override val CC: List<String>? get() = getRemoteConfigStringList(FirebaseConfigKeys.KEY_EMAIL_CC)

    override val BCC: List<String>? get() = getRemoteConfigStringList(FirebaseConfigKeys.KEY_EMAIL_BCC)

    override val subject: String get() {
        return "${unityDomainConfig.appName} Android"
    }

    /**
     * The body is rebuilt on every call, which creates a new WebView and reads all the values
     * again.
     */
    override fun buildBodySupportEmail() = prepareBodyText()

    override val chooseMailAppText get() = stringsProvider.getString(R.string.ChooseTitle)

}
