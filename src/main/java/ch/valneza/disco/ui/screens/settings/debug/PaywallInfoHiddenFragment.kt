/*
 * Debug fragment that shows paywall and login diagnostics: the Piano and OIDC type and status
 * strings, plus the user id, email, verification flag and raw token strings held by the login and
 * entitlement controllers. onViewCreated sets up the toolbar, builds a Dagger fragment component
 * from the host MainActivity to fill the injected fields, and then renders the screen. onResume
 * renders again, so the text reflects any state that changed while the screen was away.
 */
package ch.valneza.disco.ui.screens.settings.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import ch.valneza.disco.databinding.FragmentPaywallInfoBinding
import ch.valneza.disco.di.componentes.DaggerFragmentComponent
import ch.valneza.disco.di.modules.FragmentViewModule
import ch.valneza.disco.misc.utils.PaywallInfoUtils
import ch.valneza.disco.ui.screens.MainActivity
import ch.valneza.unity.disco.base.ui.base.ViewBindingBaseFragment
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import javax.inject.Inject

class PaywallInfoHiddenFragment : ViewBindingBaseFragment<FragmentPaywallInfoBinding>() {

    @Inject lateinit var oidcLoginController: OIDCLoginController
    @Inject lateinit var pianoEntitlementController: PianoEntitlementController
    @Inject lateinit var paywallInfoUtils: PaywallInfoUtils
    @Inject lateinit var unityPreferencesUtils: UnityPreferenceUtils
    @Inject lateinit var paywallSystemManager: PaywallSystemManager

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaywallInfoBinding
        get() = FragmentPaywallInfoBinding::inflate

    /**
     * Builds one text block of labelled lines, each followed by a blank line. When the user data,
     * token or entitlement is missing, the line shows the label with nothing after it.
     */
    private fun getPaywallInfo(): String {
        val toStringBuilder = StringBuilder()

        toStringBuilder.append(
                "Piano ID_Token.c1_user_id:" + oidcLoginController.oidcUserData?.c1UserId.orEmpty()
        )
        toStringBuilder.append("\n\n")

        toStringBuilder.append(
                "Piano ID_Token.email: " + oidcLoginController.oidcUserData?.email.orEmpty()
        )
        toStringBuilder.append("\n\n")

        // Uses elvis rather than orEmpty, so a null flag or missing user data prints as empty
        // text.
        toStringBuilder.append(
                "Piano ID_Token.email_verified: " +
                        (oidcLoginController.oidcUserData?.emailVerified ?: "")
        )
        toStringBuilder.append("\n\n")

        toStringBuilder.append(
                "Piano ID_Token jwt: " + oidcLoginController.oidcRefreshToken?.idToken.orEmpty()
        )
        toStringBuilder.append("\n\n")

        toStringBuilder.append(
                "Piano entitlement token jwt: " + pianoEntitlementController.entitlementString.orEmpty()
        )
        toStringBuilder.append("\n\n")

        return toStringBuilder.toString()
    }

    /**
     * Reads the injected helpers, so it may run only after inject in onViewCreated. binding is
     * null-checked, so nothing is set when there is no view.
     */
    private fun setInfo() {

        binding?.apply {
            apiPianoTypeTextView.text = paywallInfoUtils.getPianoType()
            apiPianoStatusTextView.text = paywallInfoUtils.getPianoStatus()
            apiOIDCTypeTextView.text = paywallInfoUtils.getOIDCType()
            apiOIDCStatusTextView.text = paywallInfoUtils.getOIDCStatus()
            apiPaywallInfoTextView.text = getPaywallInfo()
            apiToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        }
    }

    override fun onResume() {
        super.onResume()
        setInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).setSupportActionBar(binding?.apiToolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Requires a non-null host that is a MainActivity; otherwise the cast or the !! throws
        // before injection happens.
        val fragmentComponent =
                DaggerFragmentComponent.builder()
                        .activityComponent((activity as MainActivity?)!!.activityComponent)
                        .fragmentViewModule(FragmentViewModule(this))
                        .build()
        // Must come before setInfo, because the lateinit fields stay unset until this call and
        // reading them earlier would throw.
        fragmentComponent.inject(this)

        setInfo()
    }
}
