/*
 * Broadcasts a search URL and its hit count to listeners held through weak references. Dead
 * references are pruned on each send, under a lock on the instance.
 */
package ch.valneza.unitysdk.data.repository.search

import java.lang.ref.WeakReference

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchTotalHits @Inject constructor() {
    private var totalHitsUpdateListener = mutableListOf<WeakReference<((url: String, count: Int) -> Unit)>>()
    fun addListener(listener: WeakReference<((url: String, count: Int) -> Unit)>) {
        totalHitsUpdateListener.add(listener)
    }

    fun sendEvent(updateCount: Int, url: String) {
        synchronized(this) {
            // Drops listeners whose referent was collected, so the list does not grow with stale
            // entries.
            totalHitsUpdateListener.removeAll { it.get() == null }
            totalHitsUpdateListener.filter { it.get() !== null }.forEach { listener ->
                listener.get()?.invoke(url, updateCount)
            }
        }
    }
}
