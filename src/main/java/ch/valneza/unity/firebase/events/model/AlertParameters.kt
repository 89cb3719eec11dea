/*
 * Holds how many times an alert has been displayed and the timestamp of its last display.
 */
package ch.valneza.unity.firebase.events.model

class AlertParameters(
    var displayedCount: Int = 0,
    var lastDisplayedTimestamp: Long = 0
)
