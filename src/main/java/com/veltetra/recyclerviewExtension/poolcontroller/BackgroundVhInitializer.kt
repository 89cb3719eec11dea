/*
 * Starts ViewHolder cache creation by posting one BackgroundInitTask to the main looper. The task
 * carries this initializer, all cache parameters, the creation delegate and the result callback,
 * so initialize itself creates nothing.
 */
package com.veltetra.recyclerviewExtension.poolcontroller

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.veltetra.recyclerviewExtension.GlobalRVPoolController.CreateVhDelegate
import com.veltetra.recyclerviewExtension.GlobalRVPoolController.VhCacheParams
import app.pool.BackgroundInitTask
import java.util.Stack
import java.util.concurrent.Executors

class BackgroundVhInitializer : VhInitializer() {
    val executor = Executors.newFixedThreadPool(1)
    override fun initialize(
        params: List<VhCacheParams>,
        createVhDelegate: CreateVhDelegate,
        callback: (Stack<ViewHolder?>, Int, Int) -> Unit
    ) {
        val backgroundTask =
            BackgroundInitTask(this, params, createVhDelegate, callback)
        val handler = Handler(Looper.getMainLooper())
        // post only enqueues the task, so initialize returns before any holder is built and the
        // task runs later on the main thread.
        handler.post(backgroundTask)
    }
}
