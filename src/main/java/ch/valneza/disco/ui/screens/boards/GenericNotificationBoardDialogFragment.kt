/*
 * Shows a bottom sheet whose content comes from a serialized FirebaseConfigMessage and a campaign
 * name, both passed as arguments through getInstance. When the view is created, those arguments
 * are read, a hit is tracked, and a blocking flag of 1 makes the sheet non-cancelable. The view's
 * content is then bound. Once the dialog is shown, the sheet is pinned open at the panel's height.
 * The action button tracks "link_clicked", dismisses the sheet and opens the message's custom URL.
 * The close button tracks "cancelled" and dismisses. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package ch.valneza.disco.ui.screens.boards

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import ch.valneza.disco.databinding.FragmentGenericPromptBinding
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.unity.firebase.events.model.FirebaseConfigMessage
import ch.valneza.unity.location.prompt.R
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import timber.log.Timber

class GenericNotificationBoardDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "GenericNotificationBoardDialogFragment"

        private const val FIREBASE_CONFIG_MESSAGE = "FIREBASE_CONFIG_MESSAGE"
        private const val CAMPAIGN_NAME = "CAMPAIGN_NAME"

        /**
         * Either argument may be null. A null message leaves every text null and hides the image,
         * and a null campaign name skips all tracking.
         */
        fun getInstance(firebaseConfigMessage: FirebaseConfigMessage?, campaignName: String?) =
            GenericNotificationBoardDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(FIREBASE_CONFIG_MESSAGE, firebaseConfigMessage)
                    putString(CAMPAIGN_NAME, campaignName)
                }
            }
    }


    @Inject
    lateinit var unityAppNavigator: DiscoAppWebNavigator

    @Inject
    lateinit var firebaseEventsTracker: FirebaseEventsTracker


    private var _binding: FragmentGenericPromptBinding? = null

    /**
     * Throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentGenericPromptBinding
        get() = _binding!!


    private var firebaseConfigMessage: FirebaseConfigMessage? = null
    private var campaignName: String? = null


    /**
     * The sheet is dismissed first. When there is no buttonCustomUrl, the click only dismisses it.
     */
    private fun actionButtonClick() {
        dismiss()
        firebaseConfigMessage?.buttonCustomUrl?.let { buttonCustomUrl ->
            unityAppNavigator.openInternalBrowser(buttonCustomUrl)
        }
    }

    private fun closeButtonClick() {
        dismiss()
    }


    private fun setPageContent() = with(binding) {
        // Only a null imageUrl hides the image view. An empty string keeps the view's current
        // visibility and loads nothing.
        if (firebaseConfigMessage?.imageUrl.isNullOrEmpty()) {
            if (firebaseConfigMessage?.imageUrl == null) {
                fgpIconImageView.visibility = View.GONE
            }
        } else {
            // This branch runs only for a non-empty imageUrl, so the message is non-null here.
            fgpIconImageView.loadImageWithPlaceholder(firebaseConfigMessage!!.imageUrl)
        }

        fgpTitleTextView.text = firebaseConfigMessage?.title
        fgpDescriptionTextView.text = firebaseConfigMessage?.text
        fgpActionButton.text = firebaseConfigMessage?.buttonLabel
        fgpCloseButton.text = firebaseConfigMessage?.cancelButton
        // blocking is a string parsed as an integer. "1" hides the button. Values such as "0" or
        // "true" fall through, and then the button shows only if cancelButton is non-empty.
        if (firebaseConfigMessage?.blocking?.toIntOrNull() == 1 || firebaseConfigMessage?.cancelButton.isNullOrEmpty()) {
            fgpCloseButton.visibility = View.GONE
        } else {
            fgpCloseButton.visibility = View.VISIBLE
        }
        // Assigning the flag replaces any paint flags the view already had, rather than adding to
        // them.
        fgpCloseButton.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        fgpActionButton.setOnClickListener {
            onActionButtonClicked(it)
        }
        fgpCloseButton.setOnClickListener {
            campaignName?.let {
                firebaseEventsTracker.trackGenericOverlayInteraction(it, "cancelled")
            }
            closeButtonClick()
        }
    }

    //region Actions

    private fun onActionButtonClicked(view: View) {
        // The event is tracked before the sheet is dismissed and navigation starts.
        campaignName?.let {
            firebaseEventsTracker.trackGenericOverlayInteraction(it, "link_clicked")
        }
        view.performHapticFeedback(true)
        actionButtonClick()
    }

    //endregion


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGenericPromptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding destroyed views.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Any throwable from the base onStart is logged and swallowed, so the fragment keeps running.
     */
    override fun onStart() {
        try {
            super.onStart()
        } catch (e: Throwable) {
            Timber.e("GenericNotificationBoardDialogFragment onStart Error")
        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // An IllegalStateException from the transaction, such as after state is saved, is
            // ignored, and the sheet is simply not shown.
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // API 33 and above use the typed lookup. Older versions cast the result, and a missing key
        // yields null.
        firebaseConfigMessage =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getSerializable(
                FIREBASE_CONFIG_MESSAGE, FirebaseConfigMessage::class.java
            ) else arguments?.getSerializable(FIREBASE_CONFIG_MESSAGE) as FirebaseConfigMessage?
        campaignName = arguments?.getString(CAMPAIGN_NAME)
        campaignName?.let {
            firebaseEventsTracker.trackGenericOverlayHit(it)
        }
        // Together with the hidden close button, this leaves the action button as the only way
        // out.
        if (firebaseConfigMessage?.blocking?.toIntOrNull() == 1) {
            dialog!!.setCanceledOnTouchOutside(false)
            isCancelable = false
        }

        // This runs after layout, so the panel's measured height is available. Using it as
        // peekHeight and disabling hiding keeps the whole panel visible and stops the sheet from
        // being dragged away.
        dialog!!.setOnShowListener {
            val panel: View = view.findViewById(R.id.panel)

            (panel.parent as View).layoutParams.let {
                val layoutParams = it as CoordinatorLayout.LayoutParams
                val behavior: CoordinatorLayout.Behavior<*>? = layoutParams.behavior
                if (behavior is BottomSheetBehavior<*>) {
                    behavior.isHideable = false
                    behavior.peekHeight = panel.height
                }
            }

            (panel.parent as? View)?.also { parent ->
                parent.setBackgroundColor(
                    requireContext().getColorCompat(
                        android.R.color.transparent
                    )
                )
            }
        }
        // Content is bound on every view creation, after the show listener is registered.
        setPageContent()
    }

}
