/*
 * Newsletter feed item carrying display fields, a request status and response text, with a
 * field-by-field content comparison.
 */
package ch.valneza.disco.model

data class DiscoNewsletterItem(
    var id: String,
    var title: String,
    var description: String,
    var imageUrl: String,
    var newsletterStatus: NewsletterRequestStatus = NewsletterRequestStatus.NONE,
    var responseText: String? = null,
    var responseTitle: String? = null,
    var email: String? = null,
    val isUserLoggedIn: Boolean = false,
    var isCollapsed: Boolean = false
) : DiscoFeedItem() {

    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean {
        if (oldItem is DiscoNewsletterItem) {
            // email and isCollapsed are left out, so changing only those keeps two otherwise equal
            // items content-equal; areItemsTheSame is inherited from DiscoFeedItem.
            return id == oldItem.id &&
                title == oldItem.title &&
                description == oldItem.description &&
                imageUrl == oldItem.imageUrl &&
                newsletterStatus == oldItem.newsletterStatus &&
                responseText == oldItem.responseText &&
                responseTitle == oldItem.responseTitle&&
                isUserLoggedIn == oldItem.isUserLoggedIn

        }
        // Any other feed item type is never content-equal.
        return false
    }
}
