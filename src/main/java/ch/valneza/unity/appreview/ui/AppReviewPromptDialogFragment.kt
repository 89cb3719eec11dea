/*
 * Shows a bottom-sheet prompt that asks for an app review and walks the user through up to three
 * screens inside one layout. The public currentAppState decides what the action and close buttons
 * do: from ASK_FOR_REVIEW the action button switches to the store-review screen and the close
 * button switches to the email screen. On the store-review screen the action button opens the
 * remote-configured URL and dismisses. On the email screen the action button dismisses and opens a
 * support email. Each screen switch re-posts setupHeight so the sheet's peek height follows the
 * new content, and most interactions report a tracking event.
 */
package ch.valneza.unity.appreview.ui

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import ch.valneza.unity.appreview.R
import ch.valneza.unity.appreview.databinding.FragmentPromptAppReviewBinding
import ch.valneza.unity.appreview.model.AppReviewState
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.base.domain.email.EmailInfoProvider
import ch.valneza.unity.ui.base.domain.email.IntentUtils
import ch.valneza.unity.ui.base.misc.extensions.appNavigator
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import timber.log.Timber

class AppReviewPromptDialogFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentPromptAppReviewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so anything posted to the view
     * must check view first, as setupHeight does.
     */
    private val binding: FragmentPromptAppReviewBinding get() = _binding!!

    @Inject
    lateinit var unityFBConfigValuesProvider: UnityFBConfigValuesProvider

    @Inject
    lateinit var firebaseStatisticsManager: UnityTrackingManager

    @Inject
    lateinit var intentUtils: IntentUtils
    /**
     * Set only by the dismiss override and logged in onDismiss, so the log shows whether a
     * dismissal went through dismiss() or reached onDismiss some other way.
     */
    private var isLocalDismiss: Boolean = false
    /**
     * Starts at ASK_FOR_REVIEW on every new instance; only openStoreReview and
     * showEmailReviewScreen change it.
     */
    var currentAppState = AppReviewState.ASK_FOR_REVIEW
    /**
     * The else branch takes every state other than the two named ones, EMAIL_REVIEW among them.
     * ASK_FOR_REVIEW sends no tracking event here and only changes the screen.
     */
    private fun actionButtonClick() {
        when (currentAppState) {
            AppReviewState.ASK_FOR_REVIEW -> {
                openStoreReview()
            }
            AppReviewState.APP_STORE_REVIEW -> {
                firebaseStatisticsManager.trackReviewPositiveInteraction()
                launchAppReviewProcess()
            }
            else -> {
                firebaseStatisticsManager.trackReviewSendFeedbackEmailInteraction()
                sendEmail()
            }
        }
    }

    /**
     * In the first state, closing does not dismiss but leads to the email screen; in any later
     * state it dismisses.
     */
    private fun closeButtonClick() {
        when (currentAppState) {
            AppReviewState.ASK_FOR_REVIEW -> {
                firebaseStatisticsManager.trackReviewSendFeedbackInteraction()
                showEmailReviewScreen()
            }
            else -> {
                firebaseStatisticsManager.trackReviewSendFeedbackLaterInteraction()
                dismiss()
            }
        }
    }

    private fun closeIconClick() {
        firebaseStatisticsManager.trackReviewCancelInteraction()
        dismiss()
    }

    private fun launchAppReviewProcess() {
        // requireActivity throws when the fragment is not attached, so the method returns without
        // doing anything in that case.
        if (!isAdded) return
        val activity = requireActivity()
        requestReviewFlow(activity)
    }

    private fun openStore() {
        // An empty config value opens nothing, but the sheet is still dismissed below.
        val appReviewURL = unityFBConfigValuesProvider.getString(APP_REVIEW_URL)
        if (appReviewURL.isNotEmpty()) {
            activity?.appNavigator()?.run {
                openExternalBrowser(appReviewURL)
            }
        }
        dismiss()
    }

    private fun openStoreReview() {
        // Shows the second section only, and hides the close icon so the buttons are the only way
        // out of this screen.
        binding.fpAppReviewState1.setVisibility(View.GONE)
        binding.fpAppReviewState2.setVisibility(View.VISIBLE)
        binding.fpAppReviewState3.setVisibility(View.GONE)
        binding.fpActionButton.setText(getText(R.string.AppReviewRatePageButton))
        binding.fpCloseButton.setText(getText(R.string.AppReviewFeedbackLater))
        binding.fpCloseImageView.setVisibility(View.GONE)
        currentAppState = AppReviewState.APP_STORE_REVIEW
        // Posted so setupHeight reads panel.height after the layout has been measured with the new
        // texts and visibilities.
        view?.post { setupHeight() }
    }

    /**
     * Opens the store page configured for app reviews.
     */
    private fun requestReviewFlow(activity: Activity) {
        openStore()
    }

    private fun sendEmail() {
        if (!isAdded) return
        // The isAdded check above keeps requireActivity in sendSupportEmail from throwing.
        dismiss()
        sendSupportEmail()
    }

    private fun sendStatisticsForOverlayHit() {
        firebaseStatisticsManager.trackReviewHit()
    }

    private fun sendSupportEmail() {
        intentUtils.sendSupportEmailWithInfoProvider(
            requireActivity(),
            object: EmailInfoProvider {
                override val BCC: List<String>? get() =
                    getString(R.string.AppReviewBoardEmailBCC).split(",")
                override val CC: List<String>? get() =
                    getString(R.string.AppReviewBoardEmailCC).split(",")
                override val emails: List<String> get() =
                    getString(R.string.AppReviewBoardEmail).split(",")
            },
            getString(R.string.AppReviewEmailSubject)
        )
    }

    private fun setPageContent() {
        if (!isAdded) return

        // A hit is tracked each time the content is set up, once per view creation.
        sendStatisticsForOverlayHit()

        binding.fpAppReviewBoardTitle.text = getString(R.string.AppReviewBoardTitle).format(getString(R.string.app_name))

        // add clickable mail-address
        val mailAddress = getString(R.string.AppReviewBoardEmail)
        val feedbackDescription = getString(R.string.AppReviewFeedbackDescription).format(mailAddress)
        val spannable = SpannableString(feedbackDescription)
        // Finds the address inside the formatted text. If the description does not contain it, the
        // result is -1 and the text is shown without a link. For a 14-character address found at
        // index 30, the span covers 30 to 44.
        val startIndex = feedbackDescription.indexOf(mailAddress)

        startIndex
            .takeIf { it != -1 }
            ?.let {
                val clickableSpan = CustomClickableSpan(requireContext()) {
                    sendSupportEmail()
                }
                spannable.setSpan(clickableSpan, startIndex, startIndex + mailAddress.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        binding.fpAppReviewFeedbackDescription.text = spannable
        // Without LinkMovementMethod the ClickableSpan would get no taps; the transparent
        // highlight removes the tint shown while the link is pressed.
        binding.fpAppReviewFeedbackDescription.movementMethod = LinkMovementMethod.getInstance()
        binding.fpAppReviewFeedbackDescription.highlightColor = Color.TRANSPARENT

        binding.fpActionButton.setOnClickListener {
            it.performHapticFeedback(true)
            actionButtonClick()
        }
        // Assigning the flag replaces any paint flags the button had before rather than adding to
        // them.
        binding.fpCloseButton.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.fpCloseButton.setOnClickListener { closeButtonClick() }
        binding.fpCloseImageView.setOnClickListener { closeIconClick() }
    }

    private fun setupHeight() {
        if (view == null) return
        // The panel's parent must be a view with CoordinatorLayout params, or the cast throws.
        val bottomSheet = binding.panel.parent as View
        var behavior = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        var bsBehavior = behavior.behavior
        if (bsBehavior is BottomSheetBehavior<*>) {
            // The sheet cannot be hidden by dragging, and a peek height equal to the panel's
            // height keeps the whole panel visible.
            bsBehavior.isHideable = false
            bsBehavior.peekHeight = binding.panel.height
        }
    }

    private fun showEmailReviewScreen() {
        binding.fpAppReviewState1.setVisibility(View.GONE)
        binding.fpAppReviewState3.setVisibility(View.VISIBLE)
        binding.fpCloseImageView.setVisibility(View.GONE)
        binding.fpActionButton.setText(getText(R.string.AppReviewEmailButton))
        binding.fpCloseButton.setText(getText(R.string.AppReviewFeedbackLater))
        currentAppState = AppReviewState.EMAIL_REVIEW
        view?.post { setupHeight() }
    }

    /**
     * Marks the dismissal as coming from this method before the base class dismisses.
     */
    override fun dismiss() {
        isLocalDismiss = true
        super.dismiss()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPromptAppReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Timber.d("on dissmiss $isLocalDismiss")
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        // Any throwable from the base onStart is logged instead of crashing, so the dialog may
        // then not appear.
        try {
            super.onStart()
        } catch (ex: Throwable) {
            Timber.e("AppreviewPrompt onStart Error")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener runs once the dialog is shown and the panel has a height. It applies the
        // same behaviour settings as setupHeight and makes the sheet container transparent, so
        // only the panel's own background is drawn.
        dialog!!.setOnShowListener { dialog ->
            val panel = binding.panel
            var b = (panel.parent as View).layoutParams as CoordinatorLayout.LayoutParams
            var behavior = b.behavior
            if (behavior is BottomSheetBehavior<*>) {
                behavior.isHideable = false
                behavior.peekHeight = panel.height
            }
            val parentLayout = panel.getParent()
            if (parentLayout is View) {
                (parentLayout as View).setBackgroundColor(
                    requireContext().getColorCompat(android.R.color.transparent)
                )
            }
        }
        setPageContent()
    }

    /**
     * Any throwable from showing is logged and not rethrown, so callers get no signal that the
     * prompt did not open.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        }
        catch(ex: Throwable) {
            Timber.e(ex)
        }
    }

    companion object {
        const val TAG = "AppReviewPromptDialogFragment"
        /**
         * Remote config key read by openStore to find the review URL.
         */
        const val APP_REVIEW_URL = "appReviewUrl"
    }

    /**
     * Runs the given lambda on tap and draws the linked text in greyBlue20 without an underline.
     */
    class CustomClickableSpan(private val context: Context, private val clickListener: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            clickListener.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The base class first applies the link colour and underline; both are then overridden
            // here.
            ds.color = ContextCompat.getColor(context, R.color.greyBlue20)
            ds.isUnderlineText = false
        }
    }
}
