package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.util.TemplateCache
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DiscoStoryTemplatesTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val unfilledKey = Regex("\\$[A-Za-z_-]+\\$")

    @Test
    fun storyHeader_showsTitleLeadAuthorsAndDate_withEveryKeyFilled() {
        val html = DiscoHeaderBuilder(context).build(
            DomainArticleElement(
                "header",
                htmlText = "Upper line",
                quote = "The Title",
                url = "The lead text",
                author = "Jane Doe",
                date = "12.12.2024"
            ), 0
        ) { "" }!!

        assertTrue(html, html.contains("<h1>The Title</h1>"))
        assertTrue(html, html.contains("The lead text"))
        assertTrue(html, html.contains("Jane Doe"))
        assertTrue(html, html.contains("12.12.2024"))
        assertTrue(html, html.contains("id=\"storyTitle\""))
        assertFalse(html, unfilledKey.containsMatchIn(html))
    }

    @Test
    fun bodyText_isRenderedAsGiven() {
        val html = HtmlTextItemBuilder(context).build(
            DomainArticleElement("htmlTextItem", htmlText = "<p>Body of the story</p>"), 0
        ) { "" }!!

        assertTrue(html, html.contains("<p>Body of the story</p>"))
        assertFalse(html, unfilledKey.containsMatchIn(html))
    }

    @Test
    fun storyPage_holdsEveryMarkerTheAssemblerFills() {
        val page = TemplateCache.loadTemplate(context, "UnityStoryTemplate.html")!!
        listOf("BODYTEXT", "BODY_CLASS", "COMMON_CSS", "COMMON_COLORS", "HTML_LANG", "ADDITIONAL_JS", "POLLS_JS")
            .forEach { assertTrue(it, page.contains("\$$it\$")) }
    }

    @Test
    fun missingTemplate_givesNoPage() {
        assertTrue(TemplateCache.loadTemplate(context, "unityStoryTemplates/disco/story-fragment-none.html") == null)
    }
}
