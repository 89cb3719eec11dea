/*
 * Bundles an email, its opt-in IDs and a source client; every field is required.
 */
package ch.valneza.disco.model.data

data class NewsletterPost(
    val email: String,
    val optinIDs: List<String>,
    val sourceClient: String
)
