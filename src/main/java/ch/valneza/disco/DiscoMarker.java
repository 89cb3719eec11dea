/*
 * An empty final class: it has no fields or methods of its own.
 */
package ch.valneza.disco;

public final class DiscoMarker {
}
