package tasklisteners

import ch.valneza.locationimpl.MswFusedLocationProviderClientImpl
import com.google.android.gms.tasks.OnSuccessListener

class TaskSuccessListener : OnSuccessListener<Any?> {

    internal constructor(callback: MswFusedLocationProviderClientImpl.LastLocationListener) : super() {
        // The cast checks only that the listener is a one-argument function; if it is not, the
        // constructor throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        this.callback = callback as (Any?) -> Unit
    }

    private val callback: (Any?) -> Unit

    /**
     * The result, possibly null, is forwarded unchanged with no type check.
     */
    override fun onSuccess(result: Any?) {
        this.callback.invoke(result)
    }
}
