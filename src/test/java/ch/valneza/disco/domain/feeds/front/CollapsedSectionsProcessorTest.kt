package ch.valneza.disco.domain.feeds.front

import ch.valneza.disco.domain.DiscoCategoryItemsListContainer
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.model.DateItem
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UISectionItem
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.sdk.model.domain.SectionItem
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * A signed-in user's collapsed sections (saved in the preferences) are marked collapsed and the
 * elements under them are left out of the shown feed, up to the next section.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CollapsedSectionsProcessorTest {

    private lateinit var preferences: DiscoPreferences
    private var loggedIn = true

    private val userStatusProvider = object : UserStatusProvider {
        override val isUserLoggedIn get() = loggedIn
        override val isUserHaveAnySubscription = false
        override val isUserHasTrialPeriod = false
        override val isUserCouldShareGiftArticle = false
        override val isHaveInAppAccess = false
        override val dailyPassPurchaseToken = ""
        override val isDailyPassActive = false
        override val subscriptionPurchaseToken = ""
        override val subscriptionExpiration = ""
        override val isPurchaseSynchronized = false
        override val isOIDCLogin = false
        override val isInAppSubscription = false
        override val productAppId: String? = null
        override val isUserWebSubscriber = false
        override val purchaseObject: Purchase? = null
        override val isAnonymousEntitlement: Boolean? = null
        override val isAdFree = false
    }

    @Before
    fun setUp() {
        preferences = DiscoPreferences(RuntimeEnvironment.getApplication())
    }

    /**
     * The tracker is only used when a section is clicked, which these tests do not do.
     */
    private fun processor(): CollapsedSectionsProcessor {
        val unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        val unsafe = unsafeField.get(null)
        val tracker = unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
            .invoke(unsafe, FirebaseEventsTracker::class.java) as FirebaseEventsTracker
        return CollapsedSectionsProcessor(preferences, tracker, DiscoCategoryItemsListContainer(), userStatusProvider)
    }

    private fun section(id: String) = UISectionItem(SectionItem(title = "Section $id", pointerCategoryID = id))

    private fun feed(): List<DiscoFeedItem> = listOf(
        section("1"), DateItem("a"), DateItem("b"),
        section("2"), DateItem("c"),
        section("3"), DateItem("d")
    )

    @Test
    fun collapsedSectionHidesItsElementsUpToTheNextSection() {
        preferences.collapsedCategoriesSet = "2,1"
        val list = feed()
        val processor = processor()

        processor.updateCollapsedElements(list)
        val shown = processor.filterOutCollapsedElements(list)!!

        assertEquals(listOf("1", "2", "3", "d"), shown.map { (it as? UISectionItem)?.sectionModel?.pointerCategoryID ?: (it as DateItem).dateValue })
        assertTrue((list[0] as UISectionItem).isCollapsed)
        assertTrue((list[0] as UISectionItem).isUserLoggedIn)
        assertFalse((list[5] as UISectionItem).isCollapsed)
    }

    @Test
    fun signedOutUserSeesEverySectionOpen() {
        preferences.collapsedCategoriesSet = "1"
        loggedIn = false
        val list = feed()
        val processor = processor()

        processor.updateCollapsedElements(list)

        assertEquals(list, processor.filterOutCollapsedElements(list))
        assertFalse((list[0] as UISectionItem).isUserLoggedIn)
        assertNull(processor.filterOutCollapsedElements(null))
    }

    @Test
    fun readingHistoryKeepsItsOwnSetAndClearingForgetsIt() {
        preferences.collapsedCategoriesSet = "1"
        preferences.readAtCollapsedSet = "3"
        val processor = processor()
        processor.reInit(true)
        val list = feed()

        processor.updateCollapsedElements(list)
        assertEquals(6, processor.filterOutCollapsedElements(list)!!.size)
        assertFalse((list[0] as UISectionItem).isCollapsed)

        processor.clearSavedCollapsedSections()
        assertNull(preferences.readAtCollapsedSet)
        assertEquals("1", preferences.collapsedCategoriesSet)
        processor.updateCollapsedElements(list)
        assertEquals(7, processor.filterOutCollapsedElements(list)!!.size)
    }
}
