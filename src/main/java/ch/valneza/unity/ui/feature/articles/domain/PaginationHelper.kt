/*
 * Asks for the next page when a RecyclerView scrolls near its end, and holds back further requests
 * until that load reports a result. init attaches the scroll listener and stores the callback. The
 * listener sets both flags and calls the callback. updatePageLoadingFlag, fed each load result,
 * clears the loading flag on the main looper 500 ms after the first success or error that follows
 * a trigger.
 */
package ch.valneza.unity.ui.feature.articles.domain

import android.os.Handler
import android.os.Looper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.unitysdk.data.repository.util.Resource

import javax.inject.Inject

internal class PaginationHelper @Inject constructor() {

    /**
     * While true, scroll events return early, so the callback cannot fire a second time for the
     * same load.
     */
    private var isNewPageAlreadyLoading: Boolean = false
    /**
     * Set true when a load starts and cleared once the delayed reset is scheduled, so later
     * results for the same load schedule no second reset.
     */
    private var isStateChangeEnabled: Boolean = false
    private var recyclerView: RecyclerView? = null
    private var listener: (() -> Unit)? = null

    fun init(recyclerView: RecyclerView, loadNewPageCallback: () -> Unit) {
        recyclerView.addOnScrollListener(onScrollListener)
        this.recyclerView = recyclerView
        listener = loadNewPageCallback
    }

    fun updatePageLoadingFlag(res: Resource<*>) {
        if (res.status == Resource.Status.SUCCESS
            || res.status == Resource.Status.ERROR
        ) {
            // Results with any other status leave the flags unchanged.
            if (isNewPageAlreadyLoading && isStateChangeEnabled) {
                isStateChangeEnabled = false
                // For the 500 ms after the result, scrolling still cannot trigger another load.
                Handler(
                    Looper.getMainLooper()
                ).postDelayed({
                    isNewPageAlreadyLoading = false
                    isStateChangeEnabled = true
                }, 500)
            }
        }
    }

    private val onScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(
            recyclerView: RecyclerView,
            dx: Int,
            dy: Int
        ) {
            super.onScrolled(recyclerView, dx, dy)
            if (isNewPageAlreadyLoading) return

            // With a layout manager that is not linear, or with no adapter, scrolling never
            // triggers a load.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val adapter = recyclerView.adapter ?: return

            val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
            // This counts the items after the last fully visible one: 50 items with position 42
            // last fully visible gives 8, which is at most 10, so it triggers. If no item is fully
            // visible, the position is -1 and the count is itemCount + 1.
            val numberOfPages = adapter.itemCount - lastVisibleItem
            if (numberOfPages <= PAGINATION_TRIGGER_THRESHOLD) {
                isNewPageAlreadyLoading = true
                isStateChangeEnabled = true
                listener?.invoke()
            }
        }
    }

    companion object {
        private const val PAGINATION_TRIGGER_THRESHOLD = 10
    }
}
