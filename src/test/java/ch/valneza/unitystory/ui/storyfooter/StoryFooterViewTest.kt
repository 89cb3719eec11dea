package ch.valneza.unitystory.ui.storyfooter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoryFooterViewTest {

    @Test
    fun footer_handsItsRelatedArticlesListToTheHost() {
        var handed: RecyclerView? = null
        val handler = object : UnityArticleEventsHandler {
            override fun setRelatedArticleAdapter(recyclerView: RecyclerView) {
                handed = recyclerView
            }
        }

        val footer = StoryFooterView(RuntimeEnvironment.getApplication(), handler)

        assertNotNull(handed)
        assertSame(footer, handed!!.parent)
    }
}
