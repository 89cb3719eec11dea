package ch.valneza.unity.appreview.model

/**
 * The screens of the app review prompt, in the order the prompt moves through them.
 */
enum class AppReviewState {
    ASK_FOR_REVIEW,
    APP_STORE_REVIEW,
    EMAIL_REVIEW
}
