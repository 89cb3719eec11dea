/*
 * Feed item holding just an element id; content equality compares only that id.
 */
package ch.valneza.disco.model

data class DiscoStubElement(
  var elementId: String
) : DiscoFeedItem()  {

    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean {
        return oldItem is DiscoStubElement && oldItem.elementId == elementId
    }

}
