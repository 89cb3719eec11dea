package x9;

import io.piano.android.composer.listeners.UserSegmentListener;
import io.piano.android.composer.model.Event;
import io.piano.android.composer.model.events.UserSegment;

/**
 * The default canProcess of a user-segment listener: it takes user-segment events only.
 */
public final class j_2 {
    private j_2() {
    }

    public static boolean a(UserSegmentListener listener, Event<?> event) {
        return event.getEventData() instanceof UserSegment;
    }
}
