package ch.valneza.disco.misc.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Article deep links are recognised by the story id at the end of their path: twelve digits after
 * a "-" or "/".
 */
class RegexUtilsTest {

    @Test
    fun storyIdIsTheTwelveDigitsEndingTheLink() {
        assertEquals("123456789012", RegexUtils.extractStoryId("https://127.0.0.1/news/some-title-123456789012"))
        assertEquals("123456789012", RegexUtils.extractStoryId("https://127.0.0.1/story/123456789012"))
    }

    @Test
    fun linksWithoutAStoryIdGiveNull() {
        assertNull(RegexUtils.extractStoryId("https://127.0.0.1/news/some-title-12345678901"))
        assertNull(RegexUtils.extractStoryId("https://127.0.0.1/news/some-title123456789012"))
        assertNull(RegexUtils.extractStoryId("https://127.0.0.1/news/some-title-123456789012/"))
        assertNull(RegexUtils.extractStoryId(""))
    }
}
