/*
 * Fills per-view-type ViewHolder caches by queuing layout inflations on AsyncLayoutInflater. Each
 * inflation gets an AsyncInflateCallback that holds this initializer, the creation delegate, the
 * view type and that type's stack. The result callback is invoked for each type as soon as its
 * inflations are queued.
 */
package com.veltetra.recyclerviewExtension.poolcontroller

import android.content.Context
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.veltetra.recyclerviewExtension.GlobalRVPoolController.CreateVhDelegate
import com.veltetra.recyclerviewExtension.GlobalRVPoolController.VhCacheParams
import app.pool.AsyncInflateCallback
import java.util.Stack
import java.util.concurrent.Executors

class AsyncInflaterVhInitializer constructor(val context: Context) :
    VhInitializer() {
    private val inflater: AsyncLayoutInflater = AsyncLayoutInflater(context)
    val executor = Executors.newFixedThreadPool(1)
    override fun initialize(
        params: List<VhCacheParams>,
        createVhDelegate: CreateVhDelegate,
        callback: (Stack<ViewHolder?>, Int, Int) -> Unit
    ) {
        for (vh in params) {
            // A fresh stack for each view type; the same instance goes to every
            // AsyncInflateCallback of that type and to the result callback.
            val stack = Stack<ViewHolder?>()
            val viewType = vh.vhType
            val cacheSize = vh.vhCount
            val layoutId = vh.layoutId
            val cacheCount = cacheSize
            // The range is empty when vhCount is zero or negative, so no inflation is queued for
            // that type.
            for (i in 1..cacheCount) {
                // A null layoutId skips every inflation for this type, but the callback below
                // still fires with an empty stack.
                layoutId?.toInt()?.let { job ->
                    inflater.inflate(
                        job,
                        null,
                        AsyncInflateCallback(this, createVhDelegate, viewType, stack)
                    )
                }
            }
            // Runs before the queued inflations have finished, so the stack may still be empty or
            // partly filled; for vhCount 3 the callback gets 3 whatever the stack holds now.
            callback.invoke(stack, cacheSize, viewType)
        }
    }
}
