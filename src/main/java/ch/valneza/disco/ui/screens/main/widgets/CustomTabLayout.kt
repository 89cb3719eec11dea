/*
 * Extends the project's tab layout so that, when paired with a ViewPager whose adapter is a
 * SectionsPagerAdapter, tabs use the adapter's text views and switch between bold selected and
 * regular unselected styling. setupWithViewPager registers the styling listener, and
 * notifyDataSetChanged later fills in missing tab views and reselects the current tab. The
 * selected position is remembered across removeAllTabs so a rebuild can restore it.
 */
package ch.valneza.disco.ui.screens.main.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.viewpager.widget.ViewPager
import ch.valneza.disco.R
import ch.valneza.disco.misc.ui.TabLayout
import ch.valneza.disco.ui.screens.main.adapters.SectionsPagerAdapter

class CustomTabLayout : TabLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr)


    private var sectionsPagerAdapter: SectionsPagerAdapter? = null
    private var mLastSelectedTabPosition = INVALID_TAB_POS

    companion object {
        private const val INVALID_TAB_POS = -1
    }

    override fun setupWithViewPager(viewPager: ViewPager?) {
        super.setupWithViewPager(viewPager)

        // The styling listener is added only for a SectionsPagerAdapter; any other adapter keeps
        // the base behaviour, and sectionsPagerAdapter is left as it was.
        if (viewPager?.adapter is SectionsPagerAdapter) {
            sectionsPagerAdapter = viewPager.adapter as SectionsPagerAdapter
            addOnTabSelectedListener()
        }
    }

    private fun addOnTabSelectedListener() {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                val customView = tab?.customView
                val font = ResourcesCompat.getFont(context, R.font.ibmplexsans_bold)
                (customView as? TextView)?.run {
                    TextViewCompat.setTextAppearance(this, R.style.SelectedTabTextAppearance)
                    typeface = font
                }
            }

            override fun onTabUnselected(tab: Tab?) {
                val customView = tab?.customView
                val font = ResourcesCompat.getFont(context, R.font.ibmplexsans_regular)
                (customView as? TextView)?.run {
                    TextViewCompat.setTextAppearance(this, R.style.TabTextAppearance)
                    typeface = font
                }
            }

            override fun onTabReselected(tab: Tab?) {
            }
        })
    }

    /**
     * Gives every tab without a custom view the adapter's tab view and styles the selected one.
     */
    private fun addViews() {
        for (i in 0 until tabCount) {
            val tab = getTabAt(i)
            if (tab?.customView == null) {
                getTabAt(i)?.customView = sectionsPagerAdapter?.getTabView(i, context)
            }
        }
        // Read once, so every tab is compared against the same position; this may be the
        // remembered one if the base currently has none.
        val selectedTab = selectedTabPosition
        for (i in 0 until tabCount) {
            getTabAt(i)?.customView?.let {
                (it as? TextView)?.run {
                    TextViewCompat.setTextAppearance(this, if (i == selectedTab) R.style.SelectedTabTextAppearance else R.style.TabTextAppearance)
                }
            }
        }
    }


    /**
     * While the base reports -1, this returns the position saved by removeAllTabs. For example,
     * clearing tabs with tab 2 selected makes this return 2 until the base reports a selection
     * again.
     */
    override fun getSelectedTabPosition(): Int {
        return super.getSelectedTabPosition().run {
            if (this == INVALID_TAB_POS) mLastSelectedTabPosition else this
        }
    }

    fun notifyDataSetChanged() {
        // Posted so it runs on a later pass of the UI thread, after the current changes. Selecting
        // the tab at the resolved position brings the base selection back in line with it.
        this.post {
            addViews()
            getTabAt(selectedTabPosition)?.select()
        }
    }

    override fun removeAllTabs() {
        // Saved before clearing, so the fallback in getSelectedTabPosition has a value if the base
        // then reports no selection.
        mLastSelectedTabPosition = selectedTabPosition
        super.removeAllTabs()
    }

}
