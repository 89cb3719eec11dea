/*
 * Writes debug messages to Timber and passes each one to an optional interceptor.
 */
package ch.valneza.unity.piano.misc

import timber.log.Timber

internal object PianoLogger {

    var pianoLogsInterceptor: ((message: String) -> Unit)? = null

    fun d(message: String) {
        Timber.d(message)
        pianoLogsInterceptor?.invoke(message)
    }
}
