/*
 * Shows the offline-categories bottom sheet. It observes the injected view model's items, toggles
 * the progress bar by resource status and hands successful lists to the adapter. Row clicks travel
 * from the adapter back into pushGroupsViewModel.onOfflineItemClicked, which publishes a rebuilt
 * list through the same LiveData, so the sheet refreshes itself after each click.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ch.valneza.disco.databinding.FragmentSettingsPushGroupsBinding
import ch.valneza.disco.ui.screens.push.prompt.adapter.PushPromptDividerItemDecorator
import ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unitysdk.data.repository.util.Resource
import javax.inject.Inject

class BottomSheetOfflineCategoriesFragment :
    BaseBottomSheetFragment<FragmentSettingsPushGroupsBinding>() {

    @Inject
    lateinit var pushGroupsViewModel: BottomSheetOfflineCategoriesViewModel

    private lateinit var adapter: BottomSheetCategoriesAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsPushGroupsBinding
        get() = FragmentSettingsPushGroupsBinding::inflate

    /**
     * Yields null whenever the view binding is null.
     */
    override fun getBottomSheetView(): View? = binding?.fspgBottomSheet

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            fspgCloseImageView.setOnClickListener{
                topNavigatorController.onBackNavigation(false)
            }
        }

        // Observed with the view lifecycle so updates stop when the view is destroyed. LiveData
        // only delivers once that lifecycle is started, which happens after this method returns,
        // so the lateinit adapter assigned below is set before the first submitList.
        pushGroupsViewModel.items.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> binding?.fpqProgressBar?.let { it.beVisible() }
                Resource.Status.SUCCESS -> {
                    binding?.fpqProgressBar?.let { it.beGone() }
                    // A success whose data is null leaves the previously shown list in place.
                    resource.data?.let {
                        adapter.submitList(it)
                    }
                }
                Resource.Status.ERROR -> {}
                else -> {}
            }
        }

        adapter = getBottomSheetAdapter()
        initAdapter()
    }

    private fun initAdapter() {
        activity?.let { fragmentActivity ->
            binding?.apply {
                fpgRecyclerView?.apply {
                    layoutManager = LinearLayoutManager(fragmentActivity)
                    // The qualified reference is needed because inside apply the bare name adapter
                    // would resolve to the RecyclerView's own adapter property.
                    adapter = this@BottomSheetOfflineCategoriesFragment.adapter
                    addItemDecoration(
                        PushPromptDividerItemDecorator(
                            context = context,
                            defaultMarginDp = DIVIDER_MARGIN_DP
                        )
                    )
                    // With no item animator, rows changed after a click are redrawn in place
                    // without change animations.
                    itemAnimator = null
                }
            }
        }
    }

    private fun getBottomSheetAdapter(): BottomSheetCategoriesAdapter {
        return BottomSheetCategoriesAdapter { model ->
            pushGroupsViewModel.onOfflineItemClicked(model)
        }
    }

    companion object {
        private const val DIVIDER_MARGIN_DP = 0
    }


}
