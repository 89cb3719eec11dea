package ch.valneza.unity.sdk.model.data

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.extensions.toArticleItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ArticleItemTest {

    private val content = ArticleContent(
        title = "content title",
        lead = "content lead",
        url = "/story/1",
        useEmbedUrl = true,
        embedUrl = "http://127.0.0.1/embed"
    )

    private val item = ArticleItem(
        id = "42",
        category = "news",
        type = "articles",
        subtype = "opinion",
        pointerCategoryID = "7",
        layout = "default",
        feed = "front",
        title = "title",
        content = content,
        customTypeIdentifier = "slider",
        icon = ArticleIcon(id = "icon"),
    )

    @Test
    fun toArticleTeaser_fillsEachSlot() {
        val teaser = item.toArticleTeaser()

        assertEquals("42", teaser.id)
        assertEquals("opinion", teaser.subType)
        assertEquals("front", teaser.feed)
        assertEquals(content, teaser.content)
        // the unnamed arguments land in tenant, nextPageUrl and showTitle
        assertNull(teaser.tenant)
        assertNull(teaser.nextPageUrl)
        assertEquals("", teaser.showTitle)
        assertEquals(true, teaser.useEmbeddedUrl)
        assertEquals("http://127.0.0.1/embed", teaser.embedUrl)
        assertEquals("icon", teaser.icon?.id)
    }

    @Test
    fun toAuthorItem_prefersLongBiographyAndFallsBackToShort() {
        val long = ArticleItem(linkedObject = AuthorCategory(
            1, firstName = "A", lastName = "B",
            shortBiography = AuthorCategoryElement("short"), longBiography = AuthorCategoryElement("long")
        ))
        val shortOnly = ArticleItem(linkedObject = AuthorCategory(
            2, shortBiography = AuthorCategoryElement("short"), longBiography = AuthorCategoryElement("")
        ))

        assertEquals("long", long.toAuthorItem().description)
        assertEquals("B", long.toAuthorItem().lastName)
        assertEquals("short", shortOnly.toAuthorItem().description)
        assertNull(ArticleItem().toAuthorItem().lastName)
    }

    @Test
    fun tagRoundTrip_keepsNameTitleAndDescription() {
        val articleItem = Tag(id = 1, name = "zurich", title = "Zürich", description = "All about it").toArticleItem()
        assertTrue(articleItem.isTag)

        val tagItem = articleItem.toTagItem()
        assertEquals("zurich", tagItem.name)
        assertEquals("Zürich", tagItem.title)
        assertEquals("All about it", tagItem.description)
    }

    @Test
    fun authorRoundTrip_headerItemCarriesTheAuthor() {
        val articleItem = AuthorCategory(3, firstName = "C", lastName = "D",
            longBiography = AuthorCategoryElement("bio")).toArticleItem()
        assertEquals("author", articleItem.type)

        val authorItem = articleItem.toAuthorItem()
        assertEquals("C", authorItem.firstName)
        assertEquals("D", authorItem.lastName)
        assertEquals("bio", authorItem.description)
    }

    @Test
    fun sectionConversions_keepIdentifiers() {
        val section = item.toSectionItem()
        assertEquals("slider", section.customTypeIdentifier)
        assertEquals("7", section.pointerCategoryID)

        val slider = item.copy(content = null, identifier = "fallback").toSliderItem()
        assertEquals("fallback", slider.contentUrl)
        assertEquals("7", slider.id)

        val widget = item.toWidgetSection(emptyList(), headerIcon = ArticleIcon(id = "h"), subtype = "w")!!
        assertEquals("42", widget.categoryId)
        assertEquals("slider", widget.customTypeIdentifier)
        assertEquals("h", widget.icon?.id)
        assertEquals("w", widget.subtype)

        assertEquals("7", item.toMoreArticlesItem().categoryId)
    }

    @Test
    fun relatedArticle_takesTaxonomyFromParent() {
        val parent = ArticleTeaser(category = "sport", pointerCategoryID = "9", type = "articles", subType = "live")
        val related = RelatedArticleItem("5", feed = "related").toArticleTeaser(parent)

        assertEquals("5", related.id)
        assertEquals("sport", related.category)
        assertEquals("9", related.pointerCategoryID)
        assertEquals("live", related.subType)
        assertEquals("related", related.feed)
    }
}
