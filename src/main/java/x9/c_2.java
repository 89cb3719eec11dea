package x9;

import io.piano.android.composer.listeners.MeterListener;
import io.piano.android.composer.model.Event;
import io.piano.android.composer.model.events.Meter;

/**
 * The default canProcess of a meter listener: it takes meter events only.
 */
public final class c_2 {
    private c_2() {
    }

    public static boolean a(MeterListener listener, Event<?> event) {
        return event.getEventData() instanceof Meter;
    }
}
