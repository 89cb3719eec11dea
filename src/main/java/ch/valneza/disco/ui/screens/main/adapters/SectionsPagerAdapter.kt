/*
 * Pager adapter that takes tab titles from a list of category items and inflates a custom tab view
 * showing the title at each position. Callers replace the list through setTabItems, which notifies
 * the pager, and the count and titles are then read straight from that list.
 */
package ch.valneza.disco.ui.screens.main.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter

import ch.valneza.disco.R
import ch.valneza.disco.model.domain.DomainCategoryItem

class SectionsPagerAdapter(fm: FragmentManager) : PagerAdapter() {

    var items: MutableList<DomainCategoryItem> = emptyList<DomainCategoryItem>().toMutableList()

    override fun getCount(): Int {
        return items.size
    }

    @SuppressLint("InflateParams")
    fun getTabView(position: Int, context: Context): View {
        val v = LayoutInflater.from(context).inflate(R.layout.front_tab, null)
        val tv = v.findViewById<View>(R.id.ftTabName) as TextView
        tv.text = getPageTitle(position)
        return v
    }

    /**
     * The position must be inside items, otherwise the list lookup throws.
     */
    override fun getPageTitle(position: Int): String? {
        return items[position].name
    }

    /**
     * A page view matches only the object stored for it.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    fun setTabItems(data: List<DomainCategoryItem>) {
        with(items) {
            clear()
            addAll(data)
        }
        notifyDataSetChanged()
    }
}
