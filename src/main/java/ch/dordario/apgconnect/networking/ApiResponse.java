/*
 * Carries no fields; callers act only on each response's HTTP status.
 */
package ch.dordario.apgconnect.networking;

public final class ApiResponse implements ProguardVisible {
}
