package ch.brivetro.digital.tracking;

import android.app.Application;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.BrivetroException;
import ch.brivetro.digital.tracking.configuration.BatchingConfiguration;
import ch.brivetro.digital.tracking.configuration.TrackingConfiguration;
import ch.brivetro.digital.utils.LogUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;
import java.util.Set;

/**
 * Class that logs events and sends them to the configured endpoint
 */
public class EventTracker {


    /**
     * Constant indicating that Events are sent once the batch size or the time interval is reached.
     */
    public static final int FLUSH_TYPE_AUTO = 0;

    /**
     * Constant indicating that Events are only sent on an explicit flush.
     */
    public static final int FLUSH_TYPE_MANUAL = 1;

    /**
     * Constant indicating that Events are instantly tracked.
     */
    public static final int FLUSH_TYPE_INSTANT = 2;

    /**
     * Flush was called explicitly
     */
    public static final int FLUSH_REASON_EXPLICIT = 0;

    /**
     * Flush was called because the timer elapsed
     */
    public static final int FLUSH_REASON_TIMER = 1;

    /**
     * Flush was called because the threshold number of events to flush was met.
     */
    public static final int FLUSH_REASON_EVENT_THRESHOLD = 4;

    /**
     * The flush succeeded.
     */
    public static final int FLUSH_RESULT_SUCCESS = 0;

    /**
     * The server answered with a non-success status. The events are stored again for a retry.
     */
    public static final int FLUSH_RESULT_SERVER_ERROR = 1;

    /**
     * Flush did not happen because there's no internet connection.
     */
    public static final int FLUSH_RESULT_NO_CONNECTIVITY = 2;

    /**
     * The flush operation failed for some other reason. (example: could not create request, etc)
     */
    public static final int FLUSH_RESULT_UNKNOWN = 3;

    private static Object staticLock = new Object();
    /**
     * Static, so setFlushType on any tracker changes the behaviour of every queue. It starts at 0,
     * FLUSH_TYPE_AUTO.
     */
    private static int flushBehavior;

    private TrackingConfiguration trackingConfiguration = TrackingConfiguration.getInstance();
    private EventQueue eventQueue;

    /**
     * Read under staticLock so every thread sees the latest value.
     */
    public static int getFlushType() {
        synchronized (staticLock) {
            return flushBehavior;
        }
    }

    /**
     * Each tracker owns a queue whose storage file is keyed by the endpoint. Trackers created with
     * the same endpoint share one file.
     */
    public EventTracker(String endpoint) {
        eventQueue = new EventQueue(endpoint,
                BatchingConfiguration.getInstance().getBatchConfig(),
                new EventSerializer(BeagleNative.getContext()));
    }

    /**
     * The no-argument form uses the endpoint name "default".
     */
    public EventTracker() {
        this("default");
        BeagleNative.sdkInitialized();
    }

    public static void disableActivityTracking(Application application) {
        BeagleNative.sdkInitialized();
        ActivityTracker.getInstance().stopTracking(application);
    }

    public static void enableActivityTracking(Application application) {
        BeagleNative.sdkInitialized();
        ActivityTracker.getInstance().startTracking(application);
    }

    public void discardAllEvents() {
        eventQueue.discardAllEvents();
    }


    public void flush() {
        eventQueue.flush(FLUSH_REASON_EXPLICIT);
    }

    public void setFlushType(int fBehavior) {
        synchronized (this) {
            flushBehavior = fBehavior;
        }
    }

    public void trackEvent(@NonNull String eventName, @Nullable Map<String, Object> data) {
        trackEvent(eventName, data, null, SessionManager.getInstance().getCurrentSession());
    }

    public void trackEvent(@NonNull String eventName
            , @Nullable Map<String, Object> data
            , @Nullable Set<String> requiredProperties) {
        trackEvent(eventName, data, requiredProperties, SessionManager.getInstance().getCurrentSession());
    }

    private void trackEvent(@NonNull String topic, Map<String, Object> params,
                            @Nullable Set<String> requiredProperties,
                            @Nullable SessionInfo info) {
        // If currentSession is still valid, extend its lifetime
        if (trackingConfiguration.canTrackEvent(topic)) {
            SessionManager.getInstance().onInteractionWillOccur();
        }

        try {
            Event event = Event.messageEvent(topic, params, requiredProperties, info);
            trackEvent(event);
        } catch (BrivetroException e) {
            LogUtils.log("AppEvents", "Invalid app event: %s", e);
        } catch (Exception e) {
            LogUtils.log("AppEvents", "Undhandled log app event exception: %s", e);
        }
        // flush right away in instant mode
        if(flushBehavior == FLUSH_TYPE_INSTANT) {
            flush();
        }
    }

    private void trackEvent(Event event) {
        String topic = event.getTopic();

        if (this.trackingConfiguration.canTrackEvent(topic)) {
            // The overlay receives the JSON before queueing. This call may already add gaCid to
            // the caller's params map.
            BeagleNative.getLoggerOverlay().logeEvent(topic, true, event.toJSONObject());
            eventQueue.add(event);
        } else {
            if (null != topic) {
                LogUtils.log("AppEvents", "Event tracking is disabled in trackingConfig for this topic = %s", topic);
            }
        }
    }

    /**
     * IntDef with SOURCE retention only checks at lint time. Any int is still accepted at runtime.
     */
    @IntDef(value = {FLUSH_REASON_EXPLICIT, FLUSH_REASON_TIMER, FLUSH_REASON_EVENT_THRESHOLD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FlushReason {
    }

    @IntDef(value = {FLUSH_RESULT_SUCCESS, FLUSH_RESULT_NO_CONNECTIVITY, FLUSH_RESULT_SERVER_ERROR, FLUSH_RESULT_UNKNOWN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FlushResult {
    }

    @IntDef(value = {FLUSH_TYPE_AUTO, FLUSH_TYPE_MANUAL, FLUSH_TYPE_INSTANT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FlushType {
    }

}
