/*
 * Represents one tracking event and turns it into the map that becomes one element of a request
 * payload. The constructor captures the topic, parameters, session id and count, universal id and
 * a timestamp in seconds at creation time. toJSONObject runs later, at send or overlay time, and
 * asks BeagleNative.shouldParameterBeAdded, given the per-event requiredProperties set, whether to
 * include each optional field; it reads the user id, client ref, agent, app version and GA client
 * id at that moment. Events order by that timestamp, which EventSerializer uses when it sorts the
 * stored events.
 */
package ch.brivetro.digital.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.BrivetroException;
import ch.brivetro.digital.network.UserAgentProvider;
import ch.brivetro.digital.utils.UniversalIdUtils;
import ch.brivetro.digital.utils.Utils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Event implements Serializable, Comparable<Event> {
    private static final String TAG = Event.class.getName();

    private final String topic;

    @Nullable
    private final UUID sessionId;

    /**
     * Holds -1 when no SessionInfo was given; toJSONObject only emits sessionCount when it is zero
     * or more.
     */
    private final long sessionCount;

    @Nullable
    private final String universalIdentifier;

    @Nullable
    private final Map<String, Object> params;

    /**
     * Whole seconds since the epoch; integer division truncates, so 12_999 ms becomes 12.
     */
    private final long timestamp;

    /**
     * May be null, as the constructor allows; it is passed unchanged to every
     * shouldParameterBeAdded check.
     */
    private final Set<String> requiredProperties;

    public Event(String topic,
                 Map<String, Object> params,
                 @Nullable
                 Set<String> requiredProperties,
                 @Nullable
                 SessionInfo sessionInfo) throws BrivetroException {
        this.topic = topic;
        this.sessionId = sessionInfo == null ? null : sessionInfo.getSessionId();
        this.sessionCount = sessionInfo == null ? -1 : sessionInfo.getSessionCount();
        this.universalIdentifier = UniversalIdUtils.getInstance().getUniversalId();
        this.params = params;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.requiredProperties = requiredProperties;
    }


    /**
     * Passes every argument straight through to the constructor.
     */
    public static Event messageEvent(String eventName,
                                     Map<String, Object> params,
                                     @Nullable
                                     Set<String> requiredProperties,
                                     @Nullable
                                     SessionInfo sessionInfo) throws BrivetroException {
        return new Event(eventName, params, requiredProperties, sessionInfo);
    }

    public String getTopic() {
        return topic;
    }

    /**
     * Builds a fresh map on each call; the user id, client ref, agent, app version and GA client
     * id are read now, not when the event was created.
     */
    public Map<String, Object> toJSONObject() throws BrivetroException {
        Map<String, Object> eventObject = new HashMap<>();
        eventObject.put("messageType", this.topic);
        eventObject.put("ts", timestamp);
        if (BeagleNative.shouldParameterBeAdded("sessionId", requiredProperties) && sessionId != null) {
            eventObject.put("sessionId", sessionId.toString());
        }
        if (BeagleNative.shouldParameterBeAdded("userId", requiredProperties) && BeagleNative.getLoggedInUserId() != null) {
            eventObject.put("userId", BeagleNative.getLoggedInUserId());
        }
        if (BeagleNative.shouldParameterBeAdded("sessionCount", requiredProperties) && sessionCount >= 0) {
            eventObject.put("sessionCount", sessionCount);
        }
        if (BeagleNative.shouldParameterBeAdded("clientRef", requiredProperties)) {
            String clientRef = BeagleNative.getClientRef();
            if (clientRef != null) {
                eventObject.put("clientRef", clientRef);
            }
        }
        if (BeagleNative.shouldParameterBeAdded("sdkVersion", requiredProperties)) {
            eventObject.put("sdkVersion", "null");
        }
        if (BeagleNative.shouldParameterBeAdded("userAgent", requiredProperties)) {
            eventObject.put("userAgent", UserAgentProvider.getInstance().getUserAgent());
        }

        /* a missing universalId is sent as an empty string */
        if (BeagleNative.shouldParameterBeAdded("universalId", requiredProperties)) {
            eventObject.put("universalId", universalIdentifier == null ? "" : universalIdentifier);
        }
        if (BeagleNative.shouldParameterBeAdded("appVersion", requiredProperties)) {
            eventObject.put("appVersion", Utils.getAppVersion());
        }

        // When params is non-null, eventData is the event's own params map, so the gaCid put below
        // is written into that map and stays there for later calls.
        Map<String, Object> eventData = new HashMap<>();
        if (params != null) {
            eventData = params;
        }
        if (BeagleNative.shouldParameterBeAdded("gaCid", requiredProperties)) {
            String gaCid = BeagleNative.getGaClientId();
            if (gaCid != null) {
                eventData.put("gaCid", gaCid);
            }
        }

        // platform and appId are added on every call, whatever requiredProperties holds.
        eventObject.put("platform", "android");
        eventObject.put("appId", BeagleNative.getApplicationIdAndroid());

        // If there are no params and no gaCid, the messageData key is left out entirely.
        if (!eventData.isEmpty()) {
            eventObject.put("messageData", eventData);
        }
        return eventObject;
    }

    @Override
    public int compareTo(@NonNull Event event) {
        // Orders by whole-second timestamp only, so events created within the same second compare
        // as equal.
        return Long.valueOf(timestamp).compareTo(event.timestamp);
    }
}
