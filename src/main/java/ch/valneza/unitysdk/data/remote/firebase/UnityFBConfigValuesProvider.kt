/*
 * Reads app settings from Firebase Remote Config and turns them into typed models or ready-to-use
 * URLs. Most values are JSON strings stored under a fixed key and decoded through
 * objectToStringConverter. The root URL, API endpoint and reporter button values are maps keyed by
 * the name of the current apiType. That type comes from the demo and staging flags in
 * preferenceUtils, so changing those flags changes which environment's entry the next read picks.
 * Nothing is cached: each getter reads remote config and parses it again. URL getters fill
 * placeholders such as {tenantID}, {storyID} and {websiteURL}, and several fall back to defaults
 * from dataConfig.
 */
package ch.valneza.unitysdk.data.remote.firebase

import ch.valneza.unity.sdk.model.UnityImageSizes
import ch.valneza.unity.sdk.model.data.firebase.AdConfig
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.BrokenEmbedIframeWrapper
import ch.valneza.unity.sdk.model.data.firebase.CockpitConfig
import ch.valneza.unity.sdk.model.data.firebase.CommentValidateConfig
import ch.valneza.unity.sdk.model.data.firebase.CrassAdsUnit
import ch.valneza.unity.sdk.model.data.firebase.DeeplinkWhitelist
import ch.valneza.unity.sdk.model.data.firebase.DefaultHosts
import ch.valneza.unity.sdk.model.data.firebase.EmbedLinkSettings
import ch.valneza.unity.sdk.model.data.firebase.LocationPermissionConfig
import ch.valneza.unity.sdk.model.data.firebase.MultiLanguageConfig
import ch.valneza.unity.sdk.model.data.firebase.NowInfoboxConfig
import ch.valneza.unity.sdk.model.data.firebase.ReporterConfig
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unity.sdk.model.data.firebase.SectionConfig
import ch.valneza.unity.sdk.model.data.firebase.VideoConfig
import ch.valneza.unitysdk.config.UnityApiType
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.model.AppRatingOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.util.LinkedHashMap

/**
 * The class is open and three of its raw-string properties are open, so a subclass can supply
 * other JSON. Every getter derived from those strings (root URLs, endpoints, websiteURL
 * replacement) then follows the override.
 */
@Suppress("TooManyFunctions")
open class UnityFBConfigValuesProvider constructor(
    private val objectToStringConverter: ObjectToStringConverter,
    private val remoteConfig: FirebaseRemoteConfig,
    private val dataConfig: UnityDataConfig,
    private val preferenceUtils: UnityPreferenceUtils
) {
    /**
     * Decodes the rootUrl JSON as a map from environment name to RootURLs and returns the entry
     * for apiType.name. For example, with only the staging flag set it returns the "staging"
     * entry. The result is null when the converter yields no map or the map has no entry for that
     * name.
     */
    val rootURLsModel: RootURLs?
        get() {
            // Gson loses generic parameters at runtime, so the TypeToken subclass carries the full
            // LinkedHashMap<String, RootURLs?> type needed to build typed values.
            val type = object : TypeToken<LinkedHashMap<String, RootURLs?>?>() {}.type
            val rootUrlsMap = objectToStringConverter.fromString<LinkedHashMap<String, RootURLs?>>(rootURlsString, type)
            return rootUrlsMap?.get(apiType.name)
        }

    // string value for rootUrl
    open val rootURlsString: String get() = remoteConfig.getString("rootUrl")

    open val webSiteUrl: String? get() = remoteConfig.getString("websiteURL")

    open val apiEndpointsString: String
        get() = remoteConfig.getString("apiEndpoints")

    /**
     * Null or empty langId returns null without touching remote config; "fr" reads key
     * multilanguage_options_fr.
     */
    fun getMultiLanguageConfig(langId: String? = null):MultiLanguageConfig?{
        if (langId.isNullOrEmpty()) return null
        return objectToStringConverter.fromString(
            remoteConfig.getString("multilanguage_options_$langId"),
            MultiLanguageConfig::class.java
        )
    }

    /**
     * Reads the cockpit config for the given language, falling back to the default cockpit config key.
     */
    fun getCockpitConfig(langId: String? = null): CockpitConfig? {

        // An empty langId is treated like null. For "de", cockpit_config_de is tried first, and
        // cockpit_config is used whenever that decodes to null.
        val cockpitConfig = if (langId?.isNotEmpty() == true) {
            getCockpitConfigFrom("cockpit_config_$langId")?:getCockpitConfigFrom()
        } else {
            getCockpitConfigFrom()
        }
        return cockpitConfig
    }

    private fun getCockpitConfigFrom(keyName:String = "cockpit_config") : CockpitConfig?{
        val cockpitConfig = remoteConfig.getString(keyName)
        return objectToStringConverter.fromString(cockpitConfig, CockpitConfig::class.java)
    }

    /**
     * The demo flag is checked first, so demo wins when both flags are set. The enum name is the
     * key looked up in the environment maps.
     */
    val apiType: UnityApiType
        get() {
            return if (preferenceUtils.isUseDemoApi) {
                UnityApiType.demo
            } else if (preferenceUtils.isUseStagingApi) {
                UnityApiType.staging
            } else {
                UnityApiType.prod
            }
        }

    fun getApiEndpointsModel(langId: String? = null): ApiEndpoints? {
        val type = object : TypeToken<LinkedHashMap<String, ApiEndpoints?>?>() {}.type
        // With a language id the per-language key "apiEndpoints_<langId>" is read, with no
        // fallback to the shared endpoints; callers wanting a fallback, like getMelsadexConfigUrl,
        // add it themselves.
        return if (langId != null) {
            // For example, langId "fr" reads apiEndpoints_fr and then takes the entry for
            // apiType.name from that map.
            objectToStringConverter.fromString<LinkedHashMap<String, ApiEndpoints>>(remoteConfig.getString("apiEndpoints_$langId"), type)
                ?.get(apiType.name)
        } else {
            objectToStringConverter.fromString<LinkedHashMap<String, ApiEndpoints>>(apiEndpointsString, type)?.get(apiType.name)
        }
    }


    /**
     * Raw passthroughs for keys that have no dedicated getter; no parsing or fallback is applied.
     */
    fun getBoolean(key: String) = remoteConfig.getBoolean(key)
    fun getString(key: String): String = remoteConfig.getString(key)

    /**
     * Uses the remote siteCategory when the environment entry exists and has that field, otherwise
     * the dataConfig default. The template "x/{tenantID}/y" with tenantId "42" becomes "x/42/y"; a
     * null template stays null.
     */
    fun getArticlesCategoriesUrl(tenantId: String): String? {
        val url = rootURLsModel?.siteCategory ?: dataConfig.defaultRootURLs.siteCategory
        return url?.replace("{tenantID}", tenantId)
    }


    /**
     * Same remote-then-default pattern as getArticlesCategoriesUrl, using the singular menu field.
     */
    fun getMenuFeedUrl(tenantId: String): String? {
        val url = rootURLsModel?.menu ?: dataConfig.defaultRootURLs.menu
        return url?.replace("{tenantID}", tenantId)
    }
    /**
     * Uses the plural menus field, which is separate from menu in both the remote and default root
     * URLs.
     */
    fun getMenusFeedUrl(tenantId: String): String? {
        val url = rootURLsModel?.menus ?: dataConfig.defaultRootURLs.menus
        return url?.replace("{tenantID}", tenantId)
    }


    fun getNewestFeedUrl(tenantId: String): String? {
        val url = rootURLsModel?.newestFeed ?: dataConfig.defaultRootURLs.newestFeed
        return url?.replace("{tenantID}", tenantId)
    }


    fun getPreviewCategoryUrl(tenantId: String): String? {
        val url = rootURLsModel?.previewCategory ?: dataConfig.defaultRootURLs.previewCategory
        return url?.replace("{tenantID}", tenantId)
    }


    /**
     * Unlike the feed URLs, this has no dataConfig fallback and returns null when the remote entry
     * has no story template. Template "s/{tenantID}/{storyID}" with tenant 3 and article "abc"
     * gives "s/3/abc".
     */
    fun getStoryURLById(articleId: String): String? {
        val urlScheme = rootURLsModel?.story ?: return null
        return urlScheme.replace("{tenantID}", "${preferenceUtils.tenantId}").replace("{storyID}", articleId)
    }


    /**
     * A null or whitespace-only path returns "" here, whereas getStoryUrl itself returns null for
     * an empty path. The root prefix comes from the share field.
     */
    fun getShareUrl(subPathUrl: String?): String? {
        if (subPathUrl.isNullOrBlank()) return ""
        return getStoryUrl(subPathUrl) {
            it?.share
        }
    }


    /**
     * Same handling as getShareUrl, but prefixes with the webviewTeaser root.
     */
    fun getStoryUrlForWebView(subPathUrl: String?): String? {
        if (subPathUrl.isNullOrBlank()) return ""
        return getStoryUrl(subPathUrl) { it?.webviewTeaser }
    }


    fun getStoryUrl(subPath: String?, rootUrlCallback: (RootURLs?) -> String?): String? {
        if (subPath.isNullOrEmpty()) return null
        // Absolute links pass through untouched; only relative sub paths get the root prefix. If
        // the callback yields null, there is no root to prefix and null is returned.
        if (subPath.startsWith("http")) return subPath
        // The check above also lets "https" links pass. Concatenation adds no separator: root "R/"
        // plus "a/b" gives "R/a/b", so the slash must be in one of the two parts.
        val root = rootUrlCallback(rootURLsModel) ?: return null
        return root + subPath
    }


    /**
     * Falls back to storyActivityDefaultEndpoint, so callers always get a non-null string.
     */
    fun getBaseUrl(): String {
        val url = getApiEndpointsModel()?.default
        return url ?: dataConfig.storyActivityDefaultEndpoint
    }

    fun getArticlesSearchUrl(): String? {
        return getApiEndpointsModel()?.search
    }

    /**
     * Returned as the raw JSON string; decoding is left to the caller.
     */
    fun getAdUnitConfig(): String? {
        return remoteConfig.getString("AdUnitConfig")
    }

    fun getAppRationOptions(): AppRatingOptions? =
        objectToStringConverter.fromString(remoteConfig.getString("appRatingOptions"), AppRatingOptions::class.java)

    fun getBookmarks(): String? {
        // {websiteURL} is replaced with the websiteURL value, or removed when that value is null.
        return getApiEndpointsModel()?.bookmarks?.replace("{websiteURL}", webSiteUrl ?: "")
    }

    fun getBookmarksMaxCount(): Long {
        return remoteConfig.getLong("MaxBookmarksCount")
    }

    /**
     * Three-step fallback: the remote endpoint, then the dataConfig default, then an empty string,
     * so the result is never null.
     */
    fun getCommentHistoryUrl(): String =
        getApiEndpointsModel()?.commentHistory ?: dataConfig.defaultApiEndpoints.commentHistory ?: ""


    fun getEmbedUrl(): String? {
        return getApiEndpointsModel()?.embed?.replace("{websiteURL}", webSiteUrl ?: "")
    }

    fun getLeserreporterPolicyUrl(): String? {
        // Reads the language-independent cockpit config, because no langId is passed.
        return getCockpitConfig()?.readerReporter?.policyUrl
    }

    fun getMediaUploadUrl(): String? {
        return getApiEndpointsModel()?.mediaUpload
    }

    fun getMinValidAppVersion(): String? {
        return remoteConfig.getString("minValidAppVersionAndroid")
    }

    fun getNewsUploadUrl(): String? {
        return getApiEndpointsModel()?.newsUpload
    }

    fun getPollsUrl(): String? {
        return getApiEndpointsModel()?.poll
    }

    fun getPollsVoteUrl(): String? {
        return getApiEndpointsModel()?.pollVote
    }

    fun isLeserreporterEnabled(): Boolean {
        // Counts as enabled unless the config explicitly says false; a missing config or a null
        // enabled field both yield true.
        return getReporterConfig()?.enabled != false
    }

    fun getReporterConfig(): ReporterConfig? {
        // This JSON is a map keyed by environment name, the same way as rootUrl and apiEndpoints.
        val reporterButton = remoteConfig.getString("leserreporter_button")
        val reporterButtonMap = objectToStringConverter.fromString<LinkedHashMap<String, ReporterConfig>>(
            reporterButton,
            object : TypeToken<LinkedHashMap<String, ReporterConfig>?>() {}.type
        )
        return reporterButtonMap?.get(apiType.name)
    }

    /**
     * Same three-step fallback as getCommentHistoryUrl, ending in an empty string.
     */
    fun getContentRatingUrl(): String {
        return getApiEndpointsModel()?.rating ?: dataConfig.defaultApiEndpoints.rating ?: ""
    }

    fun getOEmbeedObject(): JsonObject? {
        return objectToStringConverter.fromString(remoteConfig.getString("oEmbed"), JsonObject::class.java)
    }

    fun getUpgradeDialogConfig(): String? {
        return remoteConfig.getString("showAlertConfig_UpdateApp")
    }


    fun getValidateCommentConfig(): CommentValidateConfig? {
        return getApiEndpointsModel()?.commentValidate
    }

    fun getLeserreporterAlbumsUrl(): String? {
        return getApiEndpointsModel()?.albumThemes
    }

    fun getUnityHiddenSettingsPin(): String? {
        return remoteConfig.getString("hiddenSettingsPin")
    }

    /**
     * Parsed as an untyped Gson JsonArray; callers read and check the elements themselves.
     */
    fun getCidCookieList(): JsonArray? {
        return objectToStringConverter.fromString(remoteConfig.getString("cid_cookie_whitelist"), JsonArray::class.java)
    }

    fun getCidAppendList(): JsonArray? {
        return objectToStringConverter.fromString(remoteConfig.getString("cid_append_whitelist"), JsonArray::class.java)
    }

    fun getAdConfig(): AdConfig? =
        objectToStringConverter.fromString(remoteConfig.getString("ad_config"), AdConfig::class.java)

    fun getBrokenEmbedIframeWrappers(): List<BrokenEmbedIframeWrapper>? {
        // A TypeToken is needed so Gson builds BrokenEmbedIframeWrapper elements instead of
        // untyped maps.
        val brokenEmbedIframeWrapperType = object : TypeToken<List<BrokenEmbedIframeWrapper?>?>() {}.type

        return objectToStringConverter.fromString<List<BrokenEmbedIframeWrapper>>(
            remoteConfig.getString("broken_embed_iframes_wrappers"),
            brokenEmbedIframeWrapperType
        )
    }

    /**
     * The return type is inferred from the converter call, so it is whatever nullability
     * fromString declares.
     */
    fun getEmbedLinkSettings() =
        objectToStringConverter.fromString(remoteConfig.getString("embedLinkSettings"), EmbedLinkSettings::class.java)

    fun getDeeplinkWhitelist() =
        objectToStringConverter.fromString(remoteConfig.getString("deeplink_whitelist"), DeeplinkWhitelist::class.java)

    fun getUnityImageSizes() =
        objectToStringConverter.fromString(remoteConfig.getString("unity_image_sizes"), UnityImageSizes::class.java)

    fun getLocationPermissionConfig(): LocationPermissionConfig? =
        objectToStringConverter.fromString(remoteConfig.getString("location_permission"), LocationPermissionConfig::class.java)

    fun getNowInfobox(): NowInfoboxConfig? =
        objectToStringConverter.fromString(remoteConfig.getString("now_player_infobox"), NowInfoboxConfig::class.java)

    fun getCommentingRules(): String? {
        return getCockpitConfig()?.comments?.policyUrl
    }

    /**
     * The decoded list is copied into a new mutable list, so callers can add or remove units.
     */
    fun getCrassAdUnitConfig(): MutableList<CrassAdsUnit>? {
        return objectToStringConverter.listFromString(
            remoteConfig.getString("CategoriesAdUnitsConfig"),
            CrassAdsUnit::class.java
        )?.toMutableList()
    }

    fun getAnalyticsPersistUrl(): String? {
        // Falls back to the dataConfig default, which may itself be null.
        return getApiEndpointsModel()?.persistAnalytics ?: dataConfig.defaultApiEndpoints.persistAnalytics
    }

    fun getMelsadexConfigUrl(languageCode: String? = null): String? {
        // The default Melsadex URL is always looked up, so a language without its own entry, or
        // without the field, falls back to it.
        val defaultMelsadexConfigUrl = getApiEndpointsModel()?.melsadexConfigAndroid
        // For example, languageCode "it" with no apiEndpoints_it key, or no melsadexConfigAndroid
        // in it, returns the default URL.
        return if (languageCode == null) {
            defaultMelsadexConfigUrl
        } else {
            (getApiEndpointsModel(languageCode)?.melsadexConfigAndroid) ?: defaultMelsadexConfigUrl
        }
    }

    fun getDefaultHosts(): DefaultHosts? =
        objectToStringConverter.fromString(remoteConfig.getString("defaultHosts"), DefaultHosts::class.java)

    /**
     * Reads the mostPopularUpload endpoint with no placeholder replacement and no default.
     */
    fun getMostPopular(): String?{
        return getApiEndpointsModel()?.mostPopularUpload
    }

    fun getSectionConfig() =
        objectToStringConverter.fromString(remoteConfig.getString("section_config"), SectionConfig::class.java)

    fun getVideoConfig() =
        objectToStringConverter.fromString(remoteConfig.getString("video"), VideoConfig::class.java)

    /**
     * Same {websiteURL} substitution as getBookmarks and getEmbedUrl.
     */
    fun getBackstageUrl(): String? {
        return getApiEndpointsModel()?.articlesBackstage?.replace("{websiteURL}", webSiteUrl ?: "")
    }

    /**
     * Same substitution, applied to the endpoint for several backstage articles.
     */
    fun getBackstageMultipleUrl(): String? {
        return getApiEndpointsModel()?.articlesBackstageMany?.replace("{websiteURL}", webSiteUrl ?: "")
    }
}
