/*
 * Ad view contract in which pause and resume default to no-ops but destroy must be implemented.
 */
package ch.valneza.unity.ui.feature.ads

interface UnityBaseAdView: UnityAdAppEventListener {
    fun pause() {}
    fun resume() {}
    fun destroy()
}
