/*
 * Hosts the in-app subscription details screen as a child fragment inside this container.
 * getInstance stores the products-screen flag in the arguments. onViewCreated wires the toolbar
 * back button, logs a subscription-page-open event for users without an in-app subscription, and
 * then calls addAboFragment. addAboFragment builds the child from that flag, injects it and places
 * it in fcContainer. Back presses are then delegated to the child.
 */
package ch.valneza.disco.ui.screens.abo.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentContainerBinding
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.ui.base.BackButtonListener
import ch.valneza.unity.disco.base.ui.base.ViewBindingBaseFragment
import ch.valneza.unity.inapp.ui.InAppDetailsFragment
import javax.inject.Inject

class InAppDetailsContainerFragment : ViewBindingBaseFragment<FragmentContainerBinding>(), BackButtonListener {

    companion object {
        /**
         * This argument key is read back in addAboFragment, where a missing key counts as false.
         */
        private const val OEPN_IN_APP_PRODUCTS_SCREEN = "isInAppProductsScreen"

        fun getInstance(isInAppProductsScreen: Boolean): InAppDetailsContainerFragment {
            return InAppDetailsContainerFragment().apply {
                arguments = bundleOf(OEPN_IN_APP_PRODUCTS_SCREEN to isInAppProductsScreen)
            }
        }
    }

    @Inject
    lateinit var userStatusProvider: UserStatusProvider

    @Inject
    lateinit var discoFirebaseEventsController: DiscoFirebaseEventsController

    lateinit var inAppDetailsFragment: InAppDetailsFragment

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentContainerBinding
        get() = FragmentContainerBinding::inflate

    /**
     * The child decides whether it consumed the back press. inAppDetailsFragment is lateinit and
     * assigned only in addAboFragment, so a call before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    override fun onBackPressed(isFromBusinessLogic: Boolean): Boolean {
        return inAppDetailsFragment.onBackPressed(isFromBusinessLogic)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding or toolbar is null, the safe calls skip wiring and no listener is set.
        binding?.fcToolbar?.tbvBackButton?.setOnClickListener {
            activity?.onBackPressed()
        }
        // The event fires only when the user has no in-app subscription, so subscribed users
        // opening the page are not logged.
        if (userStatusProvider.isInAppSubscription.not())
            discoFirebaseEventsController.onAboPageOpen()

        addAboFragment()
    }

    fun addAboFragment() {
        // Missing arguments and a missing key both resolve to false.
        inAppDetailsFragment = InAppDetailsFragment.getInstance(arguments?.getBoolean(OEPN_IN_APP_PRODUCTS_SCREEN, false) ?: false)
        // Injection runs before the transaction, so the child's dependencies are set before its
        // lifecycle starts.
        DaggerUtils.injectIntoBaseNewFragmentInstance(activity as BaseActivity?, inAppDetailsFragment)
        // replace swaps out any earlier child in fcContainer. commitAllowingStateLoss lets the
        // commit run even after state was saved, and the transaction may then be lost on restore.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fcContainer, inAppDetailsFragment)
            .commitAllowingStateLoss()
    }

}
