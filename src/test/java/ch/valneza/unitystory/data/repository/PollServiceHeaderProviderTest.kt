package ch.valneza.unitystory.data.repository

import android.app.Application
import org.robolectric.RuntimeEnvironment
import ch.valneza.unitystory.misc.util.NanoIDUtils
import ch.valneza.unitystory.misc.util.UnityStoryPreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class PollServiceHeaderProviderTest {

    private lateinit var preferences: UnityStoryPreferenceUtils
    private lateinit var provider: PollServiceHeaderProvider

    @Before
    fun setUp() {
        preferences = UnityStoryPreferenceUtils(RuntimeEnvironment.getApplication())
        provider = PollServiceHeaderProvider(NanoIDUtils(preferences))
    }

    private fun md5(s: String) =
        BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())).toString(16).padStart(32, '0')

    @Test
    fun voteHeaders_signTokenAndPollWithTheSalt() {
        preferences.clientToken = "token-1"

        val headers = provider.getHeadersMap("user-7", "poll-9")

        assertEquals(
            setOf("token-1", md5("token-1" + "poll-9" + "YOUR_POLL_SIGNATURE_SALT"), "user-7"),
            headers.values.toSet()
        )
    }

    @Test
    fun noUserId_addsNoUserHeader_andUnsignedHeadersCarryNoSignature() {
        preferences.clientToken = "token-1"

        // token and signature only
        assertEquals(2, provider.getHeadersMap(null, "poll-9").size)
        // token only
        assertEquals(listOf("token-1"), provider.getHeadersMap("").values.toList())
    }

    @Test
    fun clientToken_isGeneratedOnce_thenReused() {
        val first = provider.getHeadersMap(null).values.single()

        assertTrue(first.isNotEmpty())
        assertEquals(first, preferences.clientToken)
        assertEquals(first, provider.getHeadersMap(null).values.single())
    }
}
