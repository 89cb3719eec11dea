package continuations

import android.os.Build
import androidx.annotation.RequiresApi
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A [Consumer] that resumes the given [Continuation] with the first accepted value.
 */
@RequiresApi(Build.VERSION_CODES.N)
internal class ContinuationJavaConsumer<T>(continuation: Continuation<T>) : AtomicBoolean(false),
    Consumer<T> {

    /**
     * Unchecked cast so resume can take T. It changes nothing at runtime.
     */
    private val continuation = continuation as Continuation<Any?>

    /**
     * Same first-value-wins rule as ContinuationConsumer, but for java.util.function.Consumer,
     * which needs API 24.
     */
    override fun accept(t: T) {
        if (compareAndSet(false, true)) {
            // We only finish the reactive operation on the first accepted result and ignore the rest.
            continuation.resume(t)
        }
    }

    override fun toString(): String {
        return "ContinuationConsumer(resultAccepted = ${get()})"
    }
}
