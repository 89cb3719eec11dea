package ch.valneza.disco.domain.feeds.front

import ch.valneza.disco.domain.DiscoCategoryItemsListContainer
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.NavigationType
import ch.valneza.disco.model.UISectionItem
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import javax.inject.Inject

/**
 * Collapsing of feed sections by a signed-in user: the collapsed sections' keys are kept in the
 * preferences (the front feeds' set, or the reading history's after reInit(true)), the sections
 * are marked collapsed, and the elements under a collapsed section are left out of the shown list
 * up to the next section.
 */
class CollapsedSectionsProcessor @Inject constructor(
    private val discoPreferences: DiscoPreferences,
    private val firebaseEventsTracker: FirebaseEventsTracker,
    private val discoCategoryItemsListContainer: DiscoCategoryItemsListContainer,
    private val userStatusProvider: UserStatusProvider
) {
    private var isReadingHistory = false
    private val collapsedSections = linkedSetOf<String>()
    private var listener: CollapsedSectionsProcessorListener? = null

    private var savedSections: String?
        get() = if (isReadingHistory) discoPreferences.readAtCollapsedSet else discoPreferences.collapsedCategoriesSet
        set(value) {
            if (isReadingHistory) discoPreferences.readAtCollapsedSet = value
            else discoPreferences.collapsedCategoriesSet = value
        }

    init {
        reInit(false)
    }

    /**
     * Switches to the reading history's saved set (true) or the front feeds' one (false) and reads
     * it.
     */
    fun reInit(isReadingHistory: Boolean) {
        this.isReadingHistory = isReadingHistory
        collapsedSections.clear()
        savedSections?.split(SEPARATOR)?.filter { it.isNotEmpty() }?.let { collapsedSections.addAll(it) }
    }

    fun setCollapsedSectionsProcessorListener(listener: CollapsedSectionsProcessorListener?) {
        this.listener = listener
    }

    fun clearSavedCollapsedSections() {
        collapsedSections.clear()
        savedSections = null
    }

    /**
     * Marks each section with the user's login state and, for a signed-in user, whether it is
     * collapsed. Sections that take no part in collapsing are left as they are.
     */
    fun updateCollapsedElements(list: List<DiscoFeedItem>?) {
        val isLoggedIn = userStatusProvider.isUserLoggedIn
        list?.forEach { item ->
            if (item is UISectionItem && !item.doesNotImpactOnCollapseLogic) {
                item.isUserLoggedIn = isLoggedIn
                item.isCollapsed = isLoggedIn && sectionKey(item)?.let { collapsedSections.contains(it) } == true
            }
        }
    }

    /**
     * The list without the elements that follow a collapsed section, up to the next section; the
     * sections themselves stay.
     */
    fun filterOutCollapsedElements(list: List<DiscoFeedItem>?): List<DiscoFeedItem>? {
        list ?: return null
        var insideCollapsedSection = false
        return list.filter { item ->
            if (item is UISectionItem && !item.doesNotImpactOnCollapseLogic) {
                insideCollapsedSection = item.isCollapsed
                true
            } else {
                !insideCollapsedSection
            }
        }
    }

    /**
     * Called before the row flips its own state, so the section's new state is the opposite of
     * item.isCollapsed. Saves it, tracks it and asks the listener to show the list again.
     */
    fun onSectionClick(item: UISectionItem) {
        val key = sectionKey(item) ?: return
        val collapse = !item.isCollapsed
        if (collapse) collapsedSections.add(key) else collapsedSections.remove(key)
        savedSections = collapsedSections.joinToString(SEPARATOR)
        firebaseEventsTracker.trackNavigationEvent(
            NavigationType.SECTION,
            linkName = item.trackingTitle ?: discoCategoryItemsListContainer.categoryIdNameMap[key]
            ?: item.sectionModel.title,
            currentSelectedCategoryItem = item.categoryItem,
            isSectionCollapsed = collapse,
            sectionIndex = item.sectionIndex?.toString()
        )
        listener?.updateElements()
    }

    private fun sectionKey(item: UISectionItem): String? =
        (item.pointerCategoryID ?: item.sectionModel.pointerCategoryID ?: item.sectionModel.title?.ifEmpty { null }
            ?: item.trackingTitle)
            ?.takeIf { it.isNotEmpty() }

    companion object {
        private const val SEPARATOR = ","
    }
}
