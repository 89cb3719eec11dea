/*
 * Creates a view holder from an already inflated view, tags it with its view type and pushes it
 * onto the shared stack; a null result is pushed too.
 */
package app.pool

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veltetra.recyclerviewExtension.GlobalRVPoolController
import com.veltetra.recyclerviewExtension.utils.VhUtils
import java.util.Stack

class VhCreateTask(
    private val createVhDelegate: GlobalRVPoolController.CreateVhDelegate,
    private val viewType: Int,
    private val view: View,
    private val stack: Stack<RecyclerView.ViewHolder?>
) : Runnable {

    override fun run() {

        val vh = createVhDelegate.createVhForTypeWithAsyncInflater(viewType, view)

        vh?.let { VhUtils.setItemViewTypeVh(it, viewType) }

        stack.push(vh)
    }
}
