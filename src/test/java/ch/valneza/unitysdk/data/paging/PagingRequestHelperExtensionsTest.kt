package ch.valneza.unitysdk.data.paging

import android.os.Looper
import ch.valneza.unity.sdk.model.data.NetworkState
import java.io.IOException
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagingRequestHelperExtensionsTest {

    @Test
    fun aFailureWithoutMessageIsReportedAsError() {
        val helper = PagingRequestHelper(Executor { it.run() })
        val status = helper.createStatusLiveData()

        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) { it.recordFailure(IOException()) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(NetworkState.error(null), status.value)
    }
}
