package ch.valneza.disco.misc.ui.adapterdelegates

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * The feed adapters hand view type lookup, holder creation and binding to their delegates
 * through the delegates manager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdapterDelegatesManagerTest {

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    private class TextDelegate(
        private val prefix: String,
        private val claimedType: Int? = null
    ) : AdapterDelegate<List<String>>() {
        val bound = mutableListOf<String>()

        override fun isForViewType(item: List<String>, position: Int) = item[position].startsWith(prefix)

        override fun isDelegateForType(viewType: Int): Boolean? =
            if (claimedType == null) null else viewType == claimedType

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = Holder(View(parent.context))

        override fun onBindViewHolder(item: List<String>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
            bound.add(item[position])
        }
    }

    private val items = listOf("a1", "b1", "a2")
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())

    @Test
    fun itemsGetTheTypeOfTheirDelegateAndAreBoundByIt() {
        val a = TextDelegate("a")
        val b = TextDelegate("b")
        val manager = AdapterDelegatesManager<List<String>>()
            .addDelegate(1000, a)
            .addDelegate(b)

        assertEquals(1000, manager.getItemViewType(items, 0))
        // a delegate without a key gets the first free type counted from the number of delegates
        assertEquals(1, manager.getItemViewType(items, 1))

        val adapter = ListDelegationAdapter(manager).also { it.setItems(items) }
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(2))
        adapter.bindViewHolder(holder, 2)
        assertEquals(listOf("a2"), a.bound)
    }

    @Test
    fun fallbackDelegateTakesUnmatchedItems() {
        val fallback = TextDelegate("")
        val manager = AdapterDelegatesManager<List<String>>()
            .addDelegate(1, TextDelegate("a"))
            .setFallbackDelegate(fallback)

        assertEquals(AdapterDelegatesManager.FALLBACK_DELEGATE_VIEW_TYPE, manager.getItemViewType(items, 1))
        assertSame(fallback, manager.getDelegateForViewType(77))
    }

    @Test(expected = NullPointerException::class)
    fun itemWithoutDelegateFails() {
        AdapterDelegatesManager<List<String>>().addDelegate(1, TextDelegate("a")).getItemViewType(items, 1)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aTypeCannotBeRegisteredTwice() {
        AdapterDelegatesManager<List<String>>().addDelegate(1, TextDelegate("a")).addDelegate(1, TextDelegate("b"))
    }

    @Test
    fun typedManagerLetsADelegateClaimAnUnregisteredTypeAndLogsTypes() {
        val embeds = TextDelegate("b", claimedType = 5001)
        val manager = TypedAdapterDelegatesManager<List<String>>()
            .addDelegate(1, TextDelegate("a"))
            .addDelegate(2, embeds) as TypedAdapterDelegatesManager<List<String>>

        assertSame(embeds, manager.getDelegateForViewType(5001))
        assertEquals(2, manager.getItemViewType(items, 1))
        assertEquals("returned Type: 2 , while array is ${items.hashCode()}", manager.lastReturnedMapTypes[1])
    }

    @Test(expected = IllegalStateException::class)
    fun typedManagerFailsForATypeNoDelegateClaims() {
        TypedAdapterDelegatesManager<List<String>>().addDelegate(1, TextDelegate("a")).getDelegateForViewType(9)
    }
}
