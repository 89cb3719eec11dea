package ch.valneza.disco.ui.screens.custom

import android.app.Application
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import ch.valneza.disco.R
import ch.valneza.disco.misc.extensions.setCustomKeywordTextSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A teaser title with a badge: the badge text is drawn by an AboPlusSpan, the keyword after it is
 * coloured.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimpleSpanBuilderTest {

    @Test
    fun keywordTitle_getsTheBadgeSpanThenTheColouredKeyword() {
        val textView = TextView(RuntimeEnvironment.getApplication())
        textView.setCustomKeywordTextSpan(
            customText = "Abo",
            keyword = "Zürich",
            textColor = R.color.keyword_color,
            aboColor = R.color.keyword_abo_color
        )
        val text = textView.text as Spanned
        assertEquals("  Abo   Zürich", text.toString())
        val badge = text.getSpans(0, text.length, AboPlusSpan::class.java).single()
        assertEquals(0, text.getSpanStart(badge))
        assertEquals("  Abo  ".length, text.getSpanEnd(badge))
        val keyword = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals("  Abo  ".length, text.getSpanStart(keyword))
        assertEquals(text.length, text.getSpanEnd(keyword))
        assertTrue(text.getSpans(0, text.length, CustomLineHeightSpan::class.java).isNotEmpty())
    }

    @Test
    fun readProgressBar_isTheInflatedProgressView() {
        val bar = ReadProgressInflater.getReadProgressBar(RuntimeEnvironment.getApplication())
        assertEquals(R.id.vrpProgressBar, bar.id)
    }
}
