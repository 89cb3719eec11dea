/*
 * Turns a Continuation<Unit> into a Runnable, using the AtomicBoolean base as a ran-once flag so
 * concurrent or repeated runs resume it at most once.
 */
package continuations

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ContinuationRunnable(private val continuation: Continuation<Unit>) : AtomicBoolean(false),
    Runnable {

    override fun run() {
        if (compareAndSet(false, true)) {
            // Only the first run resumes the continuation.
            continuation.resume(Unit)
        }
    }

    override fun toString(): String {
        // Reports the atomic flag, showing whether the continuation has been resumed.
        return "ContinuationRunnable(ran = ${get()})"
    }
}
