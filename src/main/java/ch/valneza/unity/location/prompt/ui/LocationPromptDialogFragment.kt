package ch.valneza.unity.location.prompt.ui

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.domain.app.privacy.AppPrivacyPolicyUrlProvider
import ch.valneza.unity.disco.base.misc.utils.IntentUtils
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.location.domain.LocationFinder
import ch.valneza.unity.location.domain.location.LocationPermissionResponseTracker
import ch.valneza.unity.location.prompt.databinding.FragmentPromptBinding
import ch.valneza.unity.location.prompt.domain.LocationPromptContentProvider
import ch.valneza.unity.location.prompt.model.LocationPromptModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import timber.log.Timber

/**
 * Bottom sheet that asks for the location permission. Its texts and what its button does follow
 * the prompt model: ask for the permission (1), open the system settings (2), or start location
 * updates when the permission is already granted (3).
 */
class LocationPromptDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var promptContentProvider: LocationPromptContentProvider

    @Inject
    lateinit var firebaseStatisticsManager: UnityTrackingManager

    @Inject
    lateinit var locationFinder: LocationFinder

    @Inject
    lateinit var locationPermissionResponseTracker: LocationPermissionResponseTracker

    @Inject
    lateinit var firebaseConfigValuesProvider: FirebaseConfigValuesProvider

    @Inject
    lateinit var privacyPolicyUrlProvider: AppPrivacyPolicyUrlProvider

    private var _binding: FragmentPromptBinding? = null
    private val binding: FragmentPromptBinding
        get() = _binding!!

    private var promptModel: LocationPromptModel? = null

    private val eventKey: String?
        get() = arguments?.getString(EVENT_KEY)

    private fun actionButtonClick() {
        firebaseStatisticsManager.trackLocationInteraction(eventKey)
        dismiss()
        when (promptModel?.type) {
            TYPE_ASK_PERMISSION -> locationFinder.startLocationUpdatesAskPermissions(false)
            TYPE_OPEN_SETTINGS -> IntentUtils.openAppSettingsDetail(activity)
            TYPE_PERMISSION_GRANTED -> locationFinder.startLocationUpdatesIfPermissionsGranted()
        }
    }

    private fun closeButtonClick() {
        // Declining the prompt is the user's answer to it; a fresh user is asked again later.
        if (promptModel?.type == TYPE_ASK_PERMISSION) {
            promptContentProvider.openAgainLaterForFreshUser()
        }
        locationPermissionResponseTracker.onLocationPermissionRequestResult(false)
        dismiss()
    }

    private fun openPrivacyPolicy() {
        privacyPolicyUrlProvider.getPrivacyPolicyUrl()?.let { IntentUtils.openUrlInBrowser(context, it) }
    }

    private fun setPageContent() = with(binding) {
        val model = promptContentProvider.getPromptModel()
        promptModel = model
        fpDescriptionTextView.text = model.text
        fpActionButton.text = model.buttonText
        fpCloseButton.text = model.cancelText
        fpCloseButton.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        fpLinkTextView.visibility = if (privacyPolicyUrlProvider.getPrivacyPolicyUrl() == null) View.GONE else View.VISIBLE
        fpLinkTextView.setOnClickListener { openPrivacyPolicy() }
        fpActionButton.setOnClickListener { actionButtonClick() }
        fpCloseButton.setOnClickListener { onCloseClicked(this@LocationPromptDialogFragment, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPromptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        firebaseStatisticsManager.trackLocationHit(eventKey)
        // The panel has its height only once the sheet is shown, so the peek height is set then.
        dialog?.setOnShowListener {
            val panel = _binding?.panel ?: return@setOnShowListener
            val parent = panel.parent as? View ?: return@setOnShowListener
            val behavior = (parent.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
            if (behavior is BottomSheetBehavior<*>) {
                behavior.isHideable = false
                behavior.peekHeight = panel.height
            }
            parent.setBackgroundColor(Color.TRANSPARENT)
        }
        setPageContent()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing after the state was saved throws; the prompt is then skipped.
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    companion object {
        private const val EVENT_KEY = "EVENT_KEY"
        private const val TYPE_ASK_PERMISSION = 1
        private const val TYPE_OPEN_SETTINGS = 2
        private const val TYPE_PERMISSION_GRANTED = 3

        fun getInstance(eventKey: String?) = LocationPromptDialogFragment().apply {
            arguments = Bundle().apply { putString(EVENT_KEY, eventKey) }
        }

        @JvmStatic
        fun onCloseClicked(fragment: LocationPromptDialogFragment, view: View) {
            fragment.closeButtonClick()
        }
    }
}
