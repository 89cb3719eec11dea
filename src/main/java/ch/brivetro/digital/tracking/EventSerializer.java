/*
 * Stores each endpoint's pending events as one Java-serialized EventList file in app-private
 * storage, named by Utils.normalizeUrl(endpoint). The public methods are synchronized on the
 * instance, so read-merge-write sequences from different callers do not interleave. Persisting
 * always reads the whole stored list, deletes the file, merges in the new events and writes the
 * full list back. A missing or unreadable file reads as an empty list, so callers never see null.
 */
package ch.brivetro.digital.tracking;

import android.content.Context;

import androidx.annotation.NonNull;

import ch.brivetro.digital.utils.LogUtils;
import ch.brivetro.digital.utils.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

class EventSerializer {


    private static final String TAG = EventSerializer.class.getName();

    private final Context context;

    public EventSerializer(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole file. If writing fails, the partial file is deleted so that a later read
     * sees no events rather than a broken stream.
     */
    private void write(EventList events, String endpoint) {
        ObjectOutputStream out = null;
        String path = Utils.normalizeUrl(endpoint);
        try {
            out = new ObjectOutputStream(new BufferedOutputStream(context.openFileOutput(path, Context.MODE_PRIVATE)));
            out.writeObject(events);
        } catch (Exception e) {
            LogUtils.log(TAG, "Got unexpected exception while persisting events: ", e);

            try {
                // Try to delete the possibly incomplete file
                context.getFileStreamPath(path).delete();
            } catch (Exception ex) {
                // wipe fail
            }
        } finally {
            Utils.closeQuietly(out);
        }
    }

    public synchronized void delete(String endpoint) {
        try {
            String path = Utils.normalizeUrl(endpoint);
            context.getFileStreamPath(path).delete();
        } catch (Exception e) {
            LogUtils.log(TAG, "Got unexpected exception when removing events file: ", e);
        }
    }


    /**
     * Persists the specified event to disk
     *
     * @param event the event to persist
     */
    public synchronized void persistEvent(Event event, String endpoint) {
        // Example: a file holding 3 events is read and deleted, then rewritten holding 4, with the
        // new one last and no sort.
        EventList events = readAndDeleteStoredEvents(endpoint);
        events.addEvent(event);
        write(events, endpoint);
    }

    /**
     * Persists the specified events to disk
     *
     * @param events the event list to persist objects from
     */
    public synchronized void persistEvents(EventList events, String endpoint) {
        // Unlike persistEvent, the merged list is sorted by Event timestamp. If the sort throws,
        // the list is written in merge order.
        EventList list = readAndDeleteStoredEvents(endpoint);
        list.addEvents(events.getEvents());
        try {
            Collections.sort(list.getEvents());
        } catch (Exception e) {
            e.printStackTrace();
        }
        write(list, endpoint);
    }

    /**
     * Reads cached events from disk and deletes the stored file
     *
     * @return instance of the EventList with read values
     */
    @NonNull
    public synchronized EventList readAndDeleteStoredEvents(String endpoint) {
        // delete is also synchronized; the lock is reentrant, so this nested call does not block.
        EventList list = readStoredEvents(endpoint);
        delete(endpoint);
        return list;
    }

    public synchronized EventList readStoredEvents(String endpoint) {
        EventList list = null;
        ObjectInputStream ois = null;
        try {

            String path = Utils.normalizeUrl(endpoint);
            FileInputStream fis = context.openFileInput(path);
            ois = new ObjectInputStream(new BufferedInputStream(fis));

            // A file holding a different type fails the cast here, is logged by the generic catch,
            // and results in an empty list.
            list = (EventList) ois.readObject();

        } catch (FileNotFoundException fex) {
            // no stored events yet
        } catch (Exception e) {
            LogUtils.log(TAG, "Got unexpected exception while reading events: ", e);
        } finally {
            Utils.closeQuietly(ois);
        }

        if (list == null) {
            list = new EventList();
        }

        return list;
    }
}
