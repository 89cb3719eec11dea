/*
 * Lets callers suppress the view event MediaPulseTracker sends on app resume.
 */
package ch.valneza.unity.domain.usecases.analytics

interface TargetMediaPulseDelegate {
    fun shouldIgnoreAppResume(): Boolean
}
