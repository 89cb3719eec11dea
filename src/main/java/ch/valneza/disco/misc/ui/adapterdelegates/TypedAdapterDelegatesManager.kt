/*
 * Maps adapter view types to delegates and lets a delegate claim view types other than the key it
 * is stored under. For every position it records a note of the type returned and the items' hash
 * code, exposed read-only through lastReturnedMapTypes. getItemViewType asks delegates in index
 * order and takes the first match. getDelegateForViewType resolves that type back to a delegate.
 */
package ch.valneza.disco.misc.ui.adapterdelegates

class TypedAdapterDelegatesManager<T> : AdapterDelegatesManager<T>() {
    private val lastReturnedMapTypesMutable = mutableMapOf<Int, String>()
    /**
     * Notes are keyed by position and overwritten on each call, so each position keeps only its
     * latest result.
     */
    val lastReturnedMapTypes: Map<Int, String>
        get() = lastReturnedMapTypesMutable

    /**
     * An unregistered type falls back to a scan that returns the first delegate whose
     * isDelegateForType is true; a null answer counts as false. If no delegate claims the type,
     * the method throws rather than returning null.
     */
    override fun getDelegateForViewType(viewType: Int): AdapterDelegate<T>? {
        if (delegates.containsKey(viewType)) {
            // registered view type: use its delegate, or the fallback delegate if none is stored
            return delegates.get(viewType, fallbackDelegate)
        } else {
            for (i in 0 until delegates.size()) {
                val delegateType = delegates.keyAt(i)
                val delegate = delegates.valueAt(i)
                if (delegate.isDelegateForType(viewType) == true) {
                    return delegate
                }
            }
        }
        throw IllegalStateException("Delegate for viewType not found")
    }

    /**
     * A delegate that accepts the item supplies its own view type, and if it supplies null, its
     * storage key is used instead. The parent's lookup decides only when no delegate accepts the
     * item.
     */
    override fun getItemViewType(items: T, position: Int): Int {
        if (items == null)
            throw NullPointerException("Items datasource is null!")

        for (i in 0 until delegates.size()) {
            val delegate = delegates.valueAt(i)

            if (delegate.isForViewType(items, position)) {
                return delegate.getViewType(items, position)?.also {
                    lastReturnedMapTypesMutable[position] =
                        "returned Type: ${it}" + " , while array is ${items.hashCode()}"
                } ?: run {
                    val keyAt = delegates.keyAt(i)
                    lastReturnedMapTypesMutable[position] =
                        "returned Type: ${keyAt}" + " , while array is ${items.hashCode()}"
                    keyAt
                }
            }
        }

        return super.getItemViewType(items, position).also {
            lastReturnedMapTypesMutable[position] =
                "returned Type: ${it}" + " , while array is ${items.hashCode()}"
        }
    }
}
