/*
 * Turns a slideshow element, or a list of embedded slides, into the list of images to show.
 * Content Station slides give their images as they are. Unity embedded slides first copy the
 * slide's caption title, caption and credit into the image wherever the image lacks them. If
 * neither provider branch matches, the result is null.
 */
package ch.valneza.unitystory.misc.util

import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.Slide
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement

class StorySlideshowUtils() {

    /**
     * Changes the Image objects in place. A slide without an image still adds a null entry, so the
     * result has one entry per slide.
     */
    private fun getEmbeddedSlideshowImages(slides: List<UnityArticle.EmbeddedStandaloneSlide>): List<Image?> {
        return mutableListOf<Image?>().apply {
            for (slide in slides) {
                slide.image?.let { image ->
                    if (image.captionTitle.isNullOrEmpty())
                        image.captionTitle = slide.captionTitle
                    if (image.caption == null)
                        image.caption = slide.caption
                    if (image.credit.isNullOrEmpty())
                        image.credit = slide.credit
                }
                add(slide.image)
            }
        }

    }

    fun getSlideshowImages(slideshowElement: DomainArticleElement?) =
        when {
            slideshowElement?.slides != null && slideshowElement.isContentStationProvider() -> {
                slideshowElement.slides?.map { it.image }
            }
            slideshowElement?.slideshow?.slides != null && slideshowElement.isUnityProvider() -> {
                slideshowElement.slideshow?.slides?.let { getEmbeddedSlideshowImages(it) }
            }
            else -> null
        }

    fun getSlideshowImages(slides: List<UnityArticle.EmbeddedStandaloneSlide>) =
        getEmbeddedSlideshowImages(slides)


}
