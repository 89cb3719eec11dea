/*
 * Pairs an identifier with an optional list of an article's embedded standalone slides.
 */
package ch.valneza.unitystory.domain

import ch.valneza.unity.sdk.model.data.UnityArticle

class EmbeddedSlidesModel(
    val id: String,
    val slides: List<UnityArticle.EmbeddedStandaloneSlide>?
)
