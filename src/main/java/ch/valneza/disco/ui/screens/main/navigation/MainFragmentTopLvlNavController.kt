/*
 * Holds the fragment manager and content container id for the activity's top-level screen, plus a
 * started flag that attach sets and detach clears.
 */
package ch.valneza.disco.ui.screens.main.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.paywall.ui.LoginFragmentListener
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class MainFragmentTopLvlNavController @Inject constructor(
    val activity: FragmentActivity,
    val topNavigatorController: TopNavigatorController,
    val loginFragmentListener: LoginFragmentListener
) {

    private lateinit var fragmentManager: FragmentManager
    private var contentId: Int = 0
    private var isStarted = true
    private var loginCloseListener: (() -> Unit)? = null


    fun attach() {
        Timber.d("attached ")
        isStarted = true
    }

    fun detach() {
        Timber.d("detached ")
        isStarted = false
    }

    /**
     * Must run before fragmentManager is read, because reading the lateinit field while unset
     * throws; contentId stays 0 until then.
     */
    fun init(fragmentManager: FragmentManager, contentId: Int) {
        this.fragmentManager = fragmentManager
        this.contentId = contentId
    }

    /**
     * Runs the login-close step, then returns false whatever that step returned, so callers always
     * receive false.
     */
    fun onBackNavigation(isFromBusinessLogic: Boolean): Boolean {
        closeLoginFragment(isFromBusinessLogic)
        return false
    }


    private fun closeLoginFragment(isFromBusinessLogic: Boolean): Boolean {
        return true
    }

    companion object {
        private const val LOGIN_FRAGMENT = "login_fragment"
    }

}
