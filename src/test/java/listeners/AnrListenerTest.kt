package listeners

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test

class AnrListenerTest {

    @Test
    fun failedLookupAnswersTheCallbackWithNoLink() {
        val answers = mutableListOf<Uri?>()

        AnrListener { answers.add(it) }.onFailure(IllegalStateException("no link"))

        assertEquals(listOf<Uri?>(null), answers)
    }

    @Test
    fun successHandsTheResultOn() {
        val results = mutableListOf<String>()

        SuccessListener<String> { results.add(it) }.onSuccess("link")

        assertEquals(listOf("link"), results)
    }
}
