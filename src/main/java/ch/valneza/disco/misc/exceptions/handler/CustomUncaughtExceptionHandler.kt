package ch.valneza.disco.misc.exceptions.handler

import timber.log.Timber
import kotlin.system.exitProcess

class CustomUncaughtExceptionHandler(private val uncaughtExceptionHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    /**
     * Walks the cause chain until a throwable is its own cause, looking for a frame whose class
     * and method name start with DEQUEUE_WORK. Any failure while walking counts as no match.
     */
    private fun Throwable.isJobIntentServiceCrash(): Boolean {
        return try {
            var current = this
            var last: Throwable? = null
            while (current != last) {
                current.stackTrace.forEach {
                    if ("${it.className}.${it.methodName}".startsWith(DEQUEUE_WORK)) {
                        return true
                    }
                }
                last = current
                current = current.cause ?: current
            }
            false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Matched by simple class name, so any class with one of these names is absorbed.
     */
    private fun Throwable.shouldAbsorb(): Boolean {
        return when (this::class.simpleName) {
            "CannotDeliverBroadcastException" -> true
            "RuntimeException" -> {
                when {
                    isJobIntentServiceCrash() -> true
                    else -> false
                }
            }
            else -> false
        }
    }

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        // Absorbed exceptions are only logged and the thread's crash is not passed on.
        if (exception.shouldAbsorb()) {
            Timber.e(exception)
        } else if (uncaughtExceptionHandler == null) {
            // If we have no handler, kill the process.
            android.os.Process.killProcess(android.os.Process.myPid())
            exitProcess(10)
        } else {
            uncaughtExceptionHandler.uncaughtException(thread, exception)
        }
    }

    companion object {
        const val DEQUEUE_WORK = "android.app.job.JobParameters.dequeueWork"
    }
}
