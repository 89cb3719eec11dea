/*
 * Resumes a continuation only while it is still active.
 */
package ch.valneza.unity.push.misc

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

fun <T> CancellableContinuation<T>.resumeActive(value: T) {
    // This is false once the continuation is cancelled or already resumed, so a second resume is
    // skipped.
    if (isActive) {
        resume(value)
    }
}
