package ch.valneza.unitysdk.data.paging

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.Executor

class PagingRequestHelperTest {

    private val direct = Executor { it.run() }

    @Test
    fun secondRequestOfARunningTypeIsRefused() {
        val helper = PagingRequestHelper(direct)
        var pending: PagingRequestHelper.Request.Callback? = null

        assertTrue(helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) { pending = it })
        assertFalse(helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) { })
        // another type runs beside it
        assertTrue(helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) { it.recordSuccess() })

        pending!!.recordSuccess()
        assertTrue(helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) { it.recordSuccess() })
    }

    @Test
    fun failedRequestIsRetriedAndReportedUntilItSucceeds() {
        val helper = PagingRequestHelper(direct)
        val reports = mutableListOf<PagingRequestHelper.StatusReport>()
        helper.addListener { reports.add(it) }
        var attempts = 0

        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
            attempts++
            if (attempts == 1) it.recordFailure(IllegalStateException("down")) else it.recordSuccess()
        }
        assertTrue(reports.last().hasError())
        assertEquals("down", reports.last().getErrorFor(PagingRequestHelper.RequestType.INITIAL)?.message)

        assertTrue(helper.retryAllFailed())
        assertEquals(2, attempts)
        assertFalse(reports.last().hasError())
        assertFalse(helper.retryAllFailed())
    }

    @Test(expected = IllegalStateException::class)
    fun aRequestEndsOnlyOnce() {
        PagingRequestHelper(direct).runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
            it.recordSuccess()
            it.recordSuccess()
        }
    }
}
