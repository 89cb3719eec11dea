package ch.valneza.unity.ui.base

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.SectionWidgetContent
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.Instant

/**
 * Feed lists match rows by identity and rebind a matched row when its content changed.
 */
class FeedItemDiffTest {

    @Test
    fun aReadArticleKeepsItsRowAndIsRebound() {
        val before = ArticleTeaser(id = "1001", cellType = "big")
        val after = before.copy(readAt = Instant.ofEpochMilli(1))

        assertTrue(FeedItemDiff.areItemsTheSame(before, after))
        assertFalse(FeedItemDiff.areContentsTheSame(before, after))
    }

    @Test
    fun aRefreshedSectionWidgetIsTheSameItem() {
        val before = SectionWidgetContent(categoryId = "news", items = listOf(ArticleTeaser(id = "1001")))
        val after = before.copy(items = listOf(ArticleTeaser(id = "1001")))

        assertTrue(FeedItemDiff.areItemsTheSame(before, after))
    }
}
