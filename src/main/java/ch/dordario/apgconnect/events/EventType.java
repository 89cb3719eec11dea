/*
 * Three event kinds; EventTracker tags ad events as AD and publisher events as PUBLISHER.
 */
package ch.dordario.apgconnect.events;

public enum EventType {
    PUBLISHER,
    AD,
    GPS
}
