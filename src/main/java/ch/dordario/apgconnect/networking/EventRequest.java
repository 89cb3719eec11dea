/*
 * Sends the event's data map as the body payload; the payload argument must not be null.
 */
package ch.dordario.apgconnect.networking;

public final class EventRequest extends DeviceInfo {

    public EventRequest(DeviceInfo deviceInfo, EventPayload payload) {
        super(payload.data);
    }

}
