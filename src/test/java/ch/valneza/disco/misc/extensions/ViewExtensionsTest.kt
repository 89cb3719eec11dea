package ch.valneza.disco.misc.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A list whose content does not scroll has a scroll depth of 0, not NaN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewExtensionsTest {

    @Test
    fun aListThatCannotScrollHasDepthZero() {
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply {
            layoutManager = LinearLayoutManager(context)
        }

        assertEquals(0f, list.getScrollDepth(), 0f)
        assertEquals(0f, list.getVerticalScrollDepth(), 0f)
    }
}
