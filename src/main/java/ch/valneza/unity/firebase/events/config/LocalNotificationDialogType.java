/*
 * Lists the kinds of alert, in-app event and board messages as string constants, which are matched
 * by exact, case-sensitive value. Unlike LocalAppEvents, no set collects them here.
 */
package ch.valneza.unity.firebase.events.config;

/**
 * Types of dialogs or board messages that can be displayed
 */
public class LocalNotificationDialogType {
    public final static String ALERT_TYPE = "alert";
    public final static String FIREBASE_IN_APP_EVENT = "firebase_in_app_event";
    public final static String BOARD_LOCATION_TYPE = "board_location";
    public final static String BOARD_NOTIFICATIONS_UPDATE_TYPE = "board_notifications_update";
    public final static String BOARD_NOTIFICATIONS_TYPE = "board_notifications";
    public final static String BOARD_APP_REVIEW_TYPE = "board_review";
    public final static String BOARD_GENERIC = "board_generic";
}
