/*
 * Shows push groups in a bottom sheet. The view model's items stream drives a progress bar and the
 * list. Toggling a row's switch goes back to the view model through the adapter callback. The
 * close icon navigates back, and each pause of the fragment is forwarded to the view model.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.push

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

class BottomSheetPushGroupsFragment: BaseBottomSheetFragment<FragmentSettingsPushGroupsBinding>() {

    companion object{
        /**
         * Margin in dp handed to the divider decorator.
         */
        private const val DIVIDER_MARGIN_DP = 0
    }

    @Inject
    lateinit var pushGroupsViewModel: PushGroupsViewModel
    private lateinit var adapter: PushBottomSheetAdapter

    /**
     * Null while there is no binding.
     */
    override fun getBottomSheetView(): View? = binding?.fspgBottomSheet

    override fun onPause() {
        super.onPause()
        pushGroupsViewModel.onPause()
    }

    override val bindingInflater: (inflater: LayoutInflater, piContainer: ViewGroup?, attachToRoot: Boolean) -> FragmentSettingsPushGroupsBinding
        get() =
        FragmentSettingsPushGroupsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.fspgCloseImageView?.setOnClickListener {
            topNavigatorController.onBackNavigation(false)
        }

        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed.
        // Any status other than loading or success leaves the progress bar and the list as they
        // are.
        pushGroupsViewModel.items.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    binding?.fpqProgressBar?.beVisible()
                }
                Resource.Status.SUCCESS -> {
                    binding?.fpqProgressBar?.beGone()
                    // A success with null data hides the progress bar but keeps the current list.
                    it.data?.let { list -> adapter.submitList(list) }
                }
                else -> { }
            }
        }

        // The adapter is built after the observer is registered. The observer first fires only
        // once the view lifecycle is started, which comes after onViewCreated returns.
        this.adapter = getBottomSheetAdapter()
        initAdapter()
    }


    private fun getBottomSheetAdapter(): PushBottomSheetAdapter {
        return PushBottomSheetAdapter {
            pushGroupsViewModel.pushGroupClicked(it)
        }
    }

    private fun initAdapter() {
        // If there is no activity or binding, the list gets neither a layout manager nor an
        // adapter.
        val activity = activity ?: return
        val fpgRecyclerView = binding?.fpgRecyclerView ?: return

        fpgRecyclerView.layoutManager = LinearLayoutManager(activity)
        fpgRecyclerView.adapter = adapter

        fpgRecyclerView.addItemDecoration(
            PushPromptDividerItemDecorator(
                fpgRecyclerView.context,
                DIVIDER_MARGIN_DP
            )
        )
        // Without an item animator, rows changed by submitList redraw with no change animation.
        fpgRecyclerView.itemAnimator = null
    }
}
