/*
 * Relays app-level start and stop lifecycle events to registered listeners through a lazily
 * created singleton. The first getInstance call registers a lifecycle observer that maps ON_START
 * to onMoveToForeground and ON_STOP to onMoveToBackground. Each event is passed to every listener
 * in a snapshot of the listener set.
 */
package ch.brivetro.digital.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.LinkedHashSet;
import java.util.Set;

public class ApplicationStateUtils {
    private static volatile ApplicationStateUtils INSTANCE;
    private static final Object LOCK = new Object();
    /**
     * Insertion-ordered set, so listeners are notified in registration order and adding the same
     * listener twice has no effect; it is guarded by this instance's monitor.
     */
    private Set<ApplicationStateListener> listeners;

    private ApplicationStateUtils() {
        listeners = new LinkedHashSet<>();
        Utils.safeAddLifecycleObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onMoveToBackground() {
                notifyOnMoveToBackground();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onMoveToForeground() {
                notifyOnMoveToForeground();
            }

        });
    }

    public static ApplicationStateUtils getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }
        synchronized (LOCK) {
            if (INSTANCE == null) {
                INSTANCE = new ApplicationStateUtils();
            }
            return INSTANCE;
        }
    }

    private void notifyOnMoveToBackground() {
        // The set is copied under the lock and the listeners are called outside it. A listener can
        // then add or remove listeners during its callback without a
        // ConcurrentModificationException, and the lock stays free while listener code runs.
        Set<ApplicationStateListener> listenersCopy = new LinkedHashSet<>();
        synchronized (this) {
            listenersCopy.addAll(listeners);
        }
        for (ApplicationStateListener listener : listenersCopy) {
            listener.onMoveToBackground();
        }
    }

    private void notifyOnMoveToForeground() {
        Set<ApplicationStateListener> listenersCopy = new LinkedHashSet<>();
        synchronized (this) {
            listenersCopy.addAll(listeners);
        }
        for (ApplicationStateListener listener : listenersCopy) {
            listener.onMoveToForeground();
        }
    }

    public void addListener(ApplicationStateListener listener) {
        synchronized (this) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(ApplicationStateListener listener) {
        synchronized (this) {
            this.listeners.remove(listener);
        }
    }

    public interface ApplicationStateListener {
        void onMoveToBackground();

        void onMoveToForeground();
    }
}
