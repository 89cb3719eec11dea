/*
 * Defines the fixed strings of an analytics vocabulary as compile-time constants, grouped into
 * nested objects for event names, event categories, event actions, event labels, parameter keys
 * (Variables), parameter values, screen names and overlay names. Nothing here runs or holds state,
 * and every member is a const val String. Code that references one gets the literal copied in at
 * compile time, so an edited value only takes effect once the code using it is rebuilt. The same
 * text appears in several groups (app_open, cancelled, link_clicked, Campaign Open), so each
 * object is only a namespace for choosing a literal. Matching is on exact text, and the values mix
 * snake_case, camelCase and Title Case, so they must be kept exactly as written.
 */
package ch.valneza.disco.domain.analytics.firebase

object FirebaseConfig {

    /**
     * Event names. Several of them repeat EventAction values character for character, for example
     * APP_OPEN, SEARCH_START and LOCATION_OVERLAY_HIT.
     */
    object Events {
        const val APP_FIRST_INSTALL = "first_install"
        const val APP_OPEN = "app_open"

        /**
         * events categories
         */
        const val BOOKMARK = "bookmark"
        /**
         * The constant name and the string differ here: the value is just login, which is also the
         * value of ScreenNames.LOGIN.
         */
        const val PIANO_LOGIN = "login"
        const val CAMPAIGN_OPEN = "campaign_open"
        const val CHANGE_TEXT_SIZE = "change_text_size"
        const val COMMENT_VIEW = "comment_view"
        const val CUSTOM_ALERT_HIT = "custom_alert_hit"
        const val CUSTOM_ALERT_INTERACTION = "custom_alert_interaction"
        const val ECOMMERCE_PURCHASE = "ecommerce_purchase"
        const val ENABLE_PUSH = "enable_push"
        const val GIFT_ARTICLE = "gift_article"
        const val INFOBOX = "infobox"
        const val LOCATION_ENABLE = "location_enable"
        const val LOCATION_INTERACTION = "location_overlay_interaction"
        const val LOCATION_OVERLAY_HIT = "location_overlay_hit"
        const val NAVIGATION_ARTICLE_LINK_IMPRESSION = "navigation_article_link_impression"
        const val NAVIGATION_MY_ACCOUNT_MENU_OPEN = "navigation_myaccount_menu_open"
        const val NAVIGATION_TAG_CLICK = "navigation_tags_click"
        const val NEWSLETTER_SEND = "newsletter"
        const val NOTIFICATIONS = "notifications"
        const val NOTIFICATIONS_UPDATE = "notifications_update"
        const val OVERLAY_BUTTON_CLICK = "overlay_button_click"
        const val OVERLAY_BUTTON_LINK = "overlay_button_link"
        const val OVERLAY_CLOSE = "overlay_close"
        const val OVERLAY_LINK_CLICK = "overlay_link_click"
        const val OVERLAY_SHOW = "overlay_show"
        /**
         * The value carries a custom_ prefix that the constant name lacks, so the event name is
         * custom_screen_view and not screen_view.
         */
        const val SCREEN_VIEW = "custom_screen_view"
        const val SCROLL_DEPTH = "scroll_depth"
        const val SEARCH_START = "search_start"
        const val SEARCH_SELECT = "search_select"
        const val SHARE = "share"
        const val SLIDESHOW = "slideshow"
        const val TEASER_CLICK = "teaser_click"
        const val TEASER_IMPRESSION = "teaser_impression"
        const val VIDEO_COMPLETE = "video_complete"
        const val VIDEO_ERROR = "video_error"
        const val VIDEO_PAUSE = "video_pause"
        const val VIDEO_PLAY = "video_play"
        const val VIDEO_PROGRESS = "video_progress"
        const val VIDEO_RESUME = "video_resume"

        /**
         * overlays
         */
        const val GENERIC = "generic"
        /**
         * GENERIC and REGISTRATION are bare words with no suffix, unlike the full event names
         * above them.
         */
        const val REGISTRATION = "registration"

        /**
         * The leading underscore lets this value be appended to a name, as in review plus
         * _overlay_hit giving review_overlay_hit, which is exactly REVIEW_OVERLAY_HIT. Likewise
         * generic plus _overlay_hit gives generic_overlay_hit, which has no constant of its own.
         */
        const val _OVERLAY_HIT = "_overlay_hit"
        const val _OVERLAY_INTERACTION = "_overlay_interaction"

        /**
         * review overlay
         */
        const val REVIEW_OVERLAY_HIT = "review_overlay_hit"
        /**
         * Both review strings also appear in EventAction, so either constant yields the same text.
         */
        const val REVIEW_OVERLAY_INTERACTION = "review_overlay_interaction"

        /**
         * in-app messaging
         */
        const val IN_APP_MESSAGING_HIT = "inapp_message_hit"
        /**
         * These names differ from the constants of the same name in EventCategory (hit, open,
         * dismiss): same identifier, different strings, depending on the enclosing object.
         */
        const val IN_APP_MESSAGING_CLICK = "inapp_message_interaction"
        const val IN_APP_MESSAGING_DISMISS = "inapp_message_dismissed"
    }

    /**
     * Category strings are mostly Title Case with spaces, but INFOBOX_OPEN, INFOBOX_CLOSE and the
     * in-app messaging entries are lowercase. Because comparison is on exact text, changing the
     * case produces a different category.
     */
    object EventCategory {

        const val E_COMMERCE = "E-Commerce"
        const val CAMPAIGN = "Campaign Open"
        const val APP_CUSTOM_ALERTS = "App Custom Alerts"

        /*
         * app events
         */
        const val APP_OPEN = "App Open"

        /*
         * bookmark
         */
        const val BOOKMARK = "Bookmark"

        /*
         * internal search
         */
        const val SEARCH = "Internal Search"

        /*
         * navigation
         */
        const val NAVIGATION = "Navigation"

        /**
         * share
         */
        const val SHARE = "Share"

        /**
         * newsletter
         */
        const val NEWSLETTER = "Newsletter"

        /**
         * comment
         */
        const val COMMENT = "Comment"

        /**
         * account
         */
        const val LOGIN = "Login"

        /**
         * settings
         */
        const val SETTINGS = "Settings"

        /**
         * video
         */
        const val VIDEO = "Video"

        /**
         * slideshow
         */
        const val SLIDESHOW = "Slideshow"

        /**
         * The value is singular Notification, while Events.NOTIFICATIONS is the plural lowercase
         * notifications.
         */
        const val NOTIFICATION = "Notification"

        /*
         * review
         */
        const val REVIEW = "Review"

        /**
         * scroll depth
         */
        const val SCROLL_DEPTH = "Scroll Depth"

        /**
         * Infobox
         */
        const val INFOBOX_OPEN = "infobox_open"
        /**
         * INFOBOX_OPEN and INFOBOX_CLOSE are the only snake_case values among the categories.
         */
        const val INFOBOX_CLOSE = "infobox_close"

        /**
         * Paywall
         */
        const val PAYWALL = "Paywall"

        /**
         * Recommendation
         */
        const val RECOMMENDATION = "Recommendation"

        /*
         * overlay in-app messaging
         */

        const val IN_APP_MESSAGING_HIT = "hit"
        /**
         * The value is open even though the constant name says CLICK.
         */
        const val IN_APP_MESSAGING_CLICK = "open"
        const val IN_APP_MESSAGING_DISMISS = "dismiss"
    }

    /**
     * Action strings. CAMPAIGN keeps the Title Case value Campaign Open, the same text as
     * EventCategory.CAMPAIGN, while the other actions are lowercase.
     */
    object EventAction {
        /**
         * shared actions events
         */
        const val CANCELLED = "cancelled"
        /**
         * LINK_CLICKED and CANCELLED equal OVERLAY_ACTION_LINK_CLICKED and
         * OVERLAY_ACTION_CANCELLED further down, so the two pairs are interchangeable.
         */
        const val LINK_CLICKED = "link_clicked"
        const val REMOVED = "removed"
        const val ADDED = "added"

        const val CAMPAIGN = "Campaign Open"
        const val ECOMMERCE_PURCHASE = "ecommerce_purchase"
        const val REGISTRATION_COMPLETED = "registration_completed"
        const val REGISTRATION_START = "registration_start"
        const val SUCCESS_EMAIL_ACTIVATION = "success_email_activation"

        /**
         * app actions events
         */
        const val APP_FIRST_OPEN = "first_open"
        /**
         * APP_OPEN and APP_FIRST_INSTALL match the Events constants with the same names.
         * APP_FIRST_OPEN (first_open) has no counterpart in Events.
         */
        const val APP_OPEN = "app_open"
        const val APP_FIRST_INSTALL = "first_install"

        /**
         * internal search
         */
        const val SEARCH_START = "search_start"
        const val SEARCH_SELECT = "search_select"

        /**
         * location service
         */
        const val LOCATION_ENABLE = "location_enable"
        const val LOCATION_OVERLAY_HIT = "location_overlay_hit"
        const val LOCATION_INTERACTION = "location_overlay_interaction"

        /**
         * navigation actions events
         */
        const val NAVIGATION_TOP = "navigation_top"
        const val NAVIGATION_BOTTOM = "navigation_bottom"
        const val NAVIGATION_FLYOUT = "navigation_flyout"
        const val NAVIGATION_BUTTON_CLICK = "navigation_button_click"
        const val NAVIGATION_SETTINGS = "navigation_settings"
        const val NAVIGATION_MY_ACCOUNT = "navigation_myaccount"
        /**
         * Unlike the other navigation actions, this value has no navigation_ prefix; it is plain
         * search, the same text as ScreenNames.SEARCH.
         */
        const val NAVIGATION_SEARCH = "search"
        const val NAVIGATION_SECTION = "navigation_section"
        const val ARTICLE_LINK_IMPRESSION = "article_link_impression"
        const val ARTICLE_LINK_CLICK = "article_link_click"
        const val SECTION_CLICK = "section_click"
        const val SECTION_COLLAPSE = "section_collapse"
        const val SECTION_EXPAND = "section_expand"

        /**
         * share actions events
         */
        const val SHARE_NATIVE = "native"

        /**
         * login actions events
         */
        const val LOGIN = "log_in"
        const val LOGIN_SUCCESS = "login_success"
        const val LOGOUT = "log_out"
        const val LOGOUT_SUCCESS = "logout_success"
        const val REGISTRATION = "registration"
        const val SIGN_UP = "sign_up"

        /**
         * The value tag is also the value of ScreenNames.TAG.
         */
        const val TAG = "tag"

        /**
         * slideshow actions
         */
        const val HORIZONTAL = "horizontal"
        const val VERTICAL = "vertical"

        /**
         * video actions events
         */
        const val COMPLETE = "complete"
        const val ERROR = "error"
        const val PAUSE = "pause"
        const val PLAY = "play"
        const val RESUME = "resume"

        /**
         * progress percentages
         */
        const val PERCENT_25 = "25percent"
        /**
         * Progress steps are 25, 50, 75 and 95; there is no 100 percent entry. The digits come
         * before the word, with no separator, as in 50percent.
         */
        const val PERCENT_50 = "50percent"
        const val PERCENT_75 = "75percent"
        const val PERCENT_95 = "95percent"

        /**
         * Infobox actions
         */
        const val VIEW = "view"
        const val CLOSE = "close"

        /**
         * text size event actions
         */
        const val TEXT_SIZE = "text_size"

        /**
         * My Account menu actions
         */
        const val MY_ACCOUNT_MENU_OPEN = "my_account_menu_open"
        const val MY_ACCOUNT_MENU_CLICK = "my_account_menu_click"
        /**
         * Settings menu actions
         */
        const val SETTINGS_CLICK = "settings_click"

        /**
         * overlay events
         */
        const val OVERLAY_ACTION_LINK_CLICKED = "link_clicked"
        /**
         * Duplicates CANCELLED above; both resolve to cancelled.
         */
        const val OVERLAY_ACTION_CANCELLED = "cancelled"

        /**
         * Recommender actions
         */
        const val CLICK_RELATED_ARTICLES = "click-related_articles"
        /**
         * CLICK_RELATED_ARTICLES mixes a hyphen and an underscore in click-related_articles, and
         * it has to stay that way to keep matching existing text.
         */
        const val RECOMMENDER_CLICK = "recommender_click"

        /**
         * notification
         */
        const val NOTIFICATION = "notification"

        /**
         * overlay
         */
        const val HIT = "hit"

        /**
         * review tracking
         */
        const val REVIEW_OVERLAY_HIT = "review_overlay_hit"
        const val REVIEW_OVERLAY_INTERACTION = "review_overlay_interaction"

        /**
         * The value swipe is a lowercase verb; the slideshow labels SWIPE_FULLSCREEN,
         * SWIPE_EMBEDDED_FRONT and SWIPE_EMBEDDED sit in EventLabel.
         */
        const val SWIPE = "swipe"
    }

    object EventLabel {
        /**
         * ENABLED and DISABLED are generic on and off labels. Values holds a separate pair,
         * activate and deactivate.
         */
        const val ENABLED = "enabled"
        const val DISABLED = "disabled"

        /**
         * overlay
         */
        const val REVIEW_OVERLAY = "review_overlay"
        const val REVIEW_POSITIVE = "review_positive"
        const val REVIEW_SEND_FEEDBACK = "review_send_feedback"
        const val REVIEW_SEND_FEEDBACK_EMAIL = "review_send_feedback_email"
        const val REVIEW_SEND_FEEDBACK_LATER = "review_send_feedback_later"
        const val REVIEW_CANCEL = "review_cancel"

        /**
         * text size event labels
         */
        const val TEXT_SIZE_BIG = "big"
        /**
         * very-big uses a hyphen, while the other size labels are single words.
         */
        const val TEXT_SIZE_VERY_BIG = "very-big"
        const val TEXT_SIZE_NORMAL = "normal"
        const val TEXT_SIZE_SMALL = "small"

        /**
         * slideshow labels
         */
        const val SWIPE_FULLSCREEN = "fullscreen"
        /**
         * Both embedded labels begin with embedded, so a prefix check on embedded matches both of
         * them.
         */
        const val SWIPE_EMBEDDED_FRONT = "embedded_frontpage"
        const val SWIPE_EMBEDDED = "embedded"

        /**
         * The value open is also the value of EventCategory.IN_APP_MESSAGING_CLICK.
         */
        const val OPEN = "open"
        const val ONELOG = "onelog"
    }

    /**
     * Parameter keys. Their spelling is mixed, for example article_readingTime, collapsedSections,
     * isGifted, termId and overlay_templateVariantID, and each key is case-sensitive text, so
     * normalizing the style would create different keys.
     */
    object Variables {
        const val ACTIVE_SUBSCRIPTION_TYPE = "active_subscription_type"

        const val INAPP_TYPE = "inapp_type"

        const val INAPP_ID = "inapp_id"

        const val INAPP_LAST_RENEWAL = "inapp_last_renewal"

        const val INAPP_FIRST_SUBSCRIPTION = "inapp_first_subscription"

        const val INAPP_NON_RENEWABLE_COUNT = "inapp_non_renewable_count"

        const val INAPP_EXPIRATION = "inapp_expiration"

        const val SUBSCRIPTION_EXPIRATION = "subscription_expiration"

        const val SUBSCRIPTION_STATUS = "subscription_status"

        const val USER_STATUS = "user_status"

        const val USER_SUBSTATUS = "user_substatus"

        const val VIDEO_URL = "video_url"

        const val ARTICLE_TYPE = "article_type"

        /**
         * Snake case with a camelCase tail; the T in readingTime is upper case.
         */
        const val ARTICLE_READING_TIME = "article_readingTime"

        const val ARTICLE_LENGTH = "article_length"

        const val ARTICLE_TITLE = "article_title"

        const val VIDEO_DURATION = "video_duration"

        const val VIDEO_NAME = "video_name"

        const val VIDEO_ID = "video_id"

        const val MEDIA_TITLE = "media_title"

        const val SCROLL_DEPTH_PERCENTAGE = "scroll_depth_percentage"

        const val VIDEO_PUB_DATE = "video_publication_date"

        const val PUB_DATE = "publication_date"

        const val ARTICLE_ID = "article_id"

        const val AUTHOR_NAME = "author_name"

        const val TAG_NAME = "tag_name"

        const val TAG_ID = "tag_id"

        const val TX_PROFILE_ID = "tx_profile_id"

        const val BEAGLE_ID = "beagle_id"

        const val PREMIUM = "premium"

        const val CATEGORY = "category"

        const val SUBCATEGORY = "subcategory"

        const val PAGE_TYPE = "pagetype"

        const val LOGIN_STATUS = "login_status"

        /**
         * Written in camelCase with no underscore, unlike most keys here.
         */
        const val COLLAPSED_SECTIONS = "collapsedSections"

        const val EVENT_SECTION = "event_section"

        const val IS_GIFTED = "isGifted"

        const val PRODUCT_CATEGORY = "product_category"

        /**
         * EVENT, EVENT_ACTION, EVENT_CATEGORY and EVENT_LABEL share their names with the Events,
         * EventAction, EventCategory and EventLabel objects.
         */
        const val EVENT = "event"

        const val EVENT_ACTION = "event_action"

        const val EVENT_CATEGORY = "event_category"

        const val EVENT_LABEL = "event_label"

        /**
         * Both overlay template keys end in an upper-case ID, while C1_ID, TAG_ID and the other id
         * keys end in lowercase _id.
         */
        const val OVERLAY_TEMPLATE_VARIANT_ID = "overlay_templateVariantID"

        const val OVERLAY_TEMPLATE_ID = "overlay_templateID"

        const val OVERLAY_DEST_LINK = "overlay_dest_link"

        const val OVERLAY_OFFERID = "overlay_offerID"

        const val CID = "cid"

        const val BRIVETRO_ID = "brivetro_id"

        const val BRIVETRO_ID_UP = "brivetro_id_up"

        const val BUTTON_POSITION = "button_position"

        const val PIANO_TAGS = "piano_tags"

        const val PUSH_STATUS = "push_status"

        const val TERM_ID = "termId"

        const val C1_ID = "c1_id"

        const val CUSTOM_SCREEN_NAME = "custom_screen_name"

        const val PAGE = "page"

        const val DARK_MODE = "dark_mode"

        const val PUSH_ID = "push_id"

        /**
         * The key that shares its name with the three ENVIRONMENT_ values in Values.
         */
        const val ENVIRONMENT = "environment"
    }

    /**
     * Parameter values whose constant names line up with keys in Variables: ENVIRONMENT,
     * USER_STATUS, USER_SUBSTATUS, PAGE_TYPE and LOGIN_STATUS.
     */
    object Values {

        /**
         * 3 possible environments
         */
        const val ENVIRONMENT_IGR = "igr"
        /**
         * There are exactly three environment strings, matching the count stated above.
         */
        const val ENVIRONMENT_DEV = "dev"
        const val ENVIRONMENT_PROD = "prod"


        /**
         * activate / deactivate
         */
        const val ACTIVATE = "activate"
        /**
         * ACTIVATE and DEACTIVATE are verbs, unlike the adjectives enabled and disabled in
         * EventLabel.
         */
        const val DEACTIVATE = "deactivate"

        /**
         * Two sub-status values and three status values. They are separate sets, so subscribed is
         * never among the USER_STATUS_ constants.
         */
        const val USER_SUB_STATUS_SUBSCRIBED = "subscribed"
        const val USER_SUB_STATUS_UNSUBSCRIBED = "unsubscribed"
        const val USER_STATUS_REGISTERED = "registered"
        const val USER_STATUS_ANONYMOUS = "anonymous"
        const val USER_STATUS_ACTIVATED = "activated"

        /**
         * page types
         */
        const val PAGE_TYPE_FRONT = "front"
        /**
         * PAGE_TYPE_TAG is camelCase tagPage, while the other page types are single lowercase
         * words.
         */
        const val PAGE_TYPE_LIST = "list"
        const val PAGE_TYPE_TAG = "tagPage"
        const val PAGE_TYPE_CONTENT = "content"

        /**
         * login status
         */
        const val USER_LOGGED_IN = "logged_in"
        /**
         * Login status values use underscores, logged_in and logged_out.
         */
        const val USER_LOGGED_OUT = "logged_out"
    }

    /**
     * Screen name strings. SETTINGS and PUSH_SETTINGS share the settings prefix, and PUSH_SETTINGS
     * adds a slash segment.
     */
    object ScreenNames {
        const val FRONT = "frontpage"
        const val TAG = "tag"
        const val MENU = "flyout"
        const val SETTINGS = "settings"
        const val RECENT = "recent"
        const val WEATHER = "weather-detail"
        const val LOGIN = "login"
        const val READING_HISTORY = "reading_history"
        const val BOOKMARKS = "bookmarks"
        const val MY_ACCOUNT = "my_account"
        const val ONBOARDING = "onboarding"
        /**
         * The slash is part of the value, so this screen name is the SETTINGS value followed by
         * /push.
         */
        const val PUSH_SETTINGS = "settings/push"
        const val ABO = "abonnement"
        const val PAYWALL = "paywall"
        const val SEARCH = "search"
        const val PRIVACY_POLICY = "legal"
        const val SLIDESHOW = "slideshow"
    }

    /**
     * Overlay names. GENERIC here is generic_overlay, not the bare generic of Events.GENERIC.
     */
    object OverlayNames {
        const val GENERIC = "generic_overlay"

        /**
         * NOTIFICATIONS and NOTIFICATIONS_UPDATE have the same text as the Events constants with
         * those names.
         */
        const val NOTIFICATIONS = "notifications"

        const val NOTIFICATIONS_UPDATE = "notifications_update"
    }
}
