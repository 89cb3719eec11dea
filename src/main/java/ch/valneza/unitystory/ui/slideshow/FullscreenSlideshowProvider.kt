/*
 * Builds the image list and start position for a fullscreen slideshow opened from a clicked image.
 * Disco or 12 targets gather the images from the story itself. Other targets take the images of
 * the slideshow element passed in, or else just the clicked image. On Disco-like targets the
 * position is the 1-based place of the match in the gathered list, or 0 when nothing matches.
 */
package ch.valneza.unitystory.ui.slideshow

import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.isDiscoOr12App

class FullscreenSlideshowProvider(private val unityTargetConfig: UnityTargetConfig) {

    fun prepareFullscreenSlideshow(
        clickedImage: Image?,
        story: UnityArticle?,
        slideshowElementImages: List<Image>? = null,
        slideshowElementSlidePosition: Int? = null
    ): FullscreenSlideshowModel {
        return if (unityTargetConfig.isDiscoOr12App()) {
            getSlideshowStateModelForDisco(clickedImage, story)
        } else {
            // With no element images, the list holds only the clicked image, which may itself be
            // null, and the position falls back to 0.
            val images: List<Image?> = slideshowElementImages ?: listOf(clickedImage)
            val slidePosition: Int = slideshowElementSlidePosition ?: 0

            FullscreenSlideshowModel(
                images,
                slidePosition
            )
        }
    }

    private fun getSlideshowStateModelForDisco(
        clickedImage: Image?,
        story: UnityArticle?
    ): FullscreenSlideshowModel {
        var images: MutableList<Image?> = mutableListOf()
        var slidePosition = 0

        if (story?.content?.article != null) {
            // Drops elements that have no image, no slides and no non-empty slideshow, so only
            // elements that carry images feed the list.
            val filteredElements =
                story.content?.article?.elements?.filterNot {
                    it.image == null && it.slides == null && it.slideshow?.slides.isNullOrEmpty()
                }

            filteredElements?.forEachIndexed { index, element ->
                element.image?.let {
                    images.add(it)
                    // The position is the list size right after adding, so it is 1-based, and a
                    // later match overwrites an earlier one. Example: an element image A, then
                    // slides B and C, with C clicked, gives 3.
                    if (clickedImage?.id == it.id) slidePosition = images.size
                }
                element.slides?.forEachIndexed { slideIndex, slide ->
                    images.add(slide.image)
                    if (slide.image?.id == clickedImage?.id)
                        // Uses the count of images added so far, so earlier multi-slide elements
                        // are counted.
                        slidePosition = images.size
                }
                element.slideshow?.slides?.forEachIndexed { slideIndex, slide ->
                    images.add(slide.image)
                    if (slide.image?.id == clickedImage?.id)
                        slidePosition = images.size
                }
            }
        } else if (story?.content?.slides?.isNotEmpty() == true) {
            story?.content?.slides?.forEachIndexed { slideIndex, slide ->
                images.add(slide.image)
                if (slide.image?.id == clickedImage?.id)
                    // Adds 1 to the index, so the third slide (index 2) gives 3, matching the
                    // 1-based positions of the article branch.
                    slidePosition = getCorrectSlidePosition(0, slideIndex)
            }
        }
        return FullscreenSlideshowModel(images, slidePosition)
    }

    private fun getCorrectSlidePosition(indexOfPageElement: Int, slideIndex: Int): Int {
        return indexOfPageElement + slideIndex + 1
    }

    class FullscreenSlideshowModel(val images: List<Image?>, val slidePosition: Int)
}
