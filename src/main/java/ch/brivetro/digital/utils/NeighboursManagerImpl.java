/*
 * Holds the latest map of neighbour applications. Each time a new map is set, its keys are
 * compared with the map last saved in preferences to record which keys appeared and which
 * disappeared, each tagged with the current date-time text. setNeighboursApplication drives the
 * whole cycle: replace the current map, diff it against the saved one, save the new one, then pass
 * it to listeners. The class is a lazily created singleton. Listener registration is guarded by
 * the instance lock, while the maps are handed to callers directly.
 */
package ch.brivetro.digital.utils;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.managers.BeagleNativePreferenceManager;

import java.text.DateFormat;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class NeighboursManagerImpl implements NeighboursManager {
    private final Set<OnFetchNeighboursListener> listeners = new LinkedHashSet<>();
    private final BeagleNativePreferenceManager preferenceManager = BeagleNativePreferenceManager.getInstance();
    /**
     * Replaced, not copied, by setNeighboursApplication, so it is the caller's own map object.
     */
    private Map<String, String> neighboursApp = new HashMap<>();
    /**
     * This class only adds to these maps, so entries from earlier updates remain. A key that is
     * flagged again gets its timestamp overwritten.
     */
    private final Map<String, String> newNeighboursApp = new HashMap<>();
    private final Map<String, String> removedNeighboursApp = new HashMap<>();

    private static volatile NeighboursManagerImpl INSTANCE = null;
    private static final Object object = new Object();

    /**
     * Flags keys in the incoming map that the saved map lacks. When no map has been saved yet,
     * nothing is flagged, so the first update reports no new apps. Must run before
     * saveNeighbourApps, otherwise the saved map would already contain the new keys.
     */
    private void detectNewApplication(Map<String, String> neighboursApp) {
        Map<String, String> neighbourApps = preferenceManager.getNeighbourApps();
        if (neighbourApps != null) {
            for (Map.Entry<String, String> currentProject : neighboursApp.entrySet()) {
                if (!neighbourApps.containsKey(currentProject.getKey())) {
                    String modificationDate = DateFormat.getDateTimeInstance().format(Long.valueOf(System.currentTimeMillis()));
                    newNeighboursApp.put(currentProject.getKey(), modificationDate);
                }
            }
        }
    }

    /**
     * Mirrors detectNewApplication by flagging saved keys that are absent from the incoming map.
     * With saved {a,b} and incoming {b,c}, a is recorded as removed here and c as new in the other
     * pass.
     */
    private void detectRemovedApplication(Map<String, String> neighboursApp) {
        Map<String, String> neighbourApps = preferenceManager.getNeighbourApps();
        if (neighbourApps != null) {
            for (Map.Entry<String, String> oldProject : neighbourApps.entrySet()) {
                if (!neighboursApp.containsKey(oldProject.getKey())) {
                    String modificationDate = DateFormat.getDateTimeInstance().format(Long.valueOf(System.currentTimeMillis()));
                    removedNeighboursApp.put(oldProject.getKey(), modificationDate);
                }
            }
        }
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized fast path see a fully
     * built instance, and the second null check under the lock stops two threads from each
     * creating one.
     */
    public static NeighboursManagerImpl getInstance() {
        // The SDK must be initialized before
        BeagleNative.sdkInitialized();
        if (INSTANCE != null) return INSTANCE;

        synchronized (object) {
            if (INSTANCE == null) {
                INSTANCE = new NeighboursManagerImpl();
            }
        }

        return INSTANCE;
    }

    /**
     * Iterates a copy of the listener set, so a listener can add or remove listeners during its
     * callback without disturbing the loop.
     */
    private void notifyListeners() {
        Set<OnFetchNeighboursListener> listeners = new LinkedHashSet<>(NeighboursManagerImpl.this.listeners);
        for (OnFetchNeighboursListener listener : listeners) {
            listener.onFetchNeighboursCompleted(neighboursApp);
        }
    }

    @Override
    public void addListener(OnFetchNeighboursListener listener) {
        synchronized (NeighboursManagerImpl.this) {
            listeners.add(listener);
        }
    }

    @Override
    public Map<String, String> getNeighboursApplication() {
        return neighboursApp;
    }

    @Override
    public Map<String, String> getNewNeighboursApplication() {
        return newNeighboursApp;
    }

    @Override
    public Map<String, String> getRemovedNeighboursApplication() {
        return removedNeighboursApp;
    }

    @Override
    public void removeListener(OnFetchNeighboursListener listener) {
        synchronized (NeighboursManagerImpl.this) {
            listeners.remove(listener);
        }
    }

    @Override
    public void setNeighboursApplication(Map<String, String> neighboursApplication) {
        // Order matters here: both detection passes read the previously saved map, so saving must
        // come after them.
        this.neighboursApp = neighboursApplication;
        detectNewApplication(neighboursApplication);
        detectRemovedApplication(neighboursApplication);
        preferenceManager.saveNeighbourApps(neighboursApplication);
        notifyListeners();
    }
}
