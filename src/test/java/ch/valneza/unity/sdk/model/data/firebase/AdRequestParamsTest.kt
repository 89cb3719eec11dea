package ch.valneza.unity.sdk.model.data.firebase

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AdRequestParamsTest {

    @Test
    fun paramsMaps_parseQueryStyleStrings() {
        val params = AdRequestParams(GAM = "a=1&b&c=2=3&a=4", melsadex = null)

        // a value-less pair is skipped, text after a second '=' is dropped, the last key wins
        assertEquals(mapOf("a" to "4", "c" to "2"), params.gAMParamsMap)
        assertTrue(params.melsadexParamsMap.isEmpty())
    }
}
