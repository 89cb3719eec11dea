/*
 * Resumes the continuation only while it is still active, skipping cancelled or completed ones.
 */
package ch.valneza.unitysdk.language.misk.extension

import kotlinx.coroutines.CancellableContinuation

internal fun <T> CancellableContinuation<T>.resumeActive(value: T) {
    if (isActive) resumeWith(Result.success(value))
}
