package ch.valneza.disco.misc.exceptions.handler

import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A runtime exception thrown from the job parameters' work dequeue is absorbed instead of being
 * passed on to the default handler, which would end the app.
 */
class CustomUncaughtExceptionHandlerTest {

    @Test
    fun aCrashInDequeueWorkIsAbsorbed() {
        var passedOn: Throwable? = null
        val handler = CustomUncaughtExceptionHandler { _, e -> passedOn = e }
        val crash = RuntimeException("work dequeue failed").apply {
            stackTrace = arrayOf(StackTraceElement("android.app.job.JobParameters", "dequeueWork", "JobParameters.java", 1))
        }

        handler.uncaughtException(Thread.currentThread(), crash)

        assertNull(passedOn)
    }
}
