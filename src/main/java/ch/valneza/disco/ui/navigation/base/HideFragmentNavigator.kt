/*
 * Turns Cicerone navigation commands into Android activity starts and fragment changes, keeping
 * localStackCopy as its own record of the screen chain, with the root first and the top last.
 * applyCommands runs pending fragment transactions, sends each command through applyCommand to the
 * forward, replace, back, back-to, show and hide paths, then runs pending transactions again.
 * Forward and Replace start an activity when the screen yields an intent; otherwise they push or
 * replace fragments in FragNavController. Show and Hide add, show or hide singleton screens with
 * plain FragmentManager transactions that never go through FragNav. Forward, replace, back,
 * back-to and show transitions pass the new and previous screen to setupFragmentTransaction, and
 * the stack is restored from the saved Bundle in the constructor and written back in
 * onSaveInstanceState.
 */
package ch.valneza.disco.ui.navigation.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ch.valneza.disco.misc.extensions.safeExecutePendingTransactions
import ch.valneza.disco.misc.fragnav.FragNavController
import ch.valneza.disco.misc.fragnav.FragNavTransactionOptions
import ch.valneza.disco.model.ScreenSavedState
import ch.valneza.disco.ui.navigation.commands.Hide
import ch.valneza.disco.ui.navigation.commands.Show
import java.util.LinkedList
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace
import timber.log.Timber

/**
 * @property fragmentManager FragmentManager for replace, add, remove and show fragments.
 * @property containerId Used for fragment add.
 * @property localStackCopy A local copy of screens chain.
 */
open class HideFragmentNavigator(activity: FragmentActivity, private val fragmentManager: FragmentManager, private val containerId: Int, private val savedState: Bundle?, private val saveStateKey: String) : Navigator {


    /**
     * Holds the real fragment back stack. Singleton screens opened with Show are in localStackCopy
     * but not in FragNav, so the code pops FragNav only for non-singleton screens.
     */
    private val fragNavController: FragNavController
    /**
     * Stays false until FragNav has a root fragment, from the first forward or replace or from
     * restored state. Until then the first fragment becomes the root instead of being pushed.
     */
    private var isInitalized = false

    /**
     * Uses the activity's own support fragment manager.
     */
    constructor(activity: FragmentActivity, containerId: Int, savedState: Bundle?, saveStateKey: String) : this(activity, activity.supportFragmentManager, containerId, savedState, saveStateKey)

    var localStackCopy = LinkedList<Screen>()

    private val activity: Activity = activity

    init {
        fragNavController = FragNavController(fragmentManager, containerId)
        // 1 = hide strategy
        fragNavController.setFragmentHideStrategy(1)
        fragNavController.setCreateEager(true)

        // This must run after the controller is configured, because restoring calls
        // setRootFragments and initialize on it.
        initialize()
    }

    /**
     * Performs [BackTo] command transition
     */
    fun backTo(command: BackTo) {
        // A BackTo with no screen means back to the root.
        if (command.screen == null) {
            backToRoot()
        } else {
            var indexForSearch = 0
            var screenIndex = -1
            // The loop keeps the last match, so with duplicates the topmost one is the target: for
            // [A, B, A, C], BackTo(A) finds index 2.
            for (screen in localStackCopy) {
                if (command.screen != null && command.screen == screen) {
                    screenIndex = indexForSearch
                }
                indexForSearch++
            }

            val currentIndex = localStackCopy.size - 1
            // With exactly two screens on the stack nothing is popped when the target is already
            // the top screen.
            if(currentIndex == 1 && screenIndex == currentIndex) {
                return
            }

            if (screenIndex != -1) {
                val currentScreen = localStackCopy.last()
                // Example: with four screens and the target at index 1, currentIndex is 3 and
                // goBack runs twice. Each goBack removes one entry from localStackCopy, whether it
                // pops FragNav or only hides a singleton.
                val countBack = currentIndex - screenIndex
                for(i in 0 until countBack) {
                    goBack()
                }
                // The hook gets the screen now on top and the one that was on top before popping.
                setupFragmentTransaction(localStackCopy.last(), currentScreen, command)
            } else {
                // When the target is not in the stack, this falls back to backToRoot. The cast
                // requires the target to be a SupportAppScreen.
                backToUnexisting(command.screen as SupportAppScreen)
            }
        }
    }


    /**
     * Forward and Replace go through the activity variants, which fall back to fragments. Commands
     * of any other type are ignored.
     */
    fun applyCommand(command: Command) {
        when (command) {
            is Forward -> activityForward(command)

            is Replace -> activityReplace(command)

            is BackTo -> backTo(command)

            is Back -> fragmentBack()

            is Show -> showFragment(command)

            is Hide -> hideFragment(command)

            else -> {
            }
        }

    }

    /** Perform transition described by the navigation command
     */
    override fun applyCommands(commands: Array<out Command>) {
        fragmentManager.safeExecutePendingTransactions()

        for (command in commands) applyCommand(command)

        fragmentManager.safeExecutePendingTransactions()
    }

    fun fragmentForward(command: Forward) {
        val screen = command.screen as SupportAppScreen

        val nextFragment = createFragment(screen)
        // A singleton on top is only hidden here. It stays in localStackCopy under the new screen.
        hideLastSingleton(isShow = false, isBack = false)
        if (!isInitalized) {
            initFragNav(nextFragment)
        } else {
            fragNavController.pushFragment(nextFragment, baseTransactionOptions(screen))
        }
        // The tag is saved so that onSaveInstanceState can store it and initialize can find the
        // fragment by it after recreation.
        if (screen is BaseFragmentScreen) {
            (screen).tag = nextFragment.tag
        }
        val prevScreen = localStackCopy.lastOrNull()
        localStackCopy.add(screen)

        setupFragmentTransaction(command.screen, prevScreen, command)

    }

    fun fragmentReplace(command: Replace) {
        val screen = command.screen as SupportAppScreen

        val nextFragment = createFragment(screen)

        // A singleton on top is only hidden, since it was never pushed into FragNav. Otherwise the
        // top fragment is popped before the new one is pushed. Example: with [A, B], B is popped
        // and pushFragment swaps B for C, giving [A, C]. With one screen, pushFragment uses
        // replaceFragment instead.
        if (!hideLastSingleton(isShow = false, isBack = false) && localStackCopy.size > 1) {
            fragNavController.popFragments(1)
        }

        pushFragment(nextFragment, screen, command)
    }

    private fun copyStackToLocal() {
    }

    fun activityForward(command: Forward) {
        val screen = command.screen as SupportAppScreen
        // When there is an intent, an activity is started and localStackCopy is left as it is.
        val activityIntent = screen.getActivityIntent(activity)

        // Start activity
        if (activityIntent != null) {
            checkAndStartActivity(
                screen, activityIntent, createStartActivityOptions(command, activityIntent)
            )
        } else {
            fragmentForward(command)
        }
    }

    fun activityReplace(command: Replace) {
        val screen = command.screen as SupportAppScreen
        val activityIntent = screen.getActivityIntent(activity)

        // Replace activity
        if (activityIntent != null) {
            checkAndStartActivity(
                screen, activityIntent, createStartActivityOptions(command, activityIntent)
            )
            // The current activity finishes even when no handler was found for the intent.
            activity.finish()
        } else {
            fragmentReplace(command)
        }
    }

    fun fragmentBack() {
        // With only the root left, Back finishes the activity.
        if (localStackCopy.size > 1) {
            goBack(isSendFragmentTransaction = true)
        } else {
            activityBack()
        }
    }

    /** Used to back navigation command */
    private fun goBack(isSendFragmentTransaction: Boolean = false) {
        // A singleton on top is hidden and removed by hideFragment, which shows the screen below
        // and calls the hook with a Hide command. FragNav is not popped, and the Back hook below
        // is skipped.
        if (hideLastSingleton(true, true)) {
            return
        }

        val oldScreen = localStackCopy.removeLast()

        // The options of the screen being removed are used, so its own transaction options apply
        // to the pop.
        fragNavController.popFragments(1, baseTransactionOptions(oldScreen as SupportAppScreen))

        val currentScreen = localStackCopy.lastOrNull()
        if (currentScreen is BaseFragmentScreen) {
            val backScreen = currentScreen as BaseFragmentScreen
            if(backScreen.isSingleton) {
                // This picks the topmost non-singleton, FragNav's current fragment, to hide again,
                // since the singleton under it is shown on top of the container. It throws
                // ClassCastException if the stack holds a screen that is not a BaseFragmentScreen.
                val notSingleton = localStackCopy.lastOrNull { !(it as BaseFragmentScreen).isSingleton }
                hideCurrentScreen(notSingleton as SupportAppScreen?)
                // The singleton is shown after the hide, so it ends up visible over the container.
                val transaction = fragmentManager.beginTransaction()
                transaction.show(backScreen.fragment!!)
                transaction.commitAllowingStateLoss()
            }
        }

        if (isSendFragmentTransaction) {
            setupFragmentTransaction(currentScreen, oldScreen, Back())
        }
    }

    /**
     * Does nothing when there is no screen or the screen has no fragment.
     */
    private fun hideCurrentScreen(currentScreen: SupportAppScreen?) {
        if (currentScreen != null && currentScreen.fragment != null) {
            fragmentManager.beginTransaction().hide(currentScreen.fragment!!).commitAllowingStateLoss()
        }
    }

    /** Used to hide transition */
    fun hideFragment(command: Hide, isShow: Boolean = true, isBack: Boolean = true) {
        // With isBack false, only the top fragment is hidden and the stack and hook are untouched.
        // Otherwise the top entry is removed, and removeLast throws on an empty stack.
        if(!isBack) {
            val currentScreen = localStackCopy.lastOrNull()

            val transaction = fragmentManager.beginTransaction()
            transaction.hide((currentScreen as SupportAppScreen).fragment!!)
            transaction.commitAllowingStateLoss()
        } else {
            val oldScreen = localStackCopy.removeLast()

            val currentScreen = localStackCopy.lastOrNull()

            val transaction = fragmentManager.beginTransaction()

            transaction.hide((oldScreen as SupportAppScreen).fragment!!)
            // The screen below is shown again only when isShow is true. Forward and replace pass
            // false because a new fragment will cover it.
            if (currentScreen != null && isShow) {
                transaction.show((currentScreen as SupportAppScreen).fragment!!)
            }

            transaction.commitAllowingStateLoss()

            setupFragmentTransaction(
                localStackCopy.lastOrNull(),
                oldScreen,
                command
            )
        }
    }

    /** Used to show transition */
    fun showFragment(command: Show) {
        val screen = command.screen as SupportAppScreen
        val currentScreen = localStackCopy.lastOrNull() as SupportAppScreen?

        // Hide the current screen
        hideCurrentScreen(currentScreen)

        // The screenKey is used as the tag when the fragment is added, so a second Show of the
        // same key shows the existing fragment instead of adding another.
        if (fragmentManager.findFragmentByTag(command.screen.screenKey) == null) {
            fragmentManager.beginTransaction().add(containerId, screen.fragment!!, screen.screenKey).commitAllowingStateLoss()
        } else {
            val transaction = fragmentManager.beginTransaction()
            transaction.show(screen.fragment!!)
            transaction.commitAllowingStateLoss()
        }

        // The hook runs before the push, so prevScreen is the screen that was on top.
        setupFragmentTransaction(screen, localStackCopy.lastOrNull(), command)
        localStackCopy.add(screen)
    }

    /**
     * Backs to root screen.
     */
    private fun backToRoot() {
        // Does nothing when the stack is empty.
        val rootScreen = localStackCopy.firstOrNull() ?: return
        val currentScreen = localStackCopy.lastOrNull()
        if (localStackCopy.size > 1) {
            var lastScreen = localStackCopy.lastOrNull()
            // Singletons on top are unwound one by one with goBack so they get hidden. The loop
            // stops at the first screen that is not a singleton.
            while(lastScreen is BaseFragmentScreen && (lastScreen as BaseFragmentScreen).isSingleton) {
                goBack()
                lastScreen = localStackCopy.lastOrNull()
            }
        }

        // FragNav drops everything above its root, and localStackCopy is reset to match, holding
        // only the root.
        fragNavController.clearStack()
        localStackCopy.clear()
        localStackCopy.add(rootScreen)
        setupFragmentTransaction(rootScreen, currentScreen, Back())
    }


    /**
     * Returns true when the top was a singleton and was hidden through hideFragment. Callers use
     * this to skip FragNav pops for a screen FragNav never held.
     */
    private fun hideLastSingleton(isShow: Boolean = true, isBack: Boolean): Boolean {
        val buf = localStackCopy.lastOrNull()
        if(buf is BaseFragmentScreen && buf.isSingleton) {
            hideFragment(Hide(), isShow, isBack)
            return true
        }
        return false
    }

    /**
     * Open no-op hook that subclasses override to react to transitions.
     */
    open fun setupFragmentTransaction(screen: Screen?, prevScreen: Screen?, command: Command) {
    }

    /**
     * Navigate to an custom Activity for a given screen.
     *
     * @param screen         Screen.
     * @param activityIntent Intent for an activity.
     */
    private fun checkAndStartActivity(
        screen: SupportAppScreen, activityIntent: Intent, options: Bundle?
    ) {
        // Check if we can start activity
        if (activityIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(activityIntent, options)
        } else {
            // When no activity can handle the intent, unexistingActivity is called, and it does
            // nothing.
            unexistingActivity(screen, activityIntent)
        }
    }

    /**
     * Creates [Bundle] options for [Activity.startActivity] and [Intent]. See [ActivityOptions].
     *
     * @param command        [Command] for start Activity.
     * @param activityIntent [Intent] for [Activity.startActivity].
     * @return [Bundle] options.
     */
    fun createStartActivityOptions(command: Command, activityIntent: Intent): Bundle? {
        // Returning null starts activities without extra options.
        return null
    }

    private fun initFragNav(fragment: Fragment) {
        isInitalized = true
        // FragNav gets a single root tab holding this fragment, selected at index 0.
        fragNavController.setRootFragments(mutableListOf(fragment))
        fragNavController.initialize(0)
    }

    private fun baseTransactionOptions(screen: SupportAppScreen): FragNavTransactionOptions {
        // A screen's own FragNav options win; otherwise the default allows state loss.
        return if (screen is BaseFragmentScreen && screen.fragNavTransactionOptions != null) {
            (screen as BaseFragmentScreen).fragNavTransactionOptions!!
        } else FragNavTransactionOptions.newBuilder().allowStateLoss(true).build()
    }

    private fun pushFragment(newFragment: Fragment, screen: SupportAppScreen, command: Command) {
        hideCurrentScreen(localStackCopy.lastOrNull() as SupportAppScreen?)

        if (!isInitalized) {
            initFragNav(newFragment)
        } else {
            // With only the root left, replaceFragment swaps the root itself instead of stacking
            // on it.
            if (localStackCopy.size == 1) {
                fragNavController.replaceFragment(newFragment, baseTransactionOptions(screen))
            } else {
                fragNavController.pushFragment(newFragment, baseTransactionOptions(screen))
            }
        }
        if (screen is BaseFragmentScreen) {
            (screen).tag = newFragment.tag
        }

        // The top entry is replaced rather than appended, so the stack size stays the same, or
        // goes from 0 to 1. On an empty stack, oldScreen stays null.
        var oldScreen: Screen? = null
        if(localStackCopy.size > 0) {
            oldScreen = localStackCopy.removeLast()
        }
        localStackCopy.add(screen)

        setupFragmentTransaction(screen, oldScreen, command)

    }

    /**
     * Called when we tried to fragmentForward Activity screen and there is no available Activity to handle it.
     *
     * @param screen         Screen.
     * @param activityIntent Intent for an activity.
     */
    fun unexistingActivity(screen: SupportAppScreen, activityIntent: Intent) {
        // Do nothing
    }

    /**
     * Called when we tried to back to some specific screen (via [BackTo] command),
     * but didn't found it in stack.
     *
     * @param screen Screen
     */
    fun backToUnexisting(screen: SupportAppScreen) {
        // An unknown BackTo target sends the user to the root.
        backToRoot()
    }

    /**
     * Finishes the activity when the local stack can't go back further.
     */
    fun activityBack() {
        activity.finish()
    }

    /**
     * Switch to different screen, created from fragments.
     *
     * @param screen Screen for fragment creation.
     * @return Created fragment.
     */
    fun createFragment(screen: SupportAppScreen): Fragment {
        val fragment = screen.fragment
        if (fragment == null) {
            // This throws, so the !! below is reached only with a fragment.
            errorWhileCreatingScreen(screen)
        }
        return fragment!!
    }

    /**
     * Report about an error by throwing a runtime exception.
     * This is a helper method and it is not invoked by Cicerone directly.
     *
     * @param screen The screen we tried to open.
     */
    fun errorWhileCreatingScreen(screen: SupportAppScreen) {
        throw RuntimeException("Can't create a screen: " + screen.screenKey)
    }

    // **************************** WORKING WITH SAVED STATE **************************** //

    private fun initialize() {
        if (savedState == null) {
            return
        }

        // The list written by onSaveInstanceState is stored under saveStateKey.
        val screenStates = savedState.getSerializable(saveStateKey) as ArrayList<ScreenSavedState>?

        if(screenStates == null || screenStates.isEmpty()) {
            return
        }

        for (state in screenStates) {
            val fragment = fragmentManager.findFragmentByTag(state.tag)
            // Each screen class is rebuilt by reflection and must have a public constructor taking
            // a Fragment. The fragment is null when no fragment with the saved tag exists.
            val screen = Class.forName(state.name).getConstructor(Fragment::class.java).newInstance(fragment)
            (screen as BaseFragmentScreen).tag = state.tag
            localStackCopy.add(screen)
        }

        if (localStackCopy.size > 0) {
            isInitalized = true
            // The root is the first restored screen's fragment, and FragNav restores its own stack
            // from the same Bundle.
            fragNavController.setRootFragments(
                mutableListOf((localStackCopy[0] as BaseFragmentScreen).fragmentInstance)
            )
            fragNavController.initialize(0, savedState)
        }
        Timber.d("HFN localStackCopy $localStackCopy")

    }

    /**
     * Null when the stack is empty or the top is not a BaseFragmentScreen.
     */
    val currentScreen: BaseFragmentScreen?
        get() = localStackCopy.lastOrNull() as? BaseFragmentScreen

    fun isRoot(): Boolean {
        return localStackCopy.size == 1
    }

    /**
     * Call in activity onSaveInstanceState.
     *
     * @param outInstanceState Bundle for saving.
     */
    fun onSaveInstanceState(outInstanceState: Bundle?) {
        val screenStates = ArrayList<ScreenSavedState>()

        // Only BaseFragmentScreen entries are saved, in stack order, so initialize rebuilds them
        // in the same order.
        for (scr in localStackCopy) {
            if (scr is BaseFragmentScreen) {
                val screen = scr as BaseFragmentScreen
                val className = screen.javaClass.name
                val tag = screen.tag
                screenStates.add(ScreenSavedState(className, tag))
            }
        }

        outInstanceState?.putSerializable(saveStateKey, screenStates)
        // FragNav saves its state in the same Bundle, which initialize later passes back to it.
        fragNavController.onSaveInstanceState(outInstanceState)
    }
}
