/*
 * Exposes typed app settings read from Firebase Remote Config, on top of the shared provider that
 * supplies the endpoint and root-URL models. Plain values come straight from remoteConfig under
 * the key constants in the companion. Structured values are JSON strings that
 * objectToStringConverter turns into model objects. Some of those are maps keyed by
 * "staging"/"prod" or by apiType, and preference flags pick the entry. A few settings fall back to
 * the bundled remote_config_defaults XML when the remote value is empty, and URL templates get
 * their tenant, category or website placeholders replaced. The getters here keep no cached state,
 * so each read consults the current config again.
 */
package ch.valneza.unity.disco.base.data

import android.content.Context
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.disco.base.R
import ch.valneza.unity.disco.base.misc.helpers.Strings
import ch.valneza.unity.disco.base.model.EditorsUrl
import ch.valneza.unity.disco.base.model.FirebaseBottomSectionsConfigUpdated
import ch.valneza.unity.disco.base.model.FirebaseEndOfArticleSections
import ch.valneza.unity.disco.base.model.FirebaseMostPopularConfig
import ch.valneza.unity.disco.base.model.GiftConfig
import ch.valneza.unity.disco.base.model.LayoutMappingModel
import ch.valneza.unity.disco.base.model.NumberOfRecommenderT11
import ch.valneza.unity.disco.base.model.RecommenderConfig
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.google.gson.reflect.TypeToken
import java.util.LinkedHashMap
import javax.inject.Inject
import timber.log.Timber

/**
 * One app-scoped instance; the constructor passes the same converter, remote config, data config
 * and preferences to the superclass, and this class also uses them directly.
 */
@AppScope
class FirebaseConfigValuesProvider @Inject constructor(
    private val context: Context,
    private val objectToStringConverter: ObjectToStringConverter,
    private val remoteConfig: FirebaseRemoteConfig,
    private val dataConfig: UnityDataConfig,
    private val preferenceUtils: UnityPreferenceUtils
) : UnityFBConfigValuesProvider(objectToStringConverter, remoteConfig, dataConfig, preferenceUtils) {

    /**
     * Chosen from the staging-push preference on each read, so changing that preference switches
     * both the remote lookup and the XML fallback in pushLibraryConfig.
     */
    private val pushLibraryKey: String
        get() = if (preferenceUtils.isStagingPush) PUSH_NOTIFICATIONS_LIBRARY_STAGING_KEY else PUSH_NOTIFICATIONS_LIBRARY_KEY

    // Reads a value from the bundled remote config defaults
    private fun getStringFromXMLMap(key: String) : String {
        // The defaults XML is parsed again on every call; a key absent from the file gives an
        // empty string rather than null.
        val valuesMap = DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults)
        Timber.d("TTT get value from the default map ${valuesMap[key]}")
        return valuesMap[key] ?: ""
    }
    /**
     * An empty remote value falls back to the bundled default under "apiEndpoints"; if both are
     * empty the result is "".
     */
    override val apiEndpointsString: String get() {
        val result = super.apiEndpointsString
        return result.ifEmpty {
            getStringFromXMLMap("apiEndpoints")
        }
    }

    /**
     * Same fallback as apiEndpointsString, using the "rootUrl" default.
     */
    override val rootURlsString: String get() {
        val result = super.rootURlsString
        return result.ifEmpty {
            getStringFromXMLMap("rootUrl")
        }
    }

    /**
     * Treats null and "" alike; since the fallback is a non-null String, this getter never returns
     * null even though its type allows it.
     */
    override val webSiteUrl: String? get() {
        val result = super.webSiteUrl
        return if (result.isNullOrEmpty()) getStringFromXMLMap("websiteURL") else result
    }
    /**
     * Decodes the end-of-article JSON into its model; nothing here handles a blank or malformed
     * value, so that outcome rests on the converter.
     */
    val bottomSections: FirebaseEndOfArticleSections?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString(
                END_OF_ARTICLE_SECTIONS
            ), FirebaseEndOfArticleSections::class.java
        )

    /**
     * Remote root URLs take precedence over the data config defaults; with template
     * "a/{tenantID}/{categoryID}", tenantId "t1" and category "sport" the result is "a/t1/sport",
     * and null only when neither template exists.
     */
    fun getCategoryUrl(tenantId: String, category: String): String? {
        return (rootURLsModel?.category ?: dataConfig.defaultRootURLs?.category)
            ?.replace("{tenantID}", tenantId)
            ?.replace("{categoryID}", category)
    }

    val contactPageURL: String?
        get() = remoteConfig.getString(CONTACT_PAGE)

    /**
     * The remote Long is narrowed with toInt, so values beyond Int range keep only their low 32
     * bits; a missing key reads as 0.
     */
    val dynamicSectionPreloadRange: kotlin.Int
        get() = remoteConfig.getLong(DYNAMIC_SECTION_PRELOADRANGE).toInt()

    val editorPickUrl: EditorsUrl?
        get() {
            // The JSON is read as a map such as {"staging": {...}, "prod": {...}}; the OIDC
            // staging preference decides which entry is returned, and a missing entry yields null.
            val stagingKey = if (preferenceUtils.isUseOIDCStaging) "staging" else "prod"
            val fromString: LinkedHashMap<String, EditorsUrl>? = objectToStringConverter.fromString(
                remoteConfig.getString(EditorsPickUrl),
                object : TypeToken<LinkedHashMap<String, EditorsUrl>?>() {}.type
            )
            return fromString?.get(stagingKey)
        }

    val emergencyTokenUserId: String
        get() = remoteConfig.getString(EMERGENCY_TOKEN_USER_ID)

    fun getFAQPageURL(): String? = remoteConfig.getString(FAQPage)

    val feedURLOverride: String
        get() = remoteConfig.getString(FeedURLOverride)

    val giftConfig: GiftConfig?
        get() {
            // Same staging/prod selection as editorPickUrl, applied to the GiftConfig parameter.
            val stagingKey = if (preferenceUtils.isUseOIDCStaging) "staging" else "prod"
            val fromString: LinkedHashMap<String, GiftConfig>? = objectToStringConverter.fromString(
                remoteConfig.getString(GiftConfig),
                object : TypeToken<LinkedHashMap<String, GiftConfig>?>() {}.type
            )
            return fromString?.get(stagingKey)
        }

    val iFrameTeaserMargin: String?
        get() = remoteConfig.getString(IFRAME_TEASER_MARGIN)

    val layoutMapping: LayoutMappingModel?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString(MAPPING_LAYOUT),
            LayoutMappingModel::class.java
        )

    val mostPopularConfig: FirebaseMostPopularConfig?
        get() {
            return objectToStringConverter.fromString(
                remoteConfig.getString(MOST_POPULAR),
                FirebaseMostPopularConfig::class.java
            )
        }

    val mostPopularUrl: String?
        get() {
            // The fixed fallback applies only when the endpoints model or its mostPopular entry is
            // null, so an empty string from the model passes through unchanged.
            return getApiEndpointsModel()?.mostPopular ?: "https://api.example/v1/recommender"
        }

    val newsLetterImageUrl: String?
        get() {
            // Replaces the {websiteURL} placeholder with webSiteUrl, which may itself come from
            // the XML defaults; the two newsletter getters below follow the same pattern.
            return getApiEndpointsModel()?.newsletter?.images?.replace(
                "{websiteURL}",
                webSiteUrl ?: ""
            )
        }

    val newsLetterSubscriptionUrl: String?
        get() {
            return getApiEndpointsModel()?.newsletter?.subscription?.replace(
                "{websiteURL}",
                webSiteUrl ?: ""
            )
        }

    val newsLetterUrl: String?
        get() {
            return getApiEndpointsModel()?.newsletter?.url?.replace(
                "{websiteURL}",
                webSiteUrl ?: ""
            )
        }

    val numberOfRecommendedT11: NumberOfRecommenderT11?
        get() = objectToStringConverter.fromString(
            remoteConfig.getString(NUMBER_OF_RECOMMENDED_T_11),
            NumberOfRecommenderT11::class.java
        )

    fun getOIDCConfig(): String = remoteConfig.getString(BAZ_OIDC_CONFIG)

    /**
     * getKeysByPrefix is a prefix match, so a key passes when any parameter starts with it; for
     * example "Piano" passes whenever "PianoOverlayCss" exists. Without a match the result is ""
     * and getString is not called.
     */
    fun getParameterByKey(key: String): String? {
        return if (remoteConfig.getKeysByPrefix(key).isNotEmpty()) remoteConfig.getString(key)
        else ""
    }

    fun getParameterOrValue(key: String, defaultValue: String?): String? {
        val parameterString = getParameterByKey(key)
        // Returns defaultValue, which may be null, when the parameter is missing or empty.
        return if (Strings.isNotEmpty(parameterString)) parameterString else defaultValue
    }

    val paywallRemoveEmptyOverlay: String?
        get() = getParameterByKey(PAYWALL_REMOVE_EMPTY_OVERLAY)

    val paywallServiceId: String
        get() {
            return remoteConfig.getString(PAYWALL_SERVICE_ID)
        }

    val pianoConfig: String
        get() {
            return remoteConfig.getString(PIANO_FB_CONFIG)
        }

    val pianoOverlayCss: String
        get() {
            return remoteConfig.getString(PIANO_OVERLAY_CSS)
        }

    val pianoTermIdMap: String
        get() {
            return remoteConfig.getString(PIANO_TERM_ID_TO_PRODUCT_ID_MAP)
        }

    val privacyAndTermsURL: String?
        get() = remoteConfig.getString(PrivacyAndTermsURL)

    val pushLibraryConfig: String
        get() = remoteConfig.getString(pushLibraryKey)
            .ifEmpty { getStringFromXMLMap(pushLibraryKey) }

    val recommenderConfig: RecommenderConfig?
        get() {
            // Decodes the whole recommender JSON as a map and returns the entry whose key equals
            // apiType.name; a missing entry yields null.
            return objectToStringConverter.fromString<LinkedHashMap<String, RecommenderConfig>>(
                recommenderConfigString, object : TypeToken<LinkedHashMap<String, RecommenderConfig>?>() {}.type)?.get(
                apiType.name
            )
        }

    val recommenderConfigString: String
        get() = remoteConfig.getString(RECOMMENDER_CONFIG)

    val sendBoutiquePurchaseInfo: String
        get() = remoteConfig.getString(SEND_BOUTIQUE_PURCHASE_INFO)

    /**
     * A missing key reads as 0 from Remote Config.
     */
    val t11StoriesCount: Long
        get() = remoteConfig.getLong(T11StoriesCount)

    fun getTag(tenantId: String): String? {
        // Same precedence as getCategoryUrl, with only the {tenantID} placeholder replaced.
        return (rootURLsModel?.tag ?: dataConfig.defaultRootURLs?.tag)
            ?.replace("{tenantID}", tenantId)
    }

    val tokenAlwaysRefresh: String
        get() {
            return remoteConfig.getString(TOKEN_ALWAYS_REFRESH)
        }

    val unityCommentsUrl: String
        get() {
            return remoteConfig.getString(UNITY_COMMENTS_URL)
        }

    val updatedBottomSections: FirebaseBottomSectionsConfigUpdated?
        get() {
            return objectToStringConverter.fromString(
                remoteConfig.getString(ARTICLE_FOOTER_SECTIONS_CONFIG),
                FirebaseBottomSectionsConfigUpdated::class.java
            )
        }

    val userAccountConfigString: String
        get() {
            return remoteConfig.getString(USER_ACCOUNT_CONFIG)
        }

    fun hasPianoOverlayCss(): Boolean {
        // Also a prefix check, so it is true as well when only a longer key beginning with
        // PianoOverlayCss exists.
        return remoteConfig.getKeysByPrefix(PIANO_OVERLAY_CSS).isNotEmpty()
    }

    fun shouldShowPermissionOnFirstStart(): Boolean {
        // Remote Config returns false for a missing boolean key, so this stays false unless the
        // parameter is set.
        return remoteConfig.getBoolean(SHOW_ALL_PERMISSION_ON_FIRST_START)
    }

    /**
     * Parameter names as stored in Remote Config; lookups go by these exact strings, so they must
     * match the remote keys including case.
     */
    companion object {
        const val PIANO_FB_CONFIG = "Piano"
        const val SEND_BOUTIQUE_PURCHASE_INFO = "SendBoutiquePurchaseInfo"
        const val NUMBER_OF_RECOMMENDED_T_11 = "numberOfRecommendedT_11"
        const val RECOMMENDER_CONFIG = "recommender_config"
        const val MOST_POPULAR = "MostPopular"
        const val END_OF_ARTICLE_SECTIONS = "endOfArticleSections"
        const val ARTICLE_FOOTER_SECTIONS_CONFIG = "ArticleFooterSectionsConfig"
        const val USER_ACCOUNT_CONFIG = "UserAccountConfig"
        const val BAZ_OIDC_CONFIG = "oidc_config"
        const val TOKEN_ALWAYS_REFRESH = "TokenAlwaysRefresh"
        const val PAYWALL_SERVICE_ID = "paywallServiceID"
        const val PAYWALL_REMOVE_EMPTY_OVERLAY = "paywall_remove_empty_overlay"
        const val PrivacyAndTermsURL = "PrivacyAndTermsURL"
        const val CONTACT_PAGE = "contactPage"
        const val UNITY_COMMENTS_URL = "UnityCommentsUrl"
        const val FAQPage = "FAQPage"
        const val EMERGENCY_TOKEN_USER_ID = "EmergencyTokenUserId"
        const val T11StoriesCount = "T11StoriesCount"
        const val SHOW_ALL_PERMISSION_ON_FIRST_START = "ShowAllPermissionOnFirstStart"
        const val PUSH_NOTIFICATIONS_LIBRARY_KEY = "push_library"
        const val PUSH_NOTIFICATIONS_LIBRARY_STAGING_KEY = "push_library_staging"
        const val EditorsPickUrl = "EditorsPickUrl"
        const val DYNAMIC_SECTION_PRELOADRANGE = "DynamicSectionPreloadRange"
        const val IFRAME_TEASER_MARGIN = "iFrameTeaserMargin"
        const val PIANO_OVERLAY_CSS = "PianoOverlayCss"
        const val PIANO_TERM_ID_TO_PRODUCT_ID_MAP = "PianoTermIdToProductIdMap"
        const val FeedURLOverride = "feedURLOverride"
        const val MAPPING_LAYOUT = "MappingLayout"
        const val GiftConfig = "GiftConfig"
    }
}
