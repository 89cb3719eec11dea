/*
 * Common contract for building ViewHolder caches from cache parameters through a creation
 * delegate, with the callback receiving stack, count and view type.
 */
package com.veltetra.recyclerviewExtension.poolcontroller

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.veltetra.recyclerviewExtension.GlobalRVPoolController.CreateVhDelegate
import com.veltetra.recyclerviewExtension.GlobalRVPoolController.VhCacheParams
import java.util.Stack

abstract class VhInitializer {
    abstract fun initialize(
        params: List<VhCacheParams>,
        createVhDelegate: CreateVhDelegate,
        callback: (Stack<ViewHolder?>, Int, Int) -> Unit
    )

}
