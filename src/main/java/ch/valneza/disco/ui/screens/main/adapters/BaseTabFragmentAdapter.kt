/*
 * Base pager adapter holding tab contents in a list whose size is the page count; subclasses
 * supply the fragments.
 */
package ch.valneza.disco.ui.screens.main.adapters

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

abstract class BaseTabFragmentAdapter<ContentType>(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var items: ArrayList<ContentType> = ArrayList()

    fun addItems(data: List<ContentType>?) {
        data?.forEach { items.add(it) }
        notifyDataSetChanged()
    }

    /**
     * Replaces the contents; a null list leaves the tabs empty.
     */
    fun setTabItems(data: List<ContentType>?) {
        items.clear()
        addItems(data)
    }

    override fun getCount(): Int = items.size
}
