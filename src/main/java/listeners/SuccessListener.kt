package listeners

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Hands a task's result to a function.
 */
class SuccessListener<T>(private val onResult: (T) -> Unit) : OnSuccessListener<T> {
    override fun onSuccess(result: T) {
        onResult(result)
    }
}
