package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CombineWithWebTemplateMapperTest {

    @Test
    fun templateGoesOnCopiesOfTeasersAndOtherItemsPassInOrder() {
        val article = ArticleTeaser(id = "a1")
        val link = ExternalLinkTeaser(embedUrl = "http://127.0.0.1/embed")
        val section = SectionItem(title = "News")

        val feed = CombineWithWebTemplateMapper(mutableListOf(), "<html>{{ID}}</html>")(
            ArticlesFeed(listOf(article, link, section), null)
        )

        val items = feed.articles!!
        assertEquals("<html>{{ID}}</html>", (items[0] as ArticleTeaser).webTemplate)
        assertEquals("a1", (items[0] as ArticleTeaser).id)
        assertEquals("<html>{{ID}}</html>", (items[1] as ExternalLinkTeaser).webTemplate)
        assertSame(section, items[2])
        // The feed's own teasers are left as they were.
        assertNull(article.webTemplate)
        assertNull(link.webTemplate)
    }
}
