/*
 * Functional interface with one no-argument callback, so a lambda can implement it.
 */
package ch.valneza.disco.domain.feeds.front

fun interface CollapsedSectionsProcessorListener {
    fun updateElements()
}
