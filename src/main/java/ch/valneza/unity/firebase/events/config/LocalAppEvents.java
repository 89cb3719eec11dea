/*
 * Names the local app events as string constants and gathers all 25 of them into one shared set,
 * so other code can test whether an event name is known with a single contains call. The constants
 * are compile-time strings used as keys. The set is a public static HashSet that is filled once,
 * when the class is initialized.
 */
package ch.valneza.unity.firebase.events.config;

import java.util.HashSet;
import java.util.Set;

/**
 * The types of important local events for an attempt to show a message in any part of the view
 */
public class LocalAppEvents {
    /**
     * This set is public, static and not final, so it is shared across the whole process and any
     * caller can add to it, remove from it or replace it. Lookups use String.equals, so they are
     * case-sensitive.
     */
    public static Set<String> events = new HashSet<>();

    static {
        // These adds can come before the declarations because each constant is a compile-time
        // String constant and already holds its value here. A constant made non-final or computed
        // at runtime would be added as null. A new event name must also be added in this block, or
        // the set will not contain it.
        events.add(LocalAppEvents.APP_OPEN);
        events.add(LocalAppEvents.APP_OPEN_AFTER_UPDATE);
        events.add(LocalAppEvents.LOGIN);
        events.add(LocalAppEvents.INAPP_NON_RENEWABLE_COUNT);
        events.add(LocalAppEvents.DATE);
        events.add(LocalAppEvents.INSTALL_DATE);
        events.add(LocalAppEvents.LAST_OPEN_DATE);
        events.add(LocalAppEvents.ABO_PLUS_HITS);
        events.add(LocalAppEvents.PUSH_SUBSCRIBED);
        events.add(LocalAppEvents.PUSH_STATUS);
        events.add(LocalAppEvents.COUNT_SHARES);
        events.add(LocalAppEvents.COUNT_ABOPAGE);
        events.add(LocalAppEvents.COUNT_APP_OPENED_LAST_WEEK);
        events.add(LocalAppEvents.COUNT_APP_OPENED_LAST_MONTH);
        events.add(LocalAppEvents.COUNT_ARTICLE_READ);
        events.add(LocalAppEvents.TEST_USER);
        events.add(LocalAppEvents.APP_VERSION_CODE);
        events.add(LocalAppEvents.LOCATION_PERMISSION_LEVEL);
        events.add(LocalAppEvents.INAPP_ID);
        events.add(LocalAppEvents.INAPP_FIRST_SUBSCRIPTION);
        events.add(LocalAppEvents.INAPP_LAST_RENEWAL);
        events.add(LocalAppEvents.INAPP_EXPIRATION);
        events.add(LocalAppEvents.INAPP_TYPE);
        events.add(LocalAppEvents.USER_FORCE_LOGOUT);
        events.add(LocalAppEvents.LAST_PUSH_SETTINGS_UPDATE);
    }

    public static final String APP_OPEN = "app_open";

    public static final String APP_OPEN_AFTER_UPDATE = "app_open_after_update";

    /**
     * Fact of login to the application
     */
    public static final String LOGIN = "login";


    public static final String INAPP_NON_RENEWABLE_COUNT = "inapp_non_renewable_count";

    public static final String DATE = "date";

    public static final String INSTALL_DATE = "install_date";

    /**
     * The value is in mixed case, as is ABO_PLUS_HITS below, so a lookup for "lastopen_date"
     * misses this entry.
     */
    public static final String LAST_OPEN_DATE = "lastOpen_date";

    public static final String ABO_PLUS_HITS = "count_aboPlus_hits";

    public static final String PUSH_SUBSCRIBED = "push_subscribed";

    public static final String PUSH_STATUS = "push_status";

    public static final String COUNT_SHARES = "count_shares";
    public static final String COUNT_ABOPAGE = "count_abopage";
    public static final String COUNT_APP_OPENED_LAST_WEEK = "count_app_opened_last_week";
    public static final String COUNT_APP_OPENED_LAST_MONTH = "count_app_opened_last_month";
    public static final String COUNT_ARTICLE_READ = "count_article_read";

    public static final String TEST_USER = "testerOnly";
    public static final String APP_VERSION_CODE = "app_version_code";

    public static final String LOCATION_PERMISSION_LEVEL = "location_permission_level";

    public static final String INAPP_ID = "inapp_id";
    public static final String INAPP_FIRST_SUBSCRIPTION = "inapp_first_subscription";
    public static final String INAPP_LAST_RENEWAL = "inapp_last_renewal";
    public static final String INAPP_EXPIRATION = "inapp_expiration";
    public static final String INAPP_TYPE = "inapp_type";

    public static final String USER_FORCE_LOGOUT = "user_force_logout";

    public static final String LAST_PUSH_SETTINGS_UPDATE = "last_push_settings_update";
}
