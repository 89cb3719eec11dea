/*
 * Update step that hands the feed list and one newsletter request's result (id, title, text,
 * email, status) to the view model's newsletter processor.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.NewsletterRequestStatus

class NewsletterResultUpdater(
    private val viewModel: FeedsViewModel,
    private val id: String,
    private val resultTitle: String,
    private val resultText: String,
    private val email: String,
    private val status: NewsletterRequestStatus
) : (MutableList<DiscoFeedItem>) -> Boolean {
    override fun invoke(it: MutableList<DiscoFeedItem>): Boolean {
        viewModel.newsletterArticlesProcessor.processLoadedContent(
            it, id, resultTitle, resultText, email, status
        )
        // Returns true whatever the processor did with the list.
        return true
    }
}
