package ch.valneza.disco.misc.fragnav

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import java.util.ArrayList

/**
 * Keeps stacks of fragments (one per root) in one container: pushing adds a fragment over the
 * current one, which is hidden, detached or removed after the hide strategy; popping removes the
 * top fragments and shows the one below again. The stacks are saved as fragment tags and
 * restored from them.
 */
class FragNavController(
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int
) {
    private var fragmentHideStrategy = DETACH
    private var createEager = false
    private var rootFragments: List<Fragment> = emptyList()
    private val fragmentStacks = mutableListOf<MutableList<Fragment>>()
    private var selectedTabIndex = 0
    private var tagCount = 0

    fun setFragmentHideStrategy(strategy: Int) {
        fragmentHideStrategy = strategy
    }

    fun setCreateEager(createEager: Boolean) {
        this.createEager = createEager
    }

    fun setRootFragments(rootFragments: List<Fragment>) {
        this.rootFragments = rootFragments
    }

    /**
     * Shows the root at index; with a saved state (of onSaveInstanceState) the stacks are rebuilt
     * from the fragments the FragmentManager restored instead.
     */
    fun initialize(index: Int = 0, savedInstanceState: Bundle? = null) {
        if (savedInstanceState != null && restoreFromBundle(savedInstanceState)) return
        fragmentStacks.clear()
        rootFragments.forEach { fragmentStacks.add(mutableListOf(it)) }
        selectedTabIndex = index
        val ft = fragmentManager.beginTransaction()
        // drop whatever a former controller left in the container
        fragmentManager.fragments.filter { it.id == containerId }.forEach { ft.remove(it) }
        fragmentStacks.forEachIndexed { i, stack ->
            val root = stack.first()
            if (i == index) {
                ft.add(containerId, root, generateTag(root))
            } else if (createEager) {
                ft.add(containerId, root, generateTag(root))
                removeCurrent(ft, root)
            }
        }
        ft.commitNowAllowingStateLoss()
    }

    fun pushFragment(fragment: Fragment?, options: FragNavTransactionOptions? = null) {
        fragment ?: return
        val stack = fragmentStacks.getOrNull(selectedTabIndex) ?: return
        val ft = createTransaction(options, false)
        val current = stack.lastOrNull()
        if (current != null && options?.preventCurrentFragmentHiding != true) {
            removeCurrent(ft, current)
        }
        ft.add(containerId, fragment, generateTag(fragment))
        commit(ft, options)
        stack.add(fragment)
    }

    /**
     * Pops up to depth fragments; the root always stays.
     */
    fun popFragments(depth: Int, options: FragNavTransactionOptions? = null) {
        val stack = fragmentStacks.getOrNull(selectedTabIndex) ?: return
        val count = minOf(depth, stack.size - 1)
        if (count <= 0) return
        val ft = createTransaction(options, true)
        repeat(count) {
            ft.remove(stack.removeAt(stack.lastIndex))
        }
        showCurrent(ft, stack.last())
        commit(ft, options)
    }

    fun replaceFragment(fragment: Fragment, options: FragNavTransactionOptions? = null) {
        val stack = fragmentStacks.getOrNull(selectedTabIndex) ?: return
        val ft = createTransaction(options, false)
        stack.lastOrNull()?.let {
            ft.remove(it)
            stack.removeAt(stack.lastIndex)
        }
        ft.add(containerId, fragment, generateTag(fragment))
        commit(ft, options)
        stack.add(fragment)
    }

    fun clearStack(options: FragNavTransactionOptions? = null) {
        val size = fragmentStacks.getOrNull(selectedTabIndex)?.size ?: return
        popFragments(size - 1, options)
    }

    fun onSaveInstanceState(outState: Bundle?) {
        outState ?: return
        outState.putInt(EXTRA_SELECTED_TAB_INDEX, selectedTabIndex)
        outState.putInt(EXTRA_TAG_COUNT, tagCount)
        outState.putInt(EXTRA_STACK_COUNT, fragmentStacks.size)
        fragmentStacks.forEachIndexed { i, stack ->
            outState.putStringArrayList(EXTRA_FRAGMENT_STACK + i, ArrayList(stack.map { it.tag }))
        }
    }

    private fun restoreFromBundle(savedInstanceState: Bundle): Boolean {
        val stackCount = savedInstanceState.getInt(EXTRA_STACK_COUNT, -1)
        if (stackCount <= 0) return false
        val restored = (0 until stackCount).map { i ->
            (savedInstanceState.getStringArrayList(EXTRA_FRAGMENT_STACK + i) ?: arrayListOf())
                .mapNotNull { tag -> fragmentManager.findFragmentByTag(tag) }
                .toMutableList()
        }
        if (restored.any { it.isEmpty() }) return false
        fragmentStacks.clear()
        fragmentStacks.addAll(restored)
        selectedTabIndex = savedInstanceState.getInt(EXTRA_SELECTED_TAB_INDEX, 0)
        tagCount = savedInstanceState.getInt(EXTRA_TAG_COUNT, 0)
        return true
    }

    private fun createTransaction(options: FragNavTransactionOptions?, isPopping: Boolean): FragmentTransaction {
        val ft = fragmentManager.beginTransaction()
        options?.let {
            if (isPopping) {
                ft.setCustomAnimations(it.popEnterAnimation, it.popExitAnimation)
            } else {
                ft.setCustomAnimations(it.enterAnimation, it.exitAnimation, it.popEnterAnimation, it.popExitAnimation)
            }
        }
        return ft
    }

    private fun commit(ft: FragmentTransaction, options: FragNavTransactionOptions?) {
        if (options?.allowStateLoss == true) ft.commitAllowingStateLoss() else ft.commit()
        fragmentManager.executePendingTransactions()
    }

    private fun removeCurrent(ft: FragmentTransaction, fragment: Fragment) {
        when (fragmentHideStrategy) {
            HIDE -> ft.hide(fragment)
            REMOVE -> ft.remove(fragment)
            else -> ft.detach(fragment)
        }
    }

    private fun showCurrent(ft: FragmentTransaction, fragment: Fragment) {
        when (fragmentHideStrategy) {
            HIDE -> ft.show(fragment)
            REMOVE -> ft.add(containerId, fragment, fragment.tag ?: generateTag(fragment))
            else -> ft.attach(fragment)
        }
    }

    private fun generateTag(fragment: Fragment): String = fragment.javaClass.name + ++tagCount

    companion object {
        const val DETACH = 0
        const val HIDE = 1
        const val REMOVE = 2

        private const val EXTRA_TAG_COUNT = "ch.valneza.disco.misc.fragnav.EXTRA_TAG_COUNT"
        private const val EXTRA_SELECTED_TAB_INDEX = "ch.valneza.disco.misc.fragnav.EXTRA_SELECTED_TAB_INDEX"
        private const val EXTRA_STACK_COUNT = "ch.valneza.disco.misc.fragnav.EXTRA_STACK_COUNT"
        private const val EXTRA_FRAGMENT_STACK = "ch.valneza.disco.misc.fragnav.EXTRA_FRAGMENT_STACK"
    }
}
