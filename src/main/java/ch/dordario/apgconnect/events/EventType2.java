package ch.dordario.apgconnect.events;

/**
 * Each constant maps to an event route of its own in NetworkService.
 */
public enum EventType2 {
    PUBLISHER,
    AD,
    GPS
}
