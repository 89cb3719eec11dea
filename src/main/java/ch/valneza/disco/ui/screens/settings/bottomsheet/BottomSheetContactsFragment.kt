/*
 * Shows a contacts bottom sheet with three actions. The close icon navigates back, and the contact
 * button opens the contact page URL from the Firebase config provider through the activity. The
 * report-problem text starts a support email with content URIs. Support info is set up through
 * urlUtils each time the view is created, before the click listeners are wired.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.valneza.disco.databinding.FragmentSettingsContactsBinding
import ch.valneza.disco.misc.utils.UrlUtils
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.ui.base.domain.email.IntentUtils
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import javax.inject.Inject

class BottomSheetContactsFragment : BaseBottomSheetFragment<FragmentSettingsContactsBinding>() {

    @Inject
    lateinit var settingsItemsProvider: SettingsItemsProvider
    @Inject
    lateinit var firebaseConfigValuesProvider: FirebaseConfigValuesProvider
    @Inject
    lateinit var urlUtils: UrlUtils
    @Inject
    lateinit var intentUtils: IntentUtils

    /**
     * The base class attaches its BottomSheetBehavior to this view, and a null binding leaves the
     * sheet without one.
     */
    override fun getBottomSheetView(): View? = binding?.fbsBottomSheet

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsContactsBinding
        get() =
        { inflater, viewGroup, attachedToRoot ->
            FragmentSettingsContactsBinding.inflate(inflater, viewGroup, attachedToRoot)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so the support info is ready before any report-problem
        // click can use it.
        urlUtils.initSupportInfo()
        binding?.let { binding ->
            binding.closeImageView.setOnClickListener {
                topNavigatorController.onBackNavigation(false)
            }
            binding.fscContactButton.setOnClickListener {
                activity?.openUrl(firebaseConfigValuesProvider.contactPageURL, true)
            }
            binding.fscReportProblemTextView.setOnClickListener { onReportProblemClicked(this, it) }
        }
    }

    companion object {
        /** The report-problem click: a support email is prepared with the log attachments. */
        @JvmStatic
        fun onReportProblemClicked(fragment: BottomSheetContactsFragment, view: View) {
            // Nothing is sent while the fragment has no activity. listOfNotNull drops whichever
            // URI is null, so the email gets zero, one or two URIs.
            fragment.activity?.let { activity ->
                fragment.intentUtils.sendSupportEmailWithInfoProvider(
                    context = activity,
                    contentUris = listOfNotNull(
                        fragment.urlUtils.getFileLoggerUri(),
                        fragment.urlUtils.getSyncedBookmarksFiles()
                    )
                )
            }
        }
    }
}
