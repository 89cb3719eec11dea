/*
 * The result reported to image-load callbacks: either success, or an error carrying Glide's
 * exception, which may be null.
 */
package ch.valneza.unity.ui.misc.extensions

sealed class ImageLoadingState {
    object Success : ImageLoadingState()
    class Error(val error: Throwable? = null): ImageLoadingState()
}
