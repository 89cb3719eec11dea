/*
 * Presents a list in reverse without copying; index 0 reads delegate's last element.
 */
package app.list

import kotlin.collections.AbstractList

public class ReversedList<T>(private val delegate: List<T>) : AbstractList<T>() {

    override val size: Int get() = delegate.size
    override fun get(index: Int): T = delegate[delegate.size - 1 - index]
}
