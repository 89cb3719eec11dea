package ch.dordario.apgconnect.events;

import ch.dordario.apgconnect.APGSDKManager;
import ch.dordario.apgconnect.logging.DateUtils;
import ch.dordario.apgconnect.logging.Logger;
import ch.dordario.apgconnect.networking.EventPayload;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class EventTracker {
    /**
     * Sends an event indicating that a user had interacted with (e.g. clicked on) a given ad creative.
     */
    public static boolean sendAdClickEvent(String creative) {
        return trackEvent("click", creative);
    }

    /**
     * Sends an event indicating that a given ad creative had been shown to a user.
     */
    public static boolean sendAdImpressionEvent(String creative) {
        return trackEvent("impression", creative);
    }

    /**
     * Returns false only for a null or empty creative; otherwise the event is handed off and true
     * is returned, even if sending later fails.
     */
    public static boolean trackEvent(String eventName, String creative) {
        if (creative == null || creative.isEmpty()) {
            Logger.logDebug(Logger.LogCategory.SYSTEM,"Warning: please provide a creativeID for sending an event!");
            return false;
        }
        Map<String, Object> data = new HashMap<>();
        // Timestamp is taken now, in GMT ISO form, not when the request is transmitted.
        data.put("timestamp", DateUtils.formatDate(new Date()) );
        data.put("type", eventName);
        data.put("creative", creative);
        APGSDKManager.sendEvent(EventType.AD, new EventPayload(data));
        return true;
    }

    /**
     * Sends a publisher event.
     * The request will contain the key value pairs passed in as parameters.
     */
    public static boolean sendPublisherEvent(Map<String, Object> data) {
        // No validation: the map is passed as is, so null or empty data is still sent.
        APGSDKManager.sendEvent(EventType.PUBLISHER, new EventPayload(data));
        return true;
    }

}
