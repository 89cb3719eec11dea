/*
 * Lists tenants from TenantViewModel as a checklist; tapping one writes its ID to the preferences
 * and then navigates back through the navigator.
 */
package ch.valneza.unity.settings.ui.tenant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.settings.R
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import javax.inject.Inject

open class TenantIdFragment : Fragment(), Injectable {

    @Inject
    lateinit var navigator: UnitySettingsNavigator

    @Inject
    lateinit var viewModel: TenantViewModel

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
            // Unlike on the placement screen, the ID is stored as is, without converting it to a
            // string. It is saved before tenantNavigateUp, so the choice is recorded before the
            // screen is left.
            preferenceUtils.tenantId = it.id

            navigator.tenantNavigateUp()
        }

        // Only the list is looked up; the header view in the shared layout keeps whatever it was
        // inflated with.
        view.findViewById<RecyclerView?>(R.id.list)?.adapter = adapter

        viewModel.tenantsSource.observe(viewLifecycleOwner) { portals ->
            adapter.items = portals
            adapter.notifyDataSetChanged()
        }
    }
}
