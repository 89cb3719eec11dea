/*
 * Pairs an optional analytics event name with optional parameters.
 */
package ch.valneza.unity.piano.model.analytics

class PianoCustomData(val eventName: String?, val params: PianoParams?)
