/*
 * Chooses the Piano config block: sandbox reads staging, igr reads igr, prod reads prod.
 */
package ch.valneza.unity.piano.config

enum class PianoApiType {
    sandbox,
    igr,
    prod
}
