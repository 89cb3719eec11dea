package app.threads

import java.util.concurrent.ThreadFactory

import okhttp3.internal.EMPTY_BYTE_ARRAY

class NamedDaemonThreadFactory(
    val name: String,
    val daemon: Boolean
) : ThreadFactory {
    // Reads okhttp's Util before the named thread is created.
    override fun newThread(runnable: Runnable): Thread = EMPTY_BYTE_ARRAY.let {
        // isDaemon must be set before start(), so it is applied here, before any caller can start
        // the thread.
        Thread(runnable, name).apply { isDaemon = daemon }
    }
}
