/*
 * Gathers string keys as compile-time constants in a single object. Because they are const vals,
 * each value is inlined wherever it is referenced. The values mix camelCase, PascalCase and
 * snake_case, and each key must match the remote key character for character.
 */
package ch.valneza.unitysdk.data.remote.firebase

object UnityFBConfigParameters {
    const val AD_UNIT_CONFIG = "AdUnitConfig"
    const val ROOT_URL = "rootUrl"
    const val WEBSITE_URL = "websiteURL"
    const val DEFAULT_HOSTS = "defaultHosts"
    /**
     * The constant name differs from its value, so lookups use "oEmbed".
     */
    const val OEMBED_REMOTE_CONFIG_KEY = "oEmbed"
    const val MAX_BOOKMARKS_COUNT = "MaxBookmarksCount"
    const val UNITY_IMAGE_SIZES = "unity_image_sizes"
    const val MIN_VALID_APP_VERSION = "minValidAppVersionAndroid"
    const val UPGRADE_ALERT_CONFIG = "showAlertConfig_UpdateApp"
    const val COCKPIT_CONFIG = "cockpit_config"
    const val APP_RATING_OPTIONS = "appRatingOptions"
    const val CID_APPEND_LIST = "cid_append_whitelist"
    const val CID_COOKIE_LIST = "cid_cookie_whitelist"
    const val CATEGORIES_AD_UNITS_CONFIG = "CategoriesAdUnitsConfig"
    const val DEEPLINK_WHITELIST = "deeplink_whitelist"
    /**
     * The constant name differs from the key it holds, "leserreporter_button".
     */
    const val REPORTER_CONFIG = "leserreporter_button"
    const val MULTI_LANGUAGE_OPTIONS = "multilanguage_options"
    const val SECTION_CONFIG = "section_config"
    const val VIDEO_CONFIG = "video"
    const val AD_CONFIG = "ad_config"
    const val BROKEN_EMBED_IFRAMES_WRAPPERS = "broken_embed_iframes_wrappers"
    const val LOCATION_PERMISSION_CONFIG = "location_permission"
    const val API_ENDPOINTS = "apiEndpoints"
    const val COMMENTING_RESTRICTION_OVERLAY = "commenting_restriction"
    const val NOW_PLAYER_INFOBOX = "now_player_infobox"
    const val PUSH_NOTIFICATIONS_KEY = "push_notifications"
    const val EMBEDED_LINKS = "embedLinkSettings"
    const val HIDDEN_SETTINGS_PIN = "hiddenSettingsPin"
}
