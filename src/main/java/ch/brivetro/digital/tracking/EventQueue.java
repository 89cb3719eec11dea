/*
 * Buffers events for one base endpoint and sends them in batches. Each event is kept in memory and
 * also written to disk through EventSerializer. Every add, flush, timer dispatch, discard and the
 * initial disk load runs on one static single-thread executor shared by all queues, so these steps
 * never overlap. A flush deletes the stored file and snapshots the in-memory list. It then groups
 * the events by per-topic URL and caps each group at the maximum batch size, returning the rest to
 * the queue and to disk. It posts each group synchronously and, on a server error or no
 * connectivity, writes the failed events back and reloads the queue from disk.
 */
package ch.brivetro.digital.tracking;

import static ch.brivetro.digital.tracking.EventTracker.FLUSH_REASON_EVENT_THRESHOLD;
import static ch.brivetro.digital.tracking.EventTracker.FLUSH_REASON_EXPLICIT;
import static ch.brivetro.digital.tracking.EventTracker.FLUSH_REASON_TIMER;
import static ch.brivetro.digital.tracking.EventTracker.FLUSH_RESULT_NO_CONNECTIVITY;
import static ch.brivetro.digital.tracking.EventTracker.FLUSH_RESULT_SERVER_ERROR;
import static ch.brivetro.digital.tracking.EventTracker.FLUSH_RESULT_SUCCESS;
import static ch.brivetro.digital.tracking.EventTracker.FLUSH_RESULT_UNKNOWN;
import static ch.brivetro.digital.tracking.EventTracker.FLUSH_TYPE_INSTANT;
import static ch.brivetro.digital.tracking.EventTracker.FLUSH_TYPE_MANUAL;

import android.text.TextUtils;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.models.BatchConfig;
import ch.brivetro.digital.utils.LogUtils;
import ch.brivetro.digital.utils.NetworkStateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

class EventQueue {

    /**
     * Static, so every EventQueue instance shares this one worker thread and its timer.
     */
    private static ScheduledExecutorService singleThreadExecutor = Executors.newSingleThreadScheduledExecutor();
    private static final String TAG = EventQueue.class.getName();


    private volatile EventList eventList = new EventList();
    /**
     * Read and written only on the executor thread, by the add task and dispatchTask; non-null
     * means a timer flush is already pending.
     */
    private ScheduledFuture scheduledFuture;

    private final String endpoint;
    private final EventSerializer eventSerializer;
    private final BatchConfig batchConfig;

    public EventQueue(String endpoint,
                      BatchConfig batchConfig,
                      EventSerializer eventSerializer) {
        this.endpoint = endpoint;
        this.batchConfig = batchConfig;
        this.eventSerializer = eventSerializer;
        initEventList();
    }

    /**
     * Returns null when no event in the list could be serialized, so the caller skips that URL.
     */
    private Request buildRequestForSession(String url, EventList eventsToSend) {
        Request request = Request.post(null, url);

        int numEvents = eventsToSend.populateRequest(request);

        if (numEvents == 0) {
            /* nothing to log, so there's no payload */
            return null;
        }
        return request;
    }

    /**
     * Builds at most one request per URL per flush; events over the batch cap wait for a later
     * flush.
     */
    private List<RequestMetaData> buildRequestsForSession(EventList eventsToSend) {

        List<RequestMetaData> requests = new ArrayList<>();
        Map<String, EventList> eventListMap = createEventListMap(eventsToSend.getEvents());

        for (String url : eventListMap.keySet()) {
            EventList events = eventListMap.get(url);
            if (events == null) {
                continue;
            }
            EventList postEvents = getEventsThatCanBeSendInOnePostRequest(events);
            Request request = buildRequestForSession(url, postEvents);
            if (request == null) {
                continue;
            }
            requests.add(new RequestMetaData(request, postEvents));
        }

        return requests;
    }

    /*
     * Groups the events by their endpoint URL: {"endpoint_url" => EventList}
     */
    private Map<String, EventList> createEventListMap(java.util.List<Event> events) {
        Map<String, EventList> eventListMap = new HashMap<>();
        for (Event event : events) {
            String topic = event.getTopic();
            String url = BeagleNative.getEndpointUrl(endpoint, topic);
            EventList list = eventListMap.get(url);
            if (list == null) {
                list = new EventList();
                eventListMap.put(url, list);
            }
            list.addEvent(event);
        }
        return eventListMap;
    }

    /**
     * Dispatches events synchronously
     *
     * @param reason reason for the flush
     */
    private void flushSync(int reason) {
        try {
            // Without a base endpoint URL, the pending in-memory events are dropped; the stored
            // file is not touched here.
            if (TextUtils.isEmpty(BeagleNative.getEndpointUrl(endpoint))) {
                eventList.clear();
                return;
            }

            // The inner catch logs failures from sending, so an exception never escapes onto the
            // shared executor thread.
            try {
                sendEventsToServer(reason);
            } catch (Exception ex) {
                LogUtils.error(TAG, "Caught unexpected exception while flushing app events: ", ex);
            }
        } catch (Exception exception) {
            LogUtils.error(TAG, "Caught unrealistic exception while flushing app events: ", exception);
        }
    }

    /*
     * Returns maximum number of events that can be sent in one POST request;
     * the remaining events are put back into the queue and persisted.
     */
    private EventList getEventsThatCanBeSendInOnePostRequest(EventList allEvents) {

        List<Event> allEventsList = allEvents.getEvents();
        int numSelectedEvents = 0;
        int maxEvents = batchConfig.getMaxBatchSize();
        EventList result = new EventList();

        // iterator.remove mutates the group's own backing list, so after the loop allEvents holds
        // only the leftovers.
        for (Iterator<Event> iterator = allEventsList.iterator(); iterator.hasNext() && numSelectedEvents < maxEvents; ) {
            Event event = iterator.next();
            result.addEvent(event);
            iterator.remove();
            numSelectedEvents++;
        }

        if (allEvents.getSize() != 0) {
            eventList.addEvents(allEvents.getEvents());
            eventSerializer.persistEvents(allEvents, endpoint);
        }

        return new EventList(result);
    }

    /**
     * Maps the response to a flush result, reports successfully sent events to the logger overlay,
     * and writes failed events back for a later retry.
     */
    private void handleResponse(
            Request request,
            Response response,
            EventList eventsToLog) {

        String errorMessage;
        int flushResult;

        if (response == null) {
            errorMessage = "Could not make a request (response was null)";
            flushResult = FLUSH_RESULT_UNKNOWN;
        } else if (!response.isSuccessful()) {
            errorMessage = response.code() + "," + response.message();
            flushResult = FLUSH_RESULT_SERVER_ERROR;
        } else {
            // The false flag marks the event as dispatched; trackEvent reports the same event with
            // true when it is queued.
            for (Event event : eventsToLog.getEvents()) {
                try {
                    BeagleNative.getLoggerOverlay().logeEvent(event.getTopic(), false, event.toJSONObject());
                } catch (Exception ex) {
                    LogUtils.error(TAG, "Caught exception while reporting a dispatched event: ", ex);
                }
            }

            errorMessage = "Success";
            flushResult = FLUSH_RESULT_SUCCESS;
        }

        if (LogUtils.canLogPayload()) {
            LogUtils.log(
                    TAG,
                    "Dispatch completed\nResult: %s\n  Events JSON: %s",
                    errorMessage,
                    request.getJsonPayload());
        } else if (LogUtils.canLogEvents()) {
            LogUtils.log(
                    TAG,
                    "Dispatch completed\nResult: %s",
                    errorMessage);
        }

        // A null response counts as no connectivity only when the device is offline; otherwise it
        // stays unknown and its events are not kept.
        if (flushResult == FLUSH_RESULT_UNKNOWN && NetworkStateUtils.isOffline()) {
            flushResult = FLUSH_RESULT_NO_CONNECTIVITY;
        }

        // Keep the events for a later retry on server errors and missing connectivity
        if ((flushResult == FLUSH_RESULT_SERVER_ERROR || flushResult == FLUSH_RESULT_NO_CONNECTIVITY)
                && BeagleNative.canTrack()) {
            // The events are merged into the stored file, which may already hold leftovers from
            // the batch cap. The file is then read back and replaces the in-memory list, so memory
            // and disk hold the same sorted set without duplicates.
            eventSerializer.persistEvents(eventsToLog, endpoint);
            EventList list = eventSerializer.readStoredEvents(endpoint);
            eventList.clear();
            eventList.addEvents(list.getEvents());
        }
    }

    /**
     * Loads the stored events on the executor, so the constructor does no disk I/O; any add or
     * flush queued later runs only after this load.
     */
    private void initEventList() {
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                EventList cached = eventSerializer.readStoredEvents(endpoint);
                eventList.addEvents(cached.getEvents());
            }
        });
    }

    private synchronized void sendEventsToServer(int reason) {

        String reasonString = "unknown";
        // 0 is the value of FLUSH_REASON_EXPLICIT.
        if (reason == 0) {
            reasonString = "EXPLICIT";
        } else if (FLUSH_REASON_TIMER == reason) {
            reasonString = "TIMER";
        } else if (FLUSH_REASON_EVENT_THRESHOLD == reason) {
            reasonString = "THRESHOLD";
        }

        // Deleting the file first means only events re-persisted during this flush, leftovers or
        // failed ones, end up on disk again.
        eventSerializer.delete(endpoint);

        // Groups are built from a copy, because getEventsThatCanBeSendInOnePostRequest and
        // handleResponse write leftovers and failures back into eventList while requests are sent.
        EventList eventsToSend = new EventList(eventList);
        eventList.clear();

        List<RequestMetaData> requestsToMake = buildRequestsForSession(eventsToSend);
        if (requestsToMake == null) {
            return;
        }

        for (RequestMetaData requestMetaData : requestsToMake) {

            if ((requestMetaData == null) || (requestMetaData.request == null)) {
                continue;
            }

            int numEvents = requestMetaData.eventsToLog.getSize();
            LogUtils.log(TAG, "Dispatch events by reason: " + reasonString + " events count = " + numEvents);

            // Blocks the shared executor thread until the request completes, so no other add or
            // flush runs meanwhile.
            Response response = requestMetaData.request.runSync();
            handleResponse(
                    requestMetaData.request,
                    response,
                    requestMetaData.eventsToLog);
        }

    }

    /**
     * When tracking is not allowed, the event is dropped; with an opt-out plus consent, events
     * still pending are sent by an explicit flush.
     */
    public void add(final Event event) {
        if (!BeagleNative.canTrack()) {
            if (BeagleNative.isOptedOut() && BeagleNative.hasConsent() && eventList.getSize() != 0) {
                // pending events are still sent when opted out with consent
                flush(FLUSH_REASON_EXPLICIT);
            }
            return;
        }

        final Runnable dispatchTask = new Runnable() {
            @Override
            public void run() {
                scheduledFuture = null;
                // The flush type is checked again when the timer fires, since it may have been set
                // to manual after scheduling.
                if (EventTracker.getFlushType() != FLUSH_TYPE_MANUAL) {
                    flushSync(FLUSH_REASON_TIMER);
                }
            }
        };

        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                eventList.addEvent(event);
                eventSerializer.persistEvent(event, endpoint);

                // Example in auto mode with batch size 10: events 1 to 9 only start one timer, and
                // the 10th flushes at once by threshold.
                int flushBehavior = EventTracker.getFlushType();
                int cnt = eventList.getSize();

                if (flushBehavior == FLUSH_TYPE_MANUAL) {
                    // Manual flush: events wait for an explicit flush

                } else if (flushBehavior == FLUSH_TYPE_INSTANT) {
                    flushSync(FLUSH_REASON_EXPLICIT);

                } else if (cnt >= batchConfig.getBatchSize()) {
                    // Batch size reached, flush now:
                    flushSync(FLUSH_REASON_EVENT_THRESHOLD);

                } else if (scheduledFuture == null) {
                    // Make sure we have a scheduled flush task running:
                    scheduledFuture = singleThreadExecutor.schedule(dispatchTask,
                            batchConfig.getTimeInterval(), TimeUnit.SECONDS);
                }
            }
        });
    }

    /**
     * Runs on the executor, so it takes effect after any add or flush that was queued before it.
     */
    public void discardAllEvents() {
        singleThreadExecutor.execute(() -> {
            eventList.clear();
            eventSerializer.delete(endpoint);
        });
    }

    public void flush(int reason) {
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                flushSync(reason);
            }
        });
    }

    /**
     * Pairs a request with exactly the events in its payload, so handleResponse persists or
     * reports just those.
     */
    public class RequestMetaData {
        public Request request;
        private EventList eventsToLog;

        private RequestMetaData(Request request, EventList events) {
            this.request = request;
            this.eventsToLog = events;
        }
    }
}
