package ch.valneza.unitystory.ui.slideshow

import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.Slide
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unity.ui.base.config.UnityAdsParameters
import ch.valneza.unity.ui.base.config.UnityBbwAdsConfig
import ch.valneza.unity.ui.base.config.UnityDfpAdsConfig
import ch.valneza.unity.ui.base.config.UnityMelsadexConfig
import ch.valneza.unity.ui.base.config.UnityPrerollAdsConfig
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.config.UnityUIConfig
import ch.valneza.unity.ui.base.config.UnityUIStoryConfig
import ch.valneza.unitysdk.config.UnityDataConfig
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class FullscreenSlideshowProviderTest {

    private val targetConfig = UnityTargetConfig(
        UnityAdsParameters(
            UnityDfpAdsConfig(0, "", ""), UnityBbwAdsConfig(0, false),
            UnityMelsadexConfig(0, null, false), UnityPrerollAdsConfig()
        ),
        UnityUIConfig("cmd", "app"),
        UnityUIStoryConfig(""),
        UnityDomainConfig(
            "app", null, null, false, "app", Locale.GERMAN,
            tdaConfig = UnityTdaConfig("", "", ""), apgGeoConfig = UnityApgGeoConfig("", ""),
            weatherMetaInfoEndpoint = ""
        ),
        UnityDataConfig(ApiEndpoints("http://127.0.0.1/", null), RootURLs(null, null, null, null), 1, "", emptyList()),
        UnityTenantsGroup.DISCO
    )

    @Test
    fun tappedSlideAfterAMultiSlideElementOpensOnThatSlide() {
        val tapped = Image(id = "d")
        val elements = listOf(
            UnityArticle.Element("image", image = Image(id = "a")),
            UnityArticle.Element("slideshow", slides = listOf(Slide("image", Image(id = "b")), Slide("image", Image(id = "c")))),
            UnityArticle.Element("slideshow", slides = listOf(Slide("image", tapped)))
        )
        val story = UnityArticle(
            "1", "article", null, UnityArticle.Content(article = UnityArticle.Article(elements = elements)), null, ""
        )

        val model = FullscreenSlideshowProvider(targetConfig).prepareFullscreenSlideshow(tapped, story)

        // positions are one-based
        assertEquals(tapped, model.images[model.slidePosition - 1])
    }
}
