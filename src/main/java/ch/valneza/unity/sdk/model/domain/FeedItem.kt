/*
 * Sealed base for feed entries; identity falls back to content equality unless overridden.
 */
package ch.valneza.unity.sdk.model.domain

sealed class FeedItem {

    abstract fun areContentTheSame(oldItem: FeedItem): Boolean

    open fun areItemsTheSame(oldItem: FeedItem): Boolean {
        return areContentTheSame(oldItem)
    }

}
