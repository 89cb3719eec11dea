/*
 * Chooses which end-of-article sections to show the current reader from remote config values, and
 * loads the feed items for each section. Both lookups build an ordered scope list from
 * UserStatusProvider: the login state first, then in-app, then web subscriber. They keep only
 * config entries whose availableTo set equals that list exactly, dropping the last scope and
 * retrying when nothing matches. The updated path picks a placement, turns each placement section
 * id into a full StoryBottomSection with a resolved title, count and optional fallback, and tries
 * a "default" placement once as a last resort. getDataForSection then dispatches on section type
 * and identifier to StoryBottomDefaultElementsProvider on the IO dispatcher.
 */
package ch.valneza.disco.domain.story.bottomFeeds

import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.unity.disco.base.config.targets.TargetConfig
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.model.FirebaseBottomSectionsConfigUpdated
import ch.valneza.unity.disco.base.model.FirebaseEndOfArticleSections
import ch.valneza.unity.disco.base.model.Placement
import ch.valneza.unity.disco.base.model.PlacementSection
import ch.valneza.unity.disco.base.model.StoryBottomSection
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.AppDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Keeps no mutable state of its own, so each call reads the user status and config values afresh.
 */
class StoryBottomSectionArticlesBaseOnConfigProvider @Inject constructor(
    private val userStatusProvider: UserStatusProvider,
    private val firebaseConfig: FirebaseConfigValuesProvider,
    private val appDispatchers: AppDispatchers,
    internal val storyBottomDefaultElementsProvider: StoryBottomDefaultElementsProvider,
    private val targetConfig: TargetConfig,
    private val stringProvider: StringProvider
) {

    /**
     * Search by current state of user and find accurate settings from firebase
     * */
    fun getSectionConfigsBaseOnCurrentUser(): List<StoryBottomSection>? {
        val sectionsConfigByAllVariation = firebaseConfig.bottomSections
        // Order matters because retries remove from the end: subscriber goes first, then in_app,
        // and the login state always stays.
        val accessList = mutableListOf<String>()

        if (userStatusProvider.isUserLoggedIn) accessList.add(LOGGED)
        else accessList.add(ANONYMOUS)
        if (userStatusProvider.isInAppSubscription) accessList.add(IN_APP)
        if (userStatusProvider.isUserWebSubscriber) accessList.add(SUBSCRIBER)
        return getResultFromList(sectionsConfigByAllVariation, accessList)
    }

    /**
     * Public entry to the placement-based lookup; getSectionConfigsBaseOnCurrentUser reads
     * bottomSections instead and returns matching sections without resolving titles or fallbacks.
     */
    fun getStoryBottomSections(): List<StoryBottomSection>? {
        return getStoryBottomSectionsUpdated()
    }

    private fun getResultFromList(
        sectionsConfigByAllVariation: FirebaseEndOfArticleSections?,
        accessList: MutableList<String>
    ): List<StoryBottomSection>? {
        // A match needs set equality: availableTo must contain every scope and have the same size.
        // For ["logged","subscriber"], ["subscriber","logged"] matches but
        // ["logged","subscriber","in_app"] does not. A null availableTo never matches.
        val sectionsByAccess = sectionsConfigByAllVariation?.sections
            ?.filter { item ->
                val accessScope = item.availableTo
                (accessScope?.containsAll(accessList) ?: false) && (accessScope?.size
                    ?: 0) == accessList.size
            }

        // Each retry shrinks the caller's list, which is mutated in place, so the recursion ends.
        // Once one scope is left, the result is returned as it is, even if null or empty.
        if ((sectionsByAccess.isNullOrEmpty()) && accessList.size > 1) {
            accessList.removeLastOrNull()
            //Drop the last scope and retry until only the login state is left
            return getResultFromList(sectionsConfigByAllVariation, accessList)
        }

        return sectionsByAccess
    }

    /**
     * Step 1.
     * Search by current state of user and find accurate settings from firebase to show the placement
     * Step 2.
     * This setting contains list of sections and according to their indens = order these sections should
     * be shown in the bottom section
     * Step 3. for each section find appropriate name. If there is no appropriate then skip it
     * */
    private fun getStoryBottomSectionsUpdated(): List<StoryBottomSection>? {
        val sectionsConfigByAllVariation = firebaseConfig.updatedBottomSections
        val accessList = mutableListOf<String>()

        if (userStatusProvider.isUserLoggedIn) accessList.add(LOGGED)
        else accessList.add(ANONYMOUS)
        if (userStatusProvider.isInAppSubscription) accessList.add(IN_APP)
        if (userStatusProvider.isUserWebSubscriber) accessList.add(SUBSCRIBER)
        return getResultFromListUpdated(sectionsConfigByAllVariation, accessList)
    }

    private fun getResultFromListUpdated(
        sectionsConfigByAllVariation: FirebaseBottomSectionsConfigUpdated?,
        accessList: MutableList<String>,
        isDefault: Boolean = false
    ): List<StoryBottomSection>? {
        // Returns null only when the config is null or no placement matches. A matched placement
        // with no sections gives an empty list, not a fallback.
        val sectionsForGivenUserType = searchAmongPlacements(
            sectionsConfigByAllVariation,
            accessList,
        )
        if (sectionsForGivenUserType == null) {
            // Same narrowing as the older path, e.g. ["anonymous","in_app"] is retried as
            // ["anonymous"] before the default placement is tried.
            if (accessList.size > 1) {
                accessList.removeLastOrNull()
                return getResultFromListUpdated(sectionsConfigByAllVariation, accessList)
            }
            // Nothing matched the user's scopes: fall back once to the "default" placement
            if (!isDefault) {
                return getResultFromListUpdated(
                    sectionsConfigByAllVariation,
                    mutableListOf("default"),
                    true
                )
            }
            // Reached only when the "default" placement also matched nothing, because that
            // single-scope list cannot be narrowed further.
            return null
        }
        val sections = sectionsConfigByAllVariation?.sections
        val placementSectionsToBeShown = ArrayList<StoryBottomSection>()
        // Placement order sets display order. A section whose id is absent from the config
        // sections is skipped, even if its fallback resolves. A fallback whose id is absent
        // becomes null.
        sectionsForGivenUserType.sections?.forEach { section ->
            val primeSection = getPlacementForSection(
                sections,
                placementSection = section
            )
            val fallbackSection = section.fallback?.let {
                getPlacementForSection(
                    sections,
                    placementSection = it
                )
            }
            if (primeSection != null) {
                placementSectionsToBeShown.add(
                    primeSection.copy(
                        fallbackSection = fallbackSection
                    )
                )
            }
        }
        return placementSectionsToBeShown
    }

    private fun searchAmongPlacements(
        sectionsConfigByAllVariation: FirebaseBottomSectionsConfigUpdated?,
        accessList: MutableList<String>,
    ): Placement? {
        // The first placement in config order wins. Its availableTo is a list of scope sets, and
        // any one set matching exactly is enough.
        return sectionsConfigByAllVariation
            ?.placement
            ?.firstOrNull { placement ->
                placement.availableTo?.any { availableTo ->
                    ((availableTo.containsAll(accessList)) && (availableTo.size == accessList.size))
                } ?: false
            }
    }

    private fun getPlacementForSection(
        sections: List<StoryBottomSection>?,
        placementSection: PlacementSection
    ): StoryBottomSection? {
        // If ids repeat, the first config section with the id is used.
        val targetSection = sections?.firstOrNull {
            it.id == placementSection.id
        }
        // A non-empty title is looked up as a string resource name, and the raw title is kept when
        // the lookup returns null. A null or empty title becomes "". The count always comes from
        // the placement section.
        return targetSection?.copy(
            title = targetSection.title?.takeIf { it.isNotEmpty() }?.let {
                stringProvider.getStringByResName(targetSection.title!!) ?: targetSection.title
            } ?: targetSection?.title ?: "",
            count = placementSection.count
        )
    }

    /**
     * Runs on the IO dispatcher and returns null for any type not listed below.
     */
    suspend fun getDataForSection(
        section: StoryBottomSection,
        currentStory: UnityArticle
    ): List<DiscoFeedItem>? =
        withContext(appDispatchers.io) {
            // Example: type "generic" with identifier "front" calls getT11Elements with
            // isFrontOnly = true, while "t11" calls it without that flag.
            when (section.type) {
                NEW_API_BUNDLE -> {
                    storyBottomDefaultElementsProvider.getRelatedElements(currentStory, section)
                }

                NEW_API_GENERIC -> {
                    when (section.identifier) {
                        NEW_API_GENERIC_CAT -> {
                            storyBottomDefaultElementsProvider.getCategoryElements(
                                currentStory,
                                section = section
                            )
                        }

                        NEW_API_GENERIC_T11 -> {
                            storyBottomDefaultElementsProvider.getT11Elements(currentStory, section = section)
                        }

                        NEW_API_GENERIC_FRONT -> {
                            storyBottomDefaultElementsProvider.getT11Elements(
                                currentStory, section = section, isFrontOnly = true
                            )
                        }

                        NEW_API_GENERIC_BOOKMARKS -> {
                            storyBottomDefaultElementsProvider.getBookmarkElements(
                                currentStory,
                                section = section
                            )
                        }

                        else -> {
                            // Any other generic identifier is passed through as a recommender
                            // identifier, the same way the "url" type is handled.
                            storyBottomDefaultElementsProvider.getRecommenderItems(
                                currentStory,
                                section.identifier,
                                section
                            )
                        }
                    }
                }

                NEW_API_URL -> {
                    storyBottomDefaultElementsProvider.getRecommenderItems(
                        currentStory,
                        section.identifier,
                        section
                    )
                }

                NEW_API_CAT_ID -> {
                    storyBottomDefaultElementsProvider.getEditorsPeek(currentStory, section = section)
                }

                else -> null
            }
        }

    /**
     * Type and identifier values are compared against section.type and section.identifier. The
     * private scope strings are matched against availableTo entries in the config.
     */
    companion object {
        const val NEW_API_BUNDLE = "bundle"
        const val NEW_API_GENERIC = "generic"

        const val NEW_API_URL = "url"
        const val NEW_API_CAT_ID = "category_id"

        const val NEW_API_GENERIC_T11 = "t11"
        const val NEW_API_GENERIC_CAT = "current_category"
        const val NEW_API_GENERIC_FRONT = "front"
        const val NEW_API_GENERIC_BOOKMARKS = "bookmarks"

        private const val LOGGED = "logged"
        private const val ANONYMOUS = "anonymous"
        private const val IN_APP = "in_app"
        private const val SUBSCRIBER = "subscriber"
    }
}
