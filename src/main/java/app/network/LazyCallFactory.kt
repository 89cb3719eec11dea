package app.network

import okhttp3.Call
import okhttp3.Headers
import okhttp3.Request
import tv.melsadex.coil.util._Extensions

/** Routes every call to the lazily created delegate factory. */
class LazyCallFactory(private val lazy: Lazy<Call.Factory>) : Call.Factory {
    override fun newCall(request: Request): Call {
        val headers: Headers = _Extensions.a
        // The delegate factory is created on the first newCall, not at construction.
        return lazy.value.newCall(
            request
        )
    }
}
