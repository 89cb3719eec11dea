/*
 * Bridges async layout inflation to view holder creation: each inflated view goes to a
 * VhCreateTask on the initializer's executor, which builds the holder and pushes it onto the
 * shared stack.
 */
package app.pool

import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.veltetra.recyclerviewExtension.GlobalRVPoolController
import com.veltetra.recyclerviewExtension.poolcontroller.AsyncInflaterVhInitializer
import java.util.Stack

class AsyncInflateCallback(
    private val initializer: AsyncInflaterVhInitializer,
    private val createVhDelegate: GlobalRVPoolController.CreateVhDelegate,
    private val viewType: Int,
    private val stack: Stack<RecyclerView.ViewHolder?>
) : AsyncLayoutInflater.OnInflateFinishedListener {
    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
        // resid and parent are ignored; only viewType ties the view to its holder.
        initializer.executor.execute(VhCreateTask(createVhDelegate, viewType, view, stack))
    }
}
