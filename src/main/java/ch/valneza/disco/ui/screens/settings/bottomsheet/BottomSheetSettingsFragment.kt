/*
 * Lists refined settings in a RecyclerView inside a bottom sheet, driven by the view model's
 * refinedSettings LiveData, and builds a new adapter for each emitted list. Item selections are
 * forwarded to the view model together with a callback for the notification-permission path. When
 * the system says a rationale should be shown, that callback opens a dialog, and otherwise it
 * launches the permission request. A grant opens the push groups screen. The view model is
 * notified on fragment destroy, not on view destroy.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentBottomSheetBinding
import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.BottomSheetAdapter
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings
import javax.inject.Inject

class BottomSheetSettingsFragment : BaseBottomSheetFragment<FragmentBottomSheetBinding>() {

    @Inject
    lateinit var bottomSheetSettingsViewModel: BottomSheetSettingsViewModel

    /**
     * This is registered as a property initializer because the Activity Result API requires
     * registration before the fragment is started. A denied permission does nothing.
     */
    private val notificationPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                topNavigatorController.openBottomSheetPushGroupsScreen()
            }
        }

    override fun getBottomSheetView(): View? = binding?.fbsBottomSheet

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBottomSheetBinding
        get() =
        { inflater, viewGroup, attachedToRoot ->
            FragmentBottomSheetBinding.inflate(inflater, viewGroup, attachedToRoot)
        }

    override fun onDestroy() {
        super.onDestroy()
        bottomSheetSettingsViewModel.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.also { binding ->
            binding.fbsCloseImageView.setOnClickListener {
                topNavigatorController.onBackNavigation(false)
            }
        }
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so a
        // recreated view does not stack observers.
        bottomSheetSettingsViewModel.refinedSettings.observe(viewLifecycleOwner) { list ->
            initAdapter(list)
        }
    }

    private fun initAdapter(list: List<RefinedSettings>) {
        activity?.let { activity ->
            BottomSheetAdapter(activity, list) { settingsType, isSelected, setting ->
                bottomSheetSettingsViewModel.onSettingsSelected(
                    settingsType = settingsType,
                    settingsTitle = isSelected,
                    settings = setting,
                    pushAPI33Callback = {
                        if (shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                            topNavigatorController.openAskPushPermissionDialog()
                        } else {
                            notificationPermission.launch("android.permission.POST_NOTIFICATIONS")
                        }
                    },
                )
            }.also {
                // The RecyclerView is looked up on the fragment's root view. If that view is gone,
                // the adapter is built but never attached.
                view?.findViewById<RecyclerView>(R.id.fbsRecyclerView)?.also { recycler ->
                    recycler.layoutManager = LinearLayoutManager(activity)
                    recycler.adapter = it
                }
            }
        }
    }
}
