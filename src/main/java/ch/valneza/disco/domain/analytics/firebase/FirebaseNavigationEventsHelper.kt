/*
 * Builds one navigation analytics event and sends it through the tracker. trackNavigationEvent
 * turns the NavigationType into a type string and an action string, and derives a link name for
 * the base parameters of a FirebaseEventModel. It also builds a separate FBTrackingEvent, named by
 * that type string, that carries link_name, search_keyword and section_action. It then passes both
 * objects to tracker.sendEvent in a single call. No state is kept between calls apart from the
 * injected collaborators.
 */
package ch.valneza.disco.domain.analytics.firebase

import ch.valneza.disco.misc.utils.RegexUtils
import ch.valneza.disco.model.NavigationType
import ch.valneza.disco.model.analytics.FBTrackingEvent
import ch.valneza.disco.model.analytics.FirebaseEventModel
import ch.valneza.disco.model.domain.DomainCategoryItem
import java.util.Locale
import javax.inject.Inject

class FirebaseNavigationEventsHelper @Inject constructor(
    private val tracker: FirebaseTrackerController,
    private val firebaseTrackingEventUtils: FirebaseTrackingEventUtils
) {
    /**
     * Only SECTION uses isSectionCollapsed; every other type ignores it.
     */
    private fun getAction(navigationType: NavigationType, isSectionCollapsed: Boolean?): String {
        return when (navigationType) {
            // null means a plain click, true means collapse and false means expand. For example,
            // SECTION with false gives "section_expand".
            NavigationType.SECTION -> when (isSectionCollapsed) {
                null -> {
                    "section_click"
                }
                true -> {
                    "section_collapse"
                }
                else -> {
                    "section_expand"
                }
            }
            NavigationType.ARTICLE_LINK -> {
                "article_link_click"
            }
            NavigationType.ARTICLE_LINK_IMPRESSION -> {
                "article_link_impression"
            }
            NavigationType.TOP_NAVIGATION -> {
                "navigation_top_click"
            }
            NavigationType.FLY_OUT -> {
                "navigation_flyout_click"
            }
            NavigationType.BOTTOM -> {
                "navigation_bottom_click"
            }
            NavigationType.SEARCH -> {
                "search_click"
            }
            NavigationType.SETTINGS -> {
                "settings_click"
            }
            NavigationType.MY_ACCOUNT -> {
                "my_account_menu_click"
            }
            NavigationType.NAVIGATION_BUTTON_CLICK -> {
                "navigation_button_click"
            }
        }
    }

    /**
     * The result serves both as a base parameter and as the FBTrackingEvent name. For
     * ARTICLE_LINK, ARTICLE_LINK_IMPRESSION and NAVIGATION_BUTTON_CLICK it equals the action
     * string.
     */
    private fun getNavigationType(navigationType: NavigationType): String {
        return when (navigationType) {
            NavigationType.SECTION -> {
                "navigation_section"
            }
            NavigationType.ARTICLE_LINK -> {
                "article_link_click"
            }
            NavigationType.ARTICLE_LINK_IMPRESSION -> {
                "article_link_impression"
            }
            NavigationType.TOP_NAVIGATION -> {
                "navigation_top"
            }
            NavigationType.FLY_OUT -> {
                "navigation_flyout"
            }
            NavigationType.BOTTOM -> {
                "navigation_bottom"
            }
            NavigationType.SEARCH -> {
                "search"
            }
            NavigationType.SETTINGS -> {
                "navigation_settings"
            }
            NavigationType.MY_ACCOUNT -> {
                "navigation_myaccount"
            }
            NavigationType.NAVIGATION_BUTTON_CLICK -> {
                "navigation_button_click"
            }
        }
    }

    private fun setLinkName(
        event: FBTrackingEvent,
        navigationType: NavigationType,
        linkName: String
    ) {
        // For article types, an extracted story id is stored as it is. If extraction returns null,
        // the link name is lowercased in the default locale. All other types always get the
        // lowercased text.
        if (navigationType == NavigationType.ARTICLE_LINK ||
            navigationType == NavigationType.ARTICLE_LINK_IMPRESSION
        ) {
            val extractStoryId = RegexUtils.extractStoryId(linkName)
            if (extractStoryId != null) {
                event.putString(
                    "link_name",
                    extractStoryId
                )
            } else {
                event.putString(
                    "link_name",
                    linkName.lowercase(Locale.getDefault())
                )
            }
        } else {
            event.putString(
                "link_name",
                linkName.lowercase(Locale.getDefault())
            )
        }
    }


    fun trackNavigationEvent(
        navigationType: NavigationType,
        linkName: String? = null,
        currentSelectedCategoryItem: DomainCategoryItem? = null,
        searchKeyword: String? = null,
        isSectionCollapsed: Boolean? = null,
        sectionIndex: String? = null
    ) {
        val navigationTypeVariable = getNavigationType(navigationType)
        val actionVariable = getAction(navigationType, isSectionCollapsed)
        // This base-parameter name can differ from the event's link_name. With SECTION, linkName
        // "News" and sectionIndex "3", this gives "News_3", while setLinkName stores "news". A
        // null linkName with an index gives the text "null_3".
        val adjustedLinkName = when (navigationType) {
            NavigationType.SECTION -> {
                if (sectionIndex != null) {
                    "${linkName}_$sectionIndex"
                } else linkName
            }

            NavigationType.ARTICLE_LINK,
            NavigationType.ARTICLE_LINK_IMPRESSION -> {
                val extractedStoryId =
                    linkName?.let { RegexUtils.extractStoryId(it) }

                // When no story id is found, the raw linkName is kept without lowercasing.
                extractedStoryId ?: linkName
            }

            else -> {
                // A null linkName stays null here.
                linkName?.lowercase(Locale.getDefault())
            }
        }

        val event = FirebaseEventModel()
        event.addBaseParams(
            navigationTypeVariable,
            "Navigation",
            actionVariable,
            adjustedLinkName,
            firebaseTrackingEventUtils.getCustomScreenNameForCategory(
                currentSelectedCategoryItem
            )
        )

        // This event is separate from the base-parameter model, and both objects go to the
        // tracker.
        val navigationEvent = FBTrackingEvent(navigationTypeVariable)

        // When linkName is null, link_name is left off the event entirely.
        if (linkName != null) {
            setLinkName(navigationEvent, navigationType, linkName)
        }

        if (searchKeyword != null) {
            navigationEvent.putString("search_keyword", searchKeyword)
        }

        if (navigationType == NavigationType.SECTION) {
            // Removing the prefix leaves "click", "collapse" or "expand".
            navigationEvent.putString("section_action", actionVariable.replace("section_", ""))
        }

        tracker.sendEvent(
            navigationEvent,
            event
        )
    }
}
