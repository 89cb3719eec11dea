package com.veltetra.recyclerviewExtension

import android.view.View
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.veltetra.recyclerviewExtension.poolcontroller.VhInitializer
import java.util.Stack
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps ViewHolders created ahead of time, per view type, for every RecyclerView of the app. The
 * initializers hand over one stack per view type; a stack may still be filled after it was handed
 * over (asynchronous inflation), so the stacks themselves are kept and read when a holder is asked for.
 */
object GlobalRVPoolController {

    interface CreateVhDelegate {
        fun createVhForTypeInBackground(viewType: Int): ViewHolder?

        /**
         * Builds a holder around a view that was already inflated; null when the delegate can't.
         */
        fun createVhForTypeWithAsyncInflater(viewType: Int, view: View): ViewHolder? = null
    }

    /**
     * vhCount holders of type vhType are asked for; layoutId is the layout that an inflating
     * initializer inflates for them.
     */
    data class VhCacheParams(
        val vhType: Int,
        val vhCount: Int,
        val layoutId: Int? = null
    )

    private val stacks = ConcurrentHashMap<Int, MutableList<Stack<ViewHolder?>>>()

    /**
     * Replaces what was kept for the given view types with the holders the initializer creates.
     */
    fun initialize(
        params: List<VhCacheParams>,
        initializer: VhInitializer,
        createVhDelegate: CreateVhDelegate
    ) {
        params.forEach { stacks.remove(it.vhType) }
        addMoreElements(params, initializer, createVhDelegate)
    }

    /**
     * Adds the holders the initializer creates to those already kept.
     */
    fun addMoreElements(
        params: List<VhCacheParams>,
        initializer: VhInitializer,
        createVhDelegate: CreateVhDelegate
    ) {
        initializer.initialize(params, createVhDelegate) { stack, _, viewType ->
            stacks.getOrPut(viewType) { CopyOnWriteArrayList() }.add(stack)
        }
    }

    /**
     * A kept holder of this view type, or null when none is left. With removeFromPool the holder
     * is taken out, so it is handed out only once.
     */
    fun getViewHolderForType(viewType: Int, removeFromPool: Boolean): ViewHolder? {
        val typeStacks = stacks[viewType] ?: return null
        for (stack in typeStacks) {
            synchronized(stack) {
                // a creation that failed pushes null; it is dropped here
                while (stack.isNotEmpty() && stack.peek() == null) stack.pop()
                if (stack.isNotEmpty()) {
                    return if (removeFromPool) stack.pop() else stack.peek()
                }
            }
        }
        return null
    }
}
