package x9;

import io.piano.android.composer.listeners.NonSiteListener;
import io.piano.android.composer.model.Event;
import io.piano.android.composer.model.events.NonSite;

/**
 * The default canProcess of a non-site listener: it takes non-site events only.
 */
public final class d_2 {
    private d_2() {
    }

    public static boolean a(NonSiteListener listener, Event<?> event) {
        return event.getEventData() instanceof NonSite;
    }
}
