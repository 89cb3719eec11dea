package ch.valneza.unitystory.domain.elements

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ElementListBuilderTest {

    @Test
    fun onlineOnlyElements_areLeftOutOffline() {
        listOf(
            "ad", "slideshow", "embed", "livestream", "video", "videocms", "comments-iframe",
            "newsletter", "comments-button", "reader-feedback", "story-footer"
        ).forEach { assertTrue(it, ElementListBuilder.isNotValidForOffline(it)) }
    }

    @Test
    fun textElements_andUntypedOnes_stayOffline() {
        assertFalse(ElementListBuilder.isNotValidForOffline("textBlockArray"))
        assertFalse(ElementListBuilder.isNotValidForOffline("header"))
        assertFalse(ElementListBuilder.isNotValidForOffline(null))
    }
}
