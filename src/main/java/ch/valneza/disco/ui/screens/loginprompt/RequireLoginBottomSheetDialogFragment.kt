/*
 * Shows a bottom sheet that asks the user to log in. Its text and button actions come from a
 * RequireLoginModel stored in the fragment arguments. onCreate injects dependencies through
 * MainActivity's component and registers a login listener, which onDestroy removes again. When the
 * view is ready, the sheet's height is pinned once it is shown, and the buttons and link are
 * wired. Each action dismisses the sheet and then navigates to a screen chosen by the model type.
 */
package ch.valneza.disco.ui.screens.loginprompt

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ch.valneza.disco.databinding.FragmentBookmarkRequireLoginBinding
import ch.valneza.disco.di.componentes.DaggerFragmentComponent
import ch.valneza.disco.di.modules.FragmentViewModule
import ch.valneza.disco.model.domain.RequireLoginModel
import ch.valneza.disco.model.domain.RequireLoginType
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.MainActivity
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.ui.base.misc.extensions.beGone
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class RequireLoginBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val REQUIRE_LOGIN_MODEL = "REQUIRE_LOGIN_MODEL"
        const val TAG = "LoginBottomSheetDialogFragment"

        /**
         * Stores the model under REQUIRE_LOGIN_MODEL, which initContent reads back and casts. A
         * sheet built without this method has no such argument, and that cast throws.
         */
        fun newInstance(requireLoginModel: RequireLoginModel): RequireLoginBottomSheetDialogFragment {
            val bottomSheetDialogFragment = RequireLoginBottomSheetDialogFragment()
            val args = Bundle()
            args.putSerializable(REQUIRE_LOGIN_MODEL, requireLoginModel)
            bottomSheetDialogFragment.arguments = args
            return bottomSheetDialogFragment
        }
    }

    /**
     * Set in onCreateView and never cleared here. initContent does nothing while it is null.
     */
    private var binding: FragmentBookmarkRequireLoginBinding? = null
    @Inject
    lateinit var navigator: TopNavigatorController
    @Inject
    lateinit var paywallStateListenersUpdater: PaywallStateListenersUpdater

    /**
     * Any login reported while the sheet exists closes it. Logouts are ignored.
     */
    private val loginStateListener: PaywallStateListener = object : PaywallStateListener {
        override fun onLogin(sessionId: String, userProfile: UserProfile, isRegistration: Boolean) {
            dismiss()
        }

        override fun onLogout(userState: UserState) = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a MainActivity or this cast fails. Injection has to run before
        // addListener below, because paywallStateListenersUpdater is lateinit.
        DaggerFragmentComponent.builder()
            .activityComponent((activity as MainActivity).activityComponent)
            .fragmentViewModule(FragmentViewModule(this))
            .build()
            .inject(this)
        paywallStateListenersUpdater.addListener(loginStateListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBookmarkRequireLoginBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addListener in onCreate, so logins after destruction no longer reach this
        // fragment's dismiss.
        paywallStateListenersUpdater.removeListener(loginStateListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the dialog is shown and the content has a measured height. It makes the sheet
        // not hideable and sets the peek height to the full content height, so the sheet opens
        // completely and cannot be dragged down to hide.
        dialog?.setOnShowListener {
            val parent = view.parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            if (behavior is BottomSheetBehavior<*>) {
                behavior.isHideable = false
                behavior.peekHeight = view.height
            }
        }
        initContent()
    }

    private fun initContent() = binding?.apply {
        val requireLoginModel = arguments?.getSerializable(REQUIRE_LOGIN_MODEL) as RequireLoginModel
        with(requireLoginModel) {
            fbrlTitleTextView.text = title
            fbrlDescriptionTextView.text = description
            fbrlActionButton.text = actionText
            // An empty second action hides the close button entirely. Otherwise its text becomes a
            // link.
            if (secondActionText.isEmpty()) {
                fbrlCloseButton.beGone()
            } else {
                processCloseButtonLink(fbrlCloseButton, secondActionText, requireLoginModel)
            }
            fbrlActionButton.setOnClickListener {
                // Users of type READING_LOGGED_IN_NO_SUBSCRIPTION go to the in-app details screen.
                // Every other type goes to login. The sheet is dismissed before navigating.
                if (requireLoginModel.type == RequireLoginType.READING_LOGGED_IN_NO_SUBSCRIPTION) {
                    dismiss()
                    navigator.openInAppDetailsScreen()
                } else {
                    dismiss()
                    navigator.openLoginFragment()
                }
            }
            fbrlCloseImageView.setOnClickListener { dismiss() }
        }
    }

    /**
     * Turns the text between the first and last "$" into a clickable link and removes the markers.
     */
    private fun processCloseButtonLink(
        textView : TextView,
        descriptionText: String?,
        requireLoginModel: RequireLoginModel
    ) {
        // For "Already a member? $Log in$", start is 18 and end is 25. The spans then cover the
        // opening "$" plus "Log in". If there is no "$", the spans cover the whole text.
        var startText = descriptionText?.indexOf("$")
        if (startText == -1) startText = 0
        var endText = descriptionText?.lastIndexOf("$")
        if (endText == -1) endText = descriptionText?.length
        val s = SpannableStringBuilder(descriptionText)
        s.setSpan(UnderlineSpan(), startText!!, endText!!, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        s.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The link sends READING_LOGGED_IN_NO_SUBSCRIPTION users to login and everyone
                    // else to registration.
                    if (requireLoginModel.type == RequireLoginType.READING_LOGGED_IN_NO_SUBSCRIPTION) {
                        dismiss()
                        navigator.openLoginFragment()
                    } else {
                        dismiss()
                        navigator.openRegistrationFragment()
                    }
                }
            },
            startText,
            endText,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Paints the linked range in the view's current text color.
        s.setSpan(
            ForegroundColorSpan(textView.currentTextColor),
            startText,
            endText!!,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Deleting the markers shifts the spans with the text. In the example, removing index 18
        // leaves the span at 18..24, and removing the "$" now at 24 leaves it over exactly "Log
        // in".
        if (s.indexOf("$") >= 0) s.delete(s.indexOf("$"), s.indexOf("$") + 1)
        if (s.lastIndexOf("$") >= 0) s.delete(s.lastIndexOf("$"), s.lastIndexOf("$") + 1)
        textView.text = s
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

}
