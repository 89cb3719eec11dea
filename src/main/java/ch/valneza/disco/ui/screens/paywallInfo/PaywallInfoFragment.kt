/*
 * Hosts the paywall user screen inflated from FragmentPaywallUserBinding. Once the view exists, it
 * observes the view model's logout stream and hands the root view and the view model's logout
 * function to AboPaywallContainer. A LOADING status shows the shared progress dialog, and any
 * other status hides it. onDestroy hides that dialog and unregisters the view model's paywall
 * listener, so the view model does not react to login changes after this fragment is destroyed.
 */
package ch.valneza.disco.ui.screens.paywallInfo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.valneza.disco.databinding.FragmentPaywallUserBinding
import ch.valneza.disco.misc.ui.dialogs.DialogHelper
import ch.valneza.disco.ui.screens.paywallInfo.adapter.PaywallInfoAdapter
import ch.valneza.disco.ui.screens.paywallInfo.old.AboPaywallContainer
import ch.valneza.unity.disco.base.ui.base.ViewBindingBaseFragment
import ch.valneza.unitysdk.data.repository.util.Resource
import javax.inject.Inject

class PaywallInfoFragment : ViewBindingBaseFragment<FragmentPaywallUserBinding>() {

    @Inject
    lateinit var aboPaywallContainer: AboPaywallContainer

    @Inject
    lateinit var dialogHelper: DialogHelper

    private var paywallInfoAdapter: PaywallInfoAdapter? = null

    @Inject
    lateinit var viewModel: PaywallViewModel

    companion object {
        const val ARG_FEED_URL = "feed_url"
    }

    override val bindingInflater: (inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> FragmentPaywallUserBinding
        get() {
        return FragmentPaywallUserBinding::inflate
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Hiding the dialog here means a LOADING status that never got a follow-up status does not
        // leave the progress dialog on screen after the fragment is gone.
        dialogHelper.hideProgressDialog()
        // Removes the paywall listener that the view model registered when it was constructed.
        viewModel.onDestroy()
    }

    @SuppressLint("StringFormatInvalid")
    private fun setAdapter() = context?.let {
        viewModel.logoutLiveData.observe(viewLifecycleOwner) { resource ->
            onResourceStatusChanged(resource)
        }
        aboPaywallContainer.setView(requireView(), viewModel::logout)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAdapter()

        // If the binding is null, the safe calls skip wiring the back button.
        binding?.fpuBackButton?.setOnClickListener { onBackButtonClicked(it) }
    }

    /**
     * Delegates to the activity's back handling and does nothing if the fragment is detached.
     */
    private fun onBackButtonClicked(view: View) = activity?.onBackPressed()

    /**
     * Only LOADING shows progress; any other status hides the dialog again.
     */
    private fun onResourceStatusChanged(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.LOADING -> {
                dialogHelper.showProgressDialog()
            }

            else -> {
                dialogHelper.hideProgressDialog()
            }
        }
    }
}
