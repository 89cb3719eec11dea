/*
 * Serializable so that an event's map can travel as an intent extra; every value in the map must
 * also be serializable.
 */
package ch.dordario.apgconnect.networking;

import java.io.Serializable;
import java.util.Map;

public class EventPayload implements Serializable {

    private static final long serialVersionUID = -3120633406829235345L;

    public Map<String, Object> data;

    public EventPayload(Map<String, Object> data) {
        this.data = data;
    }
}
