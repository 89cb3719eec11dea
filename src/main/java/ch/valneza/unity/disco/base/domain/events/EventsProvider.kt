/*
 * Generic listener registry whose default methods silently do nothing while pageChangeListeners is
 * null.
 */
package ch.valneza.unity.disco.base.domain.events

interface EventsProvider<K> {

    var pageChangeListeners: MutableList<(K) -> Unit>?


    fun addListener(listener: (K) -> Unit) {
        pageChangeListeners?.add(listener)
    }

    fun notifyListeners(event: K) {
        // Iterates a copy, so listeners can unregister during notification.
        pageChangeListeners?.toList()?.forEach { it.invoke(event) }
    }

    fun removeListener(listener: (K) -> Unit) {
        pageChangeListeners?.remove(listener)
    }
}
