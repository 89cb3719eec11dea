/*
 * Holds one snapshot of a gallery's state: slideshow and picture identity, previous and current
 * index, image count and fullscreen flag.
 */
package ch.valneza.unity.domain.misc.tracking

data class GalleryTrackingData(
    val slideShowId: String?,
    val lastPictureIndex: Int,
    val currentPictureIndex: Int,
    val isFullscreen: Boolean,
    val imagesNumber: Int,
    val pictureId: String?,
    val pictureTitle: String?
)
