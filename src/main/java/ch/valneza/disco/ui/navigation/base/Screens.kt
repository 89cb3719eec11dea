/*
 * Groups the navigation destinations as nested BaseFragmentScreen subclasses, each of which stores
 * the fragment it was given in fragmentInstance during construction. Screens that need special
 * transitions also fill fragNavTransactionOptions with a FragNavTransactionOptions built from
 * custom animations, given in enter, exit, pop-enter, pop-exit order, and, for sheets shown over
 * content, preventCurrentFragmentHiding(true). A few screens expose methods that replace these
 * options after construction, so the options in force are whichever were assigned last.
 */
package ch.valneza.disco.ui.navigation.base

import androidx.fragment.app.Fragment

import ch.valneza.disco.R
import ch.valneza.disco.misc.fragnav.FragNavTransactionOptions

class Screens {

    /**
     * Assigns neither fragmentInstance nor fragNavTransactionOptions, so both keep whatever
     * BaseFragmentScreen initializes them to.
     */
    class NotDefinedScreen: BaseFragmentScreen()

    class MainScreen(fragment: Fragment): BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
        }
    }

    class MenuScreen(fragment: Fragment): BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
            // Only the enter and pop-exit slots animate: the menu slides in from the right and
            // slides back out to the right when popped, while the fragment underneath gets no_anim
            // both ways.
            fragNavTransactionOptions = FragNavTransactionOptions.newBuilder()
                    .customAnimations(R.anim.slide_in_from_right, R.anim.no_anim,
                            R.anim.no_anim, R.anim.slide_out_to_right)
                    .build()
        }
    }

    class PaywallInfoScreen(fragment: Fragment) : BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
        }
    }

    class AboOnBoardingScreen(fragment: Fragment) : BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
        }
    }

    class FeedsScreen(fragment: Fragment): BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
        }
    }

    class FrontFeedsScreen(fragment: Fragment): BaseFragmentScreen() {
        init {
            // The only screen in this group that sets isSingleton; every other screen leaves the
            // base value.
            isSingleton = true
            fragmentInstance = fragment
        }
    }

    class SearchScreen(fragment: Fragment): BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
        }
    }

    class DetailsScreen(fragment: Fragment): BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
        }
    }

    class LoginFragmentScreen(fragment: Fragment): BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
        }

        /**
         * Only a true argument changes anything: it replaces the options with ones that keep the
         * current fragment visible and carry no custom animations, while false leaves the existing
         * options, which init never sets, as they are.
         */
        fun setIsPopUp(isPopUp: Boolean) {
            if (isPopUp) { // open as bottomsheet -> currentFragment must not be removed
                fragNavTransactionOptions = FragNavTransactionOptions.newBuilder()
                        .preventCurrentFragmentHiding(true)
                        .build()
            }
        }
    }

    class PianoFragmentScreen(fragment: Fragment): BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
        }

        /**
         * Same behaviour as LoginFragmentScreen.setIsPopUp: true installs
         * preventCurrentFragmentHiding without animations, false does nothing, and repeated true
         * calls just rebuild identical options.
         */
        fun setIsPopUp(isPopUp: Boolean) {
            if (isPopUp) { // open as bottomsheet -> currentFragment must not be removed
                fragNavTransactionOptions = FragNavTransactionOptions.newBuilder()
                        .preventCurrentFragmentHiding(true)
                        .build()
            }
        }
    }

    class InAppDetailsScreen(fragment: Fragment): BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
        }
    }

    class PreferenceScreen(fragment: Fragment): BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
        }
    }

    class SettingsScreen(fragment: Fragment): BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
        }
    }

    class HiddenSettingsScreen(fragment: Fragment): BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
        }
    }

    class TenantSettingsScreen(fragment: Fragment): BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
        }
    }

    class MelsadexPlacementScreen(fragment: Fragment): BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
        }
    }

    class CustomWebViewScreen(fragment: Fragment): BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
        }
    }

    class WebViewScreen(fragment: Fragment): BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
        }
    }

    class CommentsScreen(fragment: Fragment): BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
        }
    }

    class FullscreenSlideshowScreen(fragment: Fragment): BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
        }
    }

    class BottomSheetSettingsScreen(fragment: Fragment): BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
            // Slides up from the bottom and back down on pop, while preventCurrentFragmentHiding
            // keeps the screen underneath in place so the sheet can overlay it.
            fragNavTransactionOptions = FragNavTransactionOptions.newBuilder()
                    .preventCurrentFragmentHiding(true)
                    .customAnimations(R.anim.slide_in_from_bottom, R.anim.no_anim, R.anim.no_anim,R.anim.slide_out_to_bottom)
                    .build()
        }
    }

    class BottomSheetGeneralSettingsScreen(fragment: Fragment) : BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
            // Same overlay behaviour as BottomSheetSettingsScreen, but entering from the right and
            // leaving to the right.
            fragNavTransactionOptions = FragNavTransactionOptions.newBuilder()
                    .preventCurrentFragmentHiding(true)
                    .customAnimations(R.anim.slide_in_from_right, R.anim.no_anim, R.anim.no_anim,R.anim.slide_out_to_right)
                    .build()
        }
    }

    class BottomSheetOfflineScreen(fragment: Fragment) : BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
            // Unlike the other BottomSheet screens, these options only set animations and leave
            // preventCurrentFragmentHiding unset.
            fragNavTransactionOptions = FragNavTransactionOptions.newBuilder()
                .customAnimations(R.anim.slide_in_from_right, R.anim.no_anim, R.anim.no_anim,R.anim.slide_out_to_right)
                .build()
        }
    }

    class BottomSheetGiftInfoFragmentScreen(fragment: Fragment) : BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
            // Identical options to BottomSheetSettingsScreen: the underlying fragment stays
            // visible, the sheet slides in from the bottom and slides out to the bottom.
            fragNavTransactionOptions = FragNavTransactionOptions.newBuilder()
                    .preventCurrentFragmentHiding(true)
                    .customAnimations(R.anim.slide_in_from_bottom, R.anim.no_anim, R.anim.no_anim,R.anim.slide_out_to_bottom)
                    .build()
        }
    }

    class BottomSheetPushGroupsFragment(fragment: Fragment) : BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
            fragNavTransactionOptions = FragNavTransactionOptions.newBuilder()
                    .preventCurrentFragmentHiding(true)
                    .customAnimations(R.anim.slide_in_from_right, R.anim.no_anim, R.anim.no_anim,R.anim.slide_out_to_right)
                    .build()
        }

        /**
         * Discards the options built in init and rebuilds them with the same hiding rule but a
         * chosen direction; for example false gives slide_in_from_bottom on enter and
         * slide_out_to_bottom on pop exit, while true reproduces the init options exactly.
         */
        fun rebuildTransactionOptions(isSlideFromRightAnimation: Boolean) {
            val inAnim = if (isSlideFromRightAnimation) R.anim.slide_in_from_right else R.anim.slide_in_from_bottom
            val outAnim = if (isSlideFromRightAnimation) R.anim.slide_out_to_right else R.anim.slide_out_to_bottom
            fragNavTransactionOptions = FragNavTransactionOptions.newBuilder()
                .preventCurrentFragmentHiding(true)
                .customAnimations(inAnim, R.anim.no_anim, R.anim.no_anim, outAnim)
                .build()
        }
    }

    class BottomSheetContactsFragment(fragment: Fragment) : BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
            // Same right-side slide overlay options as BottomSheetFontFragment and
            // BottomSheetReadingHistoryScreen.
            fragNavTransactionOptions = FragNavTransactionOptions.newBuilder()
                    .preventCurrentFragmentHiding(true)
                    .customAnimations(R.anim.slide_in_from_right, R.anim.no_anim, R.anim.no_anim,R.anim.slide_out_to_right)
                    .build()
        }
    }

    class BottomSheetFontFragment(fragment: Fragment) : BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
            fragNavTransactionOptions = FragNavTransactionOptions.newBuilder()
                    .preventCurrentFragmentHiding(true)
                    .customAnimations(R.anim.slide_in_from_right, R.anim.no_anim, R.anim.no_anim,R.anim.slide_out_to_right)
                    .build()
        }
    }

    class BottomSheetBookmarksScreen : BaseFragmentScreen {

        /**
         * Defaults to the right-side slide, since false selects slide_in_from_right and
         * slide_out_to_right below.
         */
        constructor(fragment: Fragment) : this(fragment, false)

        constructor(fragment: Fragment, isAnimationFromBottom: Boolean) {
            // the flag must be set before the animations are chosen
            isFromBottomAnimation = isAnimationFromBottom
            fragmentInstance = fragment
            // Example: isAnimationFromBottom = true yields slide_in_from_bottom / no_anim /
            // no_anim / slide_out_to_bottom; false yields the same with the right-side slides.
            fragNavTransactionOptions = FragNavTransactionOptions.newBuilder()
                    .preventCurrentFragmentHiding(true)
                    .customAnimations(
                            enterAnimation = if(isFromBottomAnimation) R.anim.slide_in_from_bottom else R.anim.slide_in_from_right,
                            exitAnimation = R.anim.no_anim,
                            popEnterAnimation = R.anim.no_anim,
                            popExitAnimation = if(isFromBottomAnimation) R.anim.slide_out_to_bottom else R.anim.slide_out_to_right)
                    .build()
        }

        /**
         * Its false initializer runs before either constructor body, which then overwrites it;
         * assigning it later does not rebuild fragNavTransactionOptions, so the chosen animations
         * stay as built.
         */
        var isFromBottomAnimation: Boolean = false
    }

    class BottomSheetReadingHistoryScreen(fragment: Fragment) : BaseFragmentScreen() {
        init {
            fragmentInstance = fragment
            // Uses the same right-side slide overlay options as the contacts and font sheets.
            fragNavTransactionOptions = FragNavTransactionOptions.newBuilder()
                    .preventCurrentFragmentHiding(true)
                    .customAnimations(R.anim.slide_in_from_right, R.anim.no_anim, R.anim.no_anim,R.anim.slide_out_to_right)
                    .build()
        }
    }
}
