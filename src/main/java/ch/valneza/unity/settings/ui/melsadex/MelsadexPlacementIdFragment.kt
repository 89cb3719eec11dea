/*
 * Shows the placement IDs held by the view model as a checklist and, when a row is tapped, stores
 * that row's ID as a string in the preferences and then asks the navigator to go back.
 */
package ch.valneza.unity.settings.ui.melsadex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.settings.R
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator
import ch.valneza.unity.settings.ui.tenant.CheckboxesAdapter
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import javax.inject.Inject

open class MelsadexPlacementIdFragment : Fragment(), Injectable {

    @Inject
    lateinit var navigator: UnitySettingsNavigator

    @Inject
    lateinit var viewModel: MelsadexPlacementIdViewModel

    @Inject
    lateinit var preferenceUtils: UnityPreferenceUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.checkboxes_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = CheckboxesAdapter {
            // The ID is written before navigating up, so the choice is already saved when the
            // screen closes.
            preferenceUtils.melsadexPlacementId = it.id.toString()

            navigator.melsadexPlacementIdNavigateUp()
        }

        view.findViewById<TextView>(R.id.text)?.text = "Placement IDs"
        view.findViewById<RecyclerView?>(R.id.list)?.adapter = adapter

        // The observer is bound to the view lifecycle, so updates stop once the view is destroyed
        // and resume with a fresh adapter when the view is recreated.
        viewModel.melsadexPlacementIDs.observe(viewLifecycleOwner) { melsadexIDs ->
            adapter.items = melsadexIDs
            adapter.notifyDataSetChanged()
        }
    }

}
