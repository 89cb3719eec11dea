/*
 * Hidden settings screen that extends the shared hidden settings fragment with a client reference
 * field, entries that open debug screens and a paywall info screen, and staging switches.
 * Preferences are the shared state. Edits and toggles write to preferenceUtils at once, and
 * onHiddenChanged compares the stored tenant and placement values with what the screen shows.
 * Dependencies are injected in onCreate, before any view callback uses them.
 */
package ch.valneza.disco.ui.screens.settings

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import ch.valneza.disco.R
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.disco.ui.screens.settings.debug.DisplayedAlertsDebugActivity
import ch.valneza.disco.ui.screens.settings.debug.StatsDebugActivity
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import com.jakewharton.processphoenix.ProcessPhoenix
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class HiddenSettingsFragment : UnityHiddenSettingsFragment() {

    @Inject
    lateinit var OIDCLoginController: OIDCLoginController

    @Inject
    lateinit var unityPushApi: UnityPushApi

    @Inject
    lateinit var viewModel: HiddenSettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before the base
        // onCreate runs. If the host is not a BaseActivity, the cast throws.
        DaggerUtils.injectIntoBaseNewFragmentInstance(activity as BaseActivity, this)
        super.onCreate(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Returns early if the view or either text view is missing. If the shown tenant differs
        // from the stored tenantId, the process restarts; for example, shown "3" with stored 5.
        val tenantValue = view?.findViewById<TextView>(R.id.tenantValue) ?: return
        val melsadexPlacementIdTextView = view?.findViewById<TextView>(R.id.hsfMelsadexPlacementIdTextView) ?: return

        // A changed tenant needs a full process restart
        if (tenantValue.text != preferenceUtils.tenantId.toString()) {
            ProcessPhoenix.triggerRebirth(context)
        }

        val melsadexPlacementState = preferenceUtils.melsadexPlacementId
        // The label is reset only when it lacks the stored id. Because this is a contains check, a
        // stored 1 still matches text that shows 12.
        if (!melsadexPlacementIdTextView.text.contains(melsadexPlacementState.toString())) {
            melsadexPlacementIdTextView.text = melsadexPlacementTitle
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.beVisible()
        binding.clientRefRow.beVisible()
        binding.clientRefDivider.beVisible()
        // The field is seeded before the watcher is attached, so this setText does not write back
        // to preferences.
        binding.clientRefValue.setText(preferenceUtils.customClientRef)

        binding.clientRefValue.addTextChangedListener(object : TextWatcher {
            // Each edit saves the whole current text immediately, with no validation.
            override fun afterTextChanged(s: Editable?) {
                preferenceUtils.customClientRef = "$s"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.fhsDebugStatsTextView.setOnClickListener {
            activity?.startActivity(
                Intent(
                    activity,
                    StatsDebugActivity::class.java
                )
            )
        }

        binding.fhsDisplayedAlertsTextView.setOnClickListener {
            activity?.startActivity(
                Intent(
                    activity,
                    DisplayedAlertsDebugActivity::class.java
                )
            )
        }


        binding.fhsPianoDebugTextView.setOnClickListener {
            viewModel.openPaywallInfoHiddenFragment()
        }

        binding.hsfUseStagingApiSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUseStagingApi = isChecked
                // Runs on every toggle, on or off. OIDC staging follows the API switch, demo is
                // turned off, the tenant's category cache entry is deleted in the background, a
                // logged-in user is logged out, and then the app restarts.
                run {
                    // Keep Staging state on sync
                    preferenceUtils.isUseOIDCStaging = isChecked

                    // Disable [-demo] when using [-staging].
                    preferenceUtils.isUseDemoApi = false

                    GlobalScope.launch {
                        cacheDaoWrapper.delete("category_${preferenceUtils.tenantId}")
                    }
                    if (OIDCLoginController.isUserLoggedIn()) {
                        OIDCLoginController.onLogout(false)
                    }
                    restartApp()
                }
        }

        binding.hsfStagingPushSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isStagingPush = isChecked
                run {
                    // An empty list replaces the push subscriptions, and the restart happens only
                    // inside the callback.
                    unityPushApi.setSubscriptions(listOf()) {
                        restartApp()
                    }
                }
        }
    }
}
