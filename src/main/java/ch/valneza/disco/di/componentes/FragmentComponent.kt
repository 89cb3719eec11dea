/*
 * Declares the Dagger graph used to inject fragments: its generated class combines the three
 * listed modules with the types ActivityComponent publishes. Each inject overload fills one
 * fragment type's Inject-annotated members. A fragment calls its matching overload after the
 * component has been built with its ActivityComponent, before it reads any injected field.
 */
package ch.valneza.disco.di.componentes

import ch.valneza.disco.di.modules.CustomModule
import ch.valneza.disco.di.modules.DiscoElementsModule
import ch.valneza.disco.di.modules.FragmentViewModule
import ch.valneza.disco.ui.screens.abo.details.InAppDetailsContainerFragment
import ch.valneza.disco.ui.screens.boards.GenericNotificationBoardDialogFragment
import ch.valneza.disco.ui.screens.comments.CommentsContainerFragment
import ch.valneza.disco.ui.screens.feeds.FeedsFragment
import ch.valneza.disco.ui.screens.gift.BottomSheetGiftInfoFragment
import ch.valneza.disco.ui.screens.loginprompt.RequireLoginBottomSheetDialogFragment
import ch.valneza.disco.ui.screens.main.MainFragment
import ch.valneza.disco.ui.screens.menu.MenuFragment
import ch.valneza.disco.ui.screens.offlinedialog.OfflinePromptFragment
import ch.valneza.disco.ui.screens.paywallInfo.PaywallInfoFragment
import ch.valneza.disco.ui.screens.push.prompt.PushPromptFragment
import ch.valneza.disco.ui.screens.search.SearchFragment
import ch.valneza.disco.ui.screens.settings.HiddenSettingsFragment
import ch.valneza.disco.ui.screens.settings.MelsadexPlacementIdFragment
import ch.valneza.disco.ui.screens.settings.TenantIdFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetContactsFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetSettingsFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.BottomSheetBookmarksFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.font.BottomSheetFontSettingsFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.mostread.BottomSheetReadingHistoryFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.offline.BottomSheetOfflineCategoriesFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.push.BottomSheetPushGroupsFragment
import ch.valneza.disco.ui.screens.settings.debug.PaywallInfoHiddenFragment
import ch.valneza.disco.ui.screens.story.StoryDetailsFragment
import ch.valneza.disco.ui.screens.webView.WebViewFragment
import ch.valneza.unity.appreview.ui.AppReviewPromptDialogFragment
import ch.valneza.unity.di.FragmentScope
import ch.valneza.unity.inapp.ui.InAppDetailsFragment
import ch.valneza.unity.location.prompt.ui.LocationPromptDialogFragment

import dagger.Component

/**
 * FragmentScope bindings live as long as one built instance of this component, so they are shared
 * only among fragments injected through that same instance. Since no Builder is declared, Dagger
 * generates a default one with a setter for ActivityComponent and for each module, and build()
 * throws IllegalStateException if the ActivityComponent is missing. Only types that
 * ActivityComponent exposes as provision methods are visible here.
 */
@FragmentScope
@Component(dependencies = [ActivityComponent::class],
        modules = [FragmentViewModule::class, CustomModule::class, DiscoElementsModule::class])
interface FragmentComponent {
    /**
     * Overloads are chosen by the argument's static type. Passing a subclass through a supertype's
     * overload injects only the members the supertype declares or inherits, so every new fragment
     * with its own Inject fields needs its own method here.
     */
    fun inject(inAppDetailsProContainerDetailsFragment: InAppDetailsContainerFragment)
    fun inject(genericNotificationBoardDialogFragment: GenericNotificationBoardDialogFragment)
    fun inject(commentsContainerFragment: CommentsContainerFragment)

    fun inject(feedsFragment: FeedsFragment)
    fun inject(bottomSheetGiftInfoFragment: BottomSheetGiftInfoFragment)
    fun inject(requireLoginBottomSheetDialogFragment: RequireLoginBottomSheetDialogFragment)
    fun inject(mainFragment: MainFragment)
    fun inject(menuFragment: MenuFragment)
    fun inject(offlinePromptFragment: OfflinePromptFragment)
    fun inject(paywallInfoFragment: PaywallInfoFragment)
    fun inject(pushPromptFragment: PushPromptFragment)
    fun inject(searchFragment: SearchFragment)
    fun inject(hiddenSettingsFragment: HiddenSettingsFragment)
    fun inject(melsadexPlacementIdFragment: MelsadexPlacementIdFragment)
    fun inject(tenantIdFragment: TenantIdFragment)
    fun inject(bottomSheetContactsFragment: BottomSheetContactsFragment)
    fun inject(bottomSheetGeneralSettingsFragment: BottomSheetGeneralSettingsFragment)
    fun inject(bottomSheetSettingsFragment: BottomSheetSettingsFragment)
    fun inject(bottomSheetBookmarksFragment: BottomSheetBookmarksFragment)
    fun inject(bottomSheetFontSettingsFragment: BottomSheetFontSettingsFragment)
    fun inject(bottomSheetReadingHistoryFragment: BottomSheetReadingHistoryFragment)
    fun inject(bottomSheetOfflineCategoriesFragment: BottomSheetOfflineCategoriesFragment)
    fun inject(bottomSheetPushGroupsFragment: BottomSheetPushGroupsFragment)
    fun inject(paywallInfoHiddenFragment: PaywallInfoHiddenFragment)
    fun inject(storyDetailsFragment: StoryDetailsFragment)
    fun inject(categoryFragment: WebViewFragment)

    /**
     * Fragments from other packages are injected the same way. All of their dependencies must
     * resolve from this graph's modules and ActivityComponent, or compilation fails.
     */
    fun inject(appReviewPromptDialogFragment: AppReviewPromptDialogFragment)

    fun inject(inAppDetailsFragment: InAppDetailsFragment)

    fun inject(locationDialog: LocationPromptDialogFragment)
}
