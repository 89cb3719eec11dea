package ch.valneza.disco.misc.extensions

import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider
import ch.valneza.disco.misc.utils.NetworkUtils
import ch.valneza.disco.model.DiscoReadMoreItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.unity.ui.feature.ads.data.UnityTemplateAd
import android.content.ContextWrapper
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.domain.misc.app.AppInstanceHolder
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.domain.misc.string.UnityStringSource
import ch.valneza.unity.domain.misc.string.UnityStringSourceProvider
import ch.valneza.unity.domain.misc.utils.DiscoTimeUtils
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.MoreArticlesItem
import ch.valneza.unity.sdk.model.domain.SectionItem
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * The feed's items become the UI items the feed list shows: sections with a title become section
 * rows, "more articles" items read-more rows and teasers article rows whose fields carry the
 * article's title, lead, kicker and image.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedItemExtensionsTest {

    private val application = RuntimeEnvironment.getApplication()

    /**
     * The time utils read their formats through the app's string source at construction, so the
     * holder's context supplies one for the test.
     */
    private fun provider(): DiscoItemUIParametersProvider {
        val stringProvider = StringProvider(application)
        AppInstanceHolder.application = object : ContextWrapper(application), UnityStringSourceProvider {
            override fun getUnitStringSource() = UnityStringSource(stringProvider)
        }
        val config = UnityDomainConfig(
            appName = "disco",
            appVersionName = null,
            appVersionCode = null,
            debug = false,
            userAgentName = "disco",
            ttsLocale = Locale.GERMAN,
            tdaConfig = UnityTdaConfig("app", "target", "http://127.0.0.1/"),
            apgGeoConfig = UnityApgGeoConfig("", "http://127.0.0.1/"),
            weatherMetaInfoEndpoint = "http://127.0.0.1/"
        )
        val timeUtils = DiscoTimeUtils(config, application)
        return DiscoItemUIParametersProvider(timeUtils, null, stringProvider, null, NetworkUtils(application))
    }

    @After
    fun tearDown() {
        AppInstanceHolder.application = null
    }

    @Test
    fun feedItemsBecomeTheirUiRows() {
        val teaser = ArticleTeaser(
            id = "42",
            cellType = "regular",
            content = ArticleContent(
                title = "Title",
                titleHeader = "Kicker",
                lead = "Lead",
                image = ArticleContent.Image(promcolor = "#123456")
            )
        )
        val feed: List<FeedItem> = listOf(
            SectionItem(title = "News", pointerCategoryID = "7", showTitle = true),
            teaser,
            SectionItem(title = "hidden"),
            MoreArticlesItem("7")
        )

        val rows = feed.transformArticleTeaserToUI(provider())!!

        assertEquals(3, rows.size)
        val section = rows[0] as UISectionItem
        assertEquals("7", section.pointerCategoryID)
        assertEquals("News", section.sectionModel.title)
        val article = rows[1] as UIArticleTeaserModel
        assertEquals("42", article.id)
        assertEquals("Title", article.title.toString())
        assertEquals("Lead", article.lead)
        assertEquals("Kicker", article.keyword)
        assertEquals("#123456", article.imageColor)
        assertSame(teaser, article.linkedElement)
        assertFalse(article.isLiveVisible)
        assertTrue(rows[2] is DiscoReadMoreItem)
        assertEquals("7", (rows[2] as DiscoReadMoreItem).categoryId)
    }

    @Test
    fun aTemplateAdKeepsItsTitleAndLead() {
        val ad = UnityTemplateAd(headerText = "Lead", title = "Title", clickThroughUrl = null, imageUrl = null)

        val article = ad.toUIArticleTeaserModel()

        assertEquals("Title", article.title.toString())
        assertEquals("Lead", article.lead)
    }
}
