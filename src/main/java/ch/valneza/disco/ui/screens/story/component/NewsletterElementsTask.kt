/*
 * Wraps one call to addHolderToLayout as a Runnable, keeping the result reference, layout,
 * processor and list until run passes all four through unchanged.
 */
package ch.valneza.disco.ui.screens.story.component

import ch.valneza.disco.domain.feeds.NewsletterFeedsItemNetworkProcessor
import kotlin.jvm.internal.Ref

class NewsletterElementsTask(
    private val resultRef: Ref.ObjectRef<List<Any>?>,
    private val layout: NewsletterComponentLayout,
    private val processor: NewsletterFeedsItemNetworkProcessor,
    private val list: ArrayList<Any>
) : Runnable {
    override fun run() {
        addHolderToLayout(resultRef, layout, processor, list)
    }
}
