package continuations

import androidx.core.util.Consumer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A [Consumer] that resumes the given [Continuation] with the first accepted value.
 */
internal class ContinuationConsumer<T>(continuation: Continuation<T>) : AtomicBoolean(false),
    Consumer<T> {

    /**
     * Unchecked cast so resume can take the value typed as T. Nothing is converted at runtime.
     */
    private val continuation = continuation as Continuation<Any?>

    override fun accept(t: T) {
        // The atomic flag makes resume run at most once even under concurrent calls, because
        // resuming twice throws IllegalStateException.
        if (compareAndSet(false, true)) {
            // We only finish the reactive operation on the first accepted result and ignore the rest.
            continuation.resume(t)
        }
    }

    override fun toString(): String {
        return "ContinuationConsumer(resultAccepted = ${get()})"
    }
}
