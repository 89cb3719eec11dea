/*
 * A hidden debug settings screen that loads stored flags from UnityPreferenceUtils into switches,
 * writes each toggle back, and for most toggles restarts the process so the new flag is read at
 * startup. Views are reached through a nullable binding that exists only between onCreateView and
 * onDestroyView. The ad preview spinner text is copied to the ads manager on pause and on view
 * destruction. Once the listeners are wired, rows are hidden or shown based on the tenant group
 * and the ad configuration.
 */
package ch.valneza.unity.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.settings.databinding.HiddenSettingsFragmentBinding
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator
import ch.valneza.unity.settings.ui.widget.EditSpinner
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.hideSoftInput
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.repository.UnityRepository
import com.melrefen.analytics.IAnalyticsSdk
import com.jakewharton.processphoenix.ProcessPhoenix
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * All injected fields are lateinit, and onViewCreated reads several of them, so injection must
 * finish before the view is created or the first access throws.
 */
open class UnityHiddenSettingsFragment : Fragment(), Injectable {

    @Inject
     lateinit var  preferenceUtils: UnityPreferenceUtils
    @Inject
     lateinit var unityRepository: UnityRepository
    @Inject
     lateinit var  iAnalyticsSdk: IAnalyticsSdk
    @Inject
     lateinit var   adsManager: UnityAdsManager
    @Inject
     lateinit var  unityBrivetroManager:UnityBrivetroManager
    @Inject
     lateinit var  cacheDaoWrapper: CacheDaoWrapper
    @Inject
     lateinit var  unitySettingsNavigator: UnitySettingsNavigator
    @Inject
     lateinit var  unityTargetConfig: UnityTargetConfig
    var _binding: HiddenSettingsFragmentBinding? = null
    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    val binding: HiddenSettingsFragmentBinding get() = _binding!!
    /**
     * Recomputed on every read, so it shows the placement id stored at that moment.
     */
    val melsadexPlacementTitle: String
        get() = "Melsadex Placement Id: ${preferenceUtils.melsadexPlacementId}"
    var paywallIgrSwitcherCallback: (() -> Unit)? = null

    // Disable enable overlay
    private fun disableUIOverlay() {
        // Disabling happens only when the overlay is currently on, so switching the logger off
        // twice does nothing the second time.
        if (iAnalyticsSdk.isLoggerOverlayEnabled()) {
            iAnalyticsSdk.disableLoggerOverlay()
        }
    }
    private fun enableUIOverlay() {
        // When the fragment is detached this returns without enabling, but the switch listener
        // still stores the preference as true.
        val appCtx = context?.applicationContext ?: return
        iAnalyticsSdk.enableLoggerOverlay(appCtx)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        _binding = HiddenSettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The spinner text has to be read before _binding is cleared on the next line, since
        // binding throws after that.
        adsManager.adPreView = binding.adpreviewValue.text.toString()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Saving here as well keeps the chosen preview when the fragment pauses without its view
        // being destroyed.
        adsManager.adPreView = binding.adpreviewValue.text.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tenantRow.setOnClickListener {
            unitySettingsNavigator.openTenantScreen()
        }
        binding.hsfMelsadexPlacementIdContainer.setOnClickListener {
            unitySettingsNavigator.openMelsadexPlacementIdScreen()
        }
        binding.tenantValue.text = preferenceUtils.tenantId.toString()

        binding.hsfOpenTDADebugTextView.setOnClickListener {
            unityBrivetroManager.launchTDADebug(activity)
        }

        setSpinnerValue(binding.adpreviewValue, adsManager.adPreView)
        // Each switch gets its stored value before its listener is attached, so the initial load
        // does not write preferences or trigger a restart.
        binding.testCategorySwitcher.isChecked = preferenceUtils.isDisplayTestCategories
        binding.testCategorySwitcher.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isDisplayTestCategories = isChecked
            // This restart happens at once and clears no caches, unlike restartApp.
            ProcessPhoenix.triggerRebirth(context)
        }
        binding.hsfUseStagingApiSwitch.isChecked = preferenceUtils.isUseStagingApi
        binding.hsfUseDemoApiSwitch.isChecked = preferenceUtils.isUseDemoApi
        binding.hsfUseTestUserSwitch.isChecked = preferenceUtils.isUseTestUser
        binding.hsfEventLoggerSwitch.isChecked = preferenceUtils.isEventLoggerEnabled
        binding.hsfForcePianoLoginSwitch.isChecked = preferenceUtils.isForceUsePianoLogin
        binding.hsfForcePianoOverlaysSwitch.isChecked = preferenceUtils.isForceUsePianoOverlays
        binding.hsfMelsadexSwitch.isChecked = preferenceUtils.isUseMelsadexTestAds
        binding.hsfBbwSwitch.isChecked = preferenceUtils.isUseBbwTestAds
        binding.hsfInterstitialSwitch.isChecked = preferenceUtils.isInterstitialAds
        binding.hsfPianoSandboxSwitch.isChecked = preferenceUtils.isUsePianoSandbox
        binding.hsfPianoIGRSwitch.isChecked = preferenceUtils.isUsePianoIGR
        binding.hsfOIDCStagingSwitch.isChecked = preferenceUtils.isUseOIDCStaging
        binding.hsfOIDCOneLogSwitch.isChecked = preferenceUtils.isUseOIDCOneLog
        binding.hsfPrebidSwitch.isChecked = preferenceUtils.isAdBiddingTest
        binding.hsfMelsadexPlacementIdTextView.text = melsadexPlacementTitle
        // Staging and demo are kept exclusive only in preferences, and the demo switch keeps its
        // drawn state until the restart. The cached categories for the current tenant are deleted
        // under a key such as "category_3" for tenant 3. That delete runs in GlobalScope so it
        // outlives the fragment, and the delayed restart does not wait for it.
        binding.hsfUseStagingApiSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUseStagingApi = isChecked
            preferenceUtils.isUseDemoApi = false
            GlobalScope.launch { cacheDaoWrapper.delete("category_${preferenceUtils.tenantId}") }
            restartApp()
        }
        binding.hsfUseDemoApiSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUseDemoApi = isChecked
            preferenceUtils.isUseStagingApi = false
            restartApp()
        }
        binding.hsfUseTestUserSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUseTestUser = isChecked
            restartApp()
        }
        // The logger overlay toggles live without a restart.
        binding.hsfEventLoggerSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) enableUIOverlay() else disableUIOverlay()
            preferenceUtils.isEventLoggerEnabled = isChecked
        }
        binding.hsfForcePianoLoginSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isForceUsePianoLogin = isChecked
            restartApp()
        }
        binding.hsfForcePianoOverlaysSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isForceUsePianoOverlays = isChecked
            restartApp()
        }
        // The test ad, bidding and interstitial switches only store their flag, with no restart.
        binding.hsfMelsadexSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUseMelsadexTestAds = isChecked
        }
        // BBW ads begin
        binding.hsfBbwSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUseBbwTestAds = isChecked
        }
        // BBW ads end
        binding.hsfPrebidSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isAdBiddingTest = isChecked
        }

        binding.hsfInterstitialSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isInterstitialAds = isChecked
        }
        binding.hsfOpenLoginDebugTextView.setOnClickListener {
            unitySettingsNavigator.openLoginDebugWebpage()
        }
        binding.hsfPianoIGRSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUsePianoIGR = isChecked
            // IGR and sandbox exclude each other. Turning off a switch that was on fires its own
            // listener as well, which stores its flag as false and calls restartApp a second time.
            if (isChecked) binding.hsfPianoSandboxSwitch.isChecked = false
            restartApp()
        }
        binding.hsfPianoSandboxSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUsePianoSandbox = isChecked
            if (isChecked) binding.hsfPianoIGRSwitch.isChecked = false
            restartApp()
        }
        binding.hsfOIDCStagingSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUseOIDCStaging = isChecked
            // This drives the IGR switch to the same state. Turning it on can therefore chain
            // through the IGR listener and also switch sandbox off.
            binding.hsfPianoIGRSwitch.isChecked = isChecked
            restartApp()
        }
        binding.hsfOIDCOneLogSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUseOIDCOneLog = isChecked
            restartApp()
        }
        // In the PROMETHEUS group, the sandbox, IGR and OIDC rows are made visible and then hidden
        // later in this same block, so they end up gone. Hiding a row leaves its stored flag
        // unchanged.
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS){
            binding.hsfUseDemoApiSwitch.beGone()
            binding.hsfPaywallIGRDivider.beGone()
            binding.hsfForcePianoLoginSwitch.beGone()
            binding.hsfForcePianoOverlaysSwitch.beGone()
            binding.fhsDebugStatsTextView.beGone()
            binding.fhsDisplayedAlertsTextView.beGone()
            binding.hsDisplayedAlertsDivider.beGone()
            binding.hsDebugStatsDivider.beGone()
            binding.hsfBbwSwitch.beVisible()
            binding.hsfBbwDivider.beVisible()
            binding.hsfPianoSandboxSwitch.beVisible()
            binding.hsfPianoIGRDivider.beVisible()
            binding.hsfOIDCStagingDivider.beVisible()
            binding.hsfOIDCStagingSwitch.beVisible()
            binding.hsfOIDCOneLogSwitch.beVisible()
            binding.fhsPianoDebugTextView.beGone()
            binding.hsfPianoDebugDivider.beGone()
            binding.tenantRow.beGone()
            binding.TenantFooter.beGone()
            binding.tenantDelimiter.beGone()
            binding.hsfUseTestUserSwitch.beGone()
            binding.hsfPianoSandboxDivider.beGone()
            binding.hsfPianoSandboxSwitch.beGone()
            binding.hsfPianoIGRDivider.beGone()
            binding.hsfPianoIGRSwitch.beGone()
            binding.hsfOIDCStagingDivider.beGone()
            binding.hsfOIDCStagingSwitch.beGone()
            binding.hsfOIDCOneLogDivider.beGone()
            binding.hsfOIDCOneLogSwitch.beGone()
            binding.hsfForceUsePianoLoginDivider.beGone()
            binding.hsfForcePianoLoginSwitch.beGone()
            binding.hsfForceUsePianoOverlaysDivider.beGone()
            binding.hsfForcePianoOverlaysSwitch.beGone()
            binding.hsfPaywallIGRDivider.beGone()
            binding.hsfForcePianoOverlaysSwitch.beGone()
            binding.hsfPaywallIGRDivider.beGone()
            binding.hsfForcePianoOverlaysSwitch.beGone()
            binding.hsfPaywallIGRDivider.beGone()
            binding.hsfForcePianoOverlaysSwitch.beGone()
            binding.hsfPaywallIGRDivider.beGone()
            binding.hsfStagingPushSwitch.beGone()
            binding.hsfStagingPushDivider.beGone()
        }

        // The bidding row is only ever made visible here; otherwise it keeps the visibility set in
        // the layout.
        if (unityTargetConfig.adsParameters.useAdPrebid){
            binding.hsfPrebidSwitch.beVisible()
            binding.hsfPrebidDivider.beVisible()
        }


    }

    /**
     * Fills the dropdown from the ad_preview string array and then sets the text directly, so a
     * value outside the array or null can still be shown. The soft keyboard is hidden whenever the
     * dropdown opens. requireContext throws if the fragment is not attached.
     */
    private fun setSpinnerValue(spinner: EditSpinner, spinnerValue: String?) {
        val spinnerArrayAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            resources.getStringArray(ch.valneza.unity.settings.R.array.ad_preview)
        )
        spinner.setAdapter(spinnerArrayAdapter)
        spinner.setText(spinnerValue)
        spinner.setOnShowListener {
            spinner.hideSoftInput()
        }

    }

    fun restartApp() {
        // The application context is captured now so the delayed rebirth keeps working after the
        // activity goes away. requireActivity throws if the fragment is detached.
        val context = requireActivity().applicationContext
        // Cleanup runs on Dispatchers.Default in a new scope that is not tied to this fragment and
        // is not awaited. The full database is cleared only for the PROMETHEUS group, while
        // article details and the audience cache are cleared for every group.
        CoroutineScope(Dispatchers.Default).launch {
            unityRepository.clearArticleDetails() // clear the Detail cache of articles
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
                unityRepository.clearDatabase()
            unityBrivetroManager.clearAudienceCache()
        }
        // The staging switch serves only as a handler host. After 1000 ms the process restarts
        // whether or not the cleanup above has finished.
        binding.hsfUseStagingApiSwitch.postDelayed({ ProcessPhoenix.triggerRebirth(context) }, 1000)
    }

}
