package x9;

import io.piano.android.composer.listeners.ShowTemplateListener;
import io.piano.android.composer.model.Event;
import io.piano.android.composer.model.events.ShowTemplate;

/**
 * The default canProcess of a show-template listener: it takes show-template events only.
 */
public final class i_2 {
    private i_2() {
    }

    public static boolean a(ShowTemplateListener listener, Event<?> event) {
        return event.getEventData() instanceof ShowTemplate;
    }
}
