package ch.valneza.disco.model

import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleAdapter
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * In the feed list's diff, the newsticker button and a row of another type are different rows.
 */
class NewstickerButtonItemTest {

    @Test
    fun theButtonIsNotTheSameRowAsAnotherType() {
        val button = NewstickerButtonItem(DomainCategoryItem(name = "Newsticker"))

        assertFalse(ArticleAdapter.DIFF_CALLBACK.areItemsTheSame(button, DiscoFirstPageEndFeedItem()))
    }
}
