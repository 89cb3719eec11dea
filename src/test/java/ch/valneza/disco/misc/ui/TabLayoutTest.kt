package ch.valneza.disco.misc.ui

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * The top bar's category tabs are driven by a ViewPager: one tab per page, the selection follows
 * the pager and a tab click moves the pager; a click on the selected tab is a reselection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TabLayoutTest {

    private val context = RuntimeEnvironment.getApplication()

    private class TitlesAdapter(var titles: List<String>) : PagerAdapter() {
        override fun getCount() = titles.size
        override fun getPageTitle(position: Int): CharSequence = titles[position]
        override fun isViewFromObject(view: View, `object`: Any) = view === `object`
        override fun instantiateItem(container: ViewGroup, position: Int): Any = View(container.context)
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
    }

    private class Recorder : TabLayout.OnTabSelectedListener {
        val events = mutableListOf<String>()
        override fun onTabSelected(tab: TabLayout.Tab?) { events.add("selected ${tab?.position}") }
        override fun onTabUnselected(tab: TabLayout.Tab?) { events.add("unselected ${tab?.position}") }
        override fun onTabReselected(tab: TabLayout.Tab?) { events.add("reselected ${tab?.position}") }
    }

    @Test
    fun tabsFollowThePagerAndClicksMoveIt() {
        val pager = ViewPager(context)
        val adapter = TitlesAdapter(listOf("News", "Sport", "Culture"))
        pager.adapter = adapter
        val tabs = TabLayout(context)
        tabs.setupWithViewPager(pager)
        val recorder = Recorder()
        tabs.addOnTabSelectedListener(recorder)

        assertEquals(3, tabs.tabCount)
        assertEquals(0, tabs.selectedTabPosition)

        tabs.getTabAt(2)!!.view.performClick()
        assertEquals(2, pager.currentItem)
        assertEquals(2, tabs.selectedTabPosition)
        assertEquals(listOf("unselected 0", "selected 2"), recorder.events)

        pager.currentItem = 1
        assertEquals(1, tabs.selectedTabPosition)

        tabs.getTabAt(1)!!.select()
        assertEquals("reselected 1", recorder.events.last())
    }

    @Test
    fun adapterChangeRebuildsTheTabsAndCustomViewsReplaceTitles() {
        val pager = ViewPager(context)
        val adapter = TitlesAdapter(listOf("News"))
        pager.adapter = adapter
        val tabs = TabLayout(context)
        tabs.setupWithViewPager(pager)

        adapter.titles = listOf("News", "Sport")
        adapter.notifyDataSetChanged()
        assertEquals(2, tabs.tabCount)

        val custom = View(context)
        tabs.getTabAt(1)!!.customView = custom
        assertEquals(custom, tabs.getTabAt(1)!!.view.getChildAt(0))

        tabs.removeAllTabs()
        assertEquals(0, tabs.tabCount)
        assertEquals(-1, tabs.selectedTabPosition)
    }
}
