package ch.brivetro.digital.cmpsdk.internal

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * Runs the consent SDK's work off the main thread and hands results back to it.
 */
internal object AsyncManager {
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun runAsync(block: () -> Unit) {
        executor.execute(block)
    }

    fun runOnMainThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
