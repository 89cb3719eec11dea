package ch.dordario.apgconnect.networking;

/**
 * Marks the classes sent to or read from the APG server as JSON, whose names must be kept.
 */
public interface ProguardVisible {
}
