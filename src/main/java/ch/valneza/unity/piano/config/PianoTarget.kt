/*
 * Lists the three target values held in PianoConfigParameters.
 */
package ch.valneza.unity.piano.config

enum class PianoTarget {
    bzm,
    app12,
    eP
}
