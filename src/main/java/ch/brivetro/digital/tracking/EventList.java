package ch.brivetro.digital.tracking;

import ch.brivetro.digital.BrivetroException;
import ch.brivetro.digital.utils.LogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Mutating methods and populateRequest's loop are synchronized on this instance. getEvents and
 * getSize are not.
 */
class EventList implements Serializable {

    private static String TAG = EventList.class.getName();
    private List<Event> events = new ArrayList<>();

    public EventList() {
    }

    /**
     * Copies the current contents. Later changes to the source list do not show here.
     */
    public EventList(EventList cachedEvents) {
        this();
        events.addAll(cachedEvents.getEvents());
    }

    public synchronized void addEvent(Event event) {
        this.events.add(event);
    }

    public synchronized void addEvents(List<Event> events) {
        if (events == null) {
            return;
        }
        this.events.addAll(events);
    }

    /**
     * Swaps in a fresh list and hands back the old one. The caller then owns every removed event.
     */
    public synchronized List<Event> clear() {
        List<Event> result = this.events;
        this.events = new ArrayList<>();
        return result;
    }


    /**
     * Returns the backing list, not a copy. EventQueue removes from it through an iterator.
     */
    public List<Event> getEvents() {
        return this.events;
    }

    public int getSize() {
        return this.events.size();
    }

    /*
     * Does the following:
     * 1. Creates a list from the serialized accumulated event objects.
     * 2. Sets this list as the jsonArrayPayload of the given request.
     * 3. Returns a number of event messages in this request.
     */
    public int populateRequest(Request request) {
        ArrayList<Object> requestJSONArray = new ArrayList<>();

        synchronized (this) {
            for (Event event : this.events) {
                try {
                    requestJSONArray.add(event.toJSONObject());
                } catch (BrivetroException ex) {
                    // An event that fails to serialize is skipped and is not counted in the
                    // returned size.
                    LogUtils.log(TAG, "Could not serialize event " + ex, ex);
                }
            }
        }

        // The payload stays unset when nothing serialized. A return of 0 makes the caller drop the
        // request.
        if (requestJSONArray.size() == 0) {
            return 0;
        }

        // Set the payload to the event list
        request.setJsonArrayPayload(requestJSONArray);

        return requestJSONArray.size();
    }
}
