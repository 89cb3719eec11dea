package ch.valneza.unity.sdk.model.data

/**
 * Whether a view part (such as a slideshow caption) is shown.
 */
enum class VisibilityState {
    VISIBLE,
    GONE
}
