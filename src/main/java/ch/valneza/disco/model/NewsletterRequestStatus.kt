package ch.valneza.disco.model

/**
 * State of a newsletter subscription request shown on a newsletter teaser.
 */
enum class NewsletterRequestStatus {
    NONE,
    SUCCESS,
    ERROR
}
