package ch.valneza.disco.ui.screens.push.prompt

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import ch.valneza.disco.databinding.FragmentPushPromptBinding
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.disco.ui.screens.push.model.PushItemModel
import ch.valneza.disco.ui.screens.push.model.PushPromptItem
import ch.valneza.disco.ui.screens.push.model.PushPromptStep
import ch.valneza.disco.ui.screens.push.prompt.adapter.PushPromptDividerItemDecorator
import ch.valneza.disco.ui.screens.push.prompt.adapter.PushSubscriptionItemsAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/**
 * Bottom sheet asking to turn on notifications and to choose the push groups. The view model
 * leads it through its steps; the EXIT step closes it.
 */
class PushPromptFragment : BottomSheetDialogFragment() {

    companion object {
        private const val DIALOG_TYPE = "DIALOG_TYPE"
        private const val CAMPAIGN = "CAMPAIGN"
        private const val OPEN_PUSH_GROUPS = "OPEN_PUSH_GROUPS"
        private const val BOARD_UPDATE_TYPE = "board_notifications_update"

        fun getInstance(dialogType: String, campaign: String?, isShouldOpenPushGroups: Boolean?) =
            PushPromptFragment().apply {
                arguments = Bundle().apply {
                    putString(DIALOG_TYPE, dialogType)
                    putString(CAMPAIGN, campaign)
                    putBoolean(OPEN_PUSH_GROUPS, isShouldOpenPushGroups == true)
                }
            }

        /** The answer reaches the view model with the resume that follows the permission dialog. */
        @JvmStatic
        fun onNotificationPermissionResult(fragment: PushPromptFragment, granted: Boolean) {
            fragment.trackInteraction(if (granted) "permission_granted" else "permission_denied")
        }

        @JvmStatic
        fun onAskPushPermission(fragment: PushPromptFragment, unit: Unit) {
            fragment.permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        /** Shows the items of a step and opens the sheet fully, so a longer list is not cut. */
        @JvmStatic
        fun submitStepItems(fragment: PushPromptFragment, items: List<PushPromptItem>, behavior: BottomSheetBehavior<*>) {
            fragment.adapter?.submitList(items)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        @JvmStatic
        fun onPromptLayoutReady(fragment: PushPromptFragment) {
            fragment.bottomSheetBehavior()?.let {
                it.skipCollapsed = true
                it.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        /** The chosen groups are saved: the prompt closes. */
        @JvmStatic
        fun onTopicsSelected(fragment: PushPromptFragment) {
            fragment.trackInteraction("topics_selected")
            fragment.dismissAllowingStateLoss()
        }

        /** The intro is shown for the first time: it counts as a hit of the prompt. */
        @JvmStatic
        fun onIntroPageReady(fragment: PushPromptFragment) {
            fragment.campaign?.let {
                fragment.firebaseEventsTracker.trackNotificationHit(it, fragment.dialogType == BOARD_UPDATE_TYPE)
            }
        }
    }

    @Inject
    lateinit var viewModel: PushPromptViewModel

    @Inject
    lateinit var topNavigatorController: TopNavigatorController

    @Inject
    lateinit var firebaseEventsTracker: FirebaseEventsTracker

    private var _binding: FragmentPushPromptBinding? = null
    private var adapter: PushSubscriptionItemsAdapter? = null
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    private var hitTracked = false

    private val dialogType: String
        get() = arguments?.getString(DIALOG_TYPE).orEmpty()

    private val campaign: String?
        get() = arguments?.getString(CAMPAIGN)

    private val isShouldOpenPushGroups: Boolean
        get() = arguments?.getBoolean(OPEN_PUSH_GROUPS) == true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Shown by the dialog navigation without injection, so it injects itself.
        DaggerUtils.injectIntoBaseNewFragmentInstance(activity as BaseActivity, this)
        super.onCreate(savedInstanceState)
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ActivityResultCallback<Boolean> { granted -> onNotificationPermissionResult(this, granted) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPushPromptBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        adapter = PushSubscriptionItemsAdapter(
            applyClickListener = {
                trackInteraction("apply")
                viewModel.onButtonClick()
            },
            cancelClickListener = {
                trackInteraction("cancelled")
                dismiss()
            }
        ).apply {
            switcherClickListener = { viewModel.onPushItemClicked(it) }
        }
        binding.fppRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.fppRecyclerView.addItemDecoration(PushPromptDividerItemDecorator(requireContext(), 0))
        binding.fppRecyclerView.adapter = adapter

        viewModel.pushPromptModel.observe(viewLifecycleOwner) { onModel(it) }
        viewModel.askPushPermission.observe(viewLifecycleOwner) { onAskPushPermission(this, it) }
        viewModel.openSettingsIntent.observe(viewLifecycleOwner) { startActivity(it) }
        view.post { onPromptLayoutReady(this) }
    }

    private fun onModel(model: PushItemModel) {
        val binding = _binding ?: return
        if (model.currentStep == PushPromptStep.EXIT) {
            binding.root.post { onTopicsSelected(this) }
            return
        }
        if (model.currentStep == PushPromptStep.INTRO && !hitTracked) {
            hitTracked = true
            binding.root.post { onIntroPageReady(this) }
        }
        val behavior = bottomSheetBehavior()
        if (behavior == null) {
            adapter?.submitList(model.promptItems)
        } else {
            binding.root.post(MultiArgRunnable(0, this, model.promptItems, behavior))
        }
    }

    private fun bottomSheetBehavior(): BottomSheetBehavior<*>? =
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let { BottomSheetBehavior.from(it) }

    private fun trackInteraction(action: String) {
        campaign?.let {
            firebaseEventsTracker.trackNotificationInteraction(it, action, dialogType == BOARD_UPDATE_TYPE)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume(dialogType, isShouldOpenPushGroups)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        _binding = null
    }

    override fun onDestroy() {
        viewModel.onDestroy()
        super.onDestroy()
    }
}
