/*
 * Shows the general settings bottom sheet as a list built from SettingsItemsProvider, and sends
 * each tapped row to a navigation, a permission request, a PIN dialog or an in-place change of the
 * list. Every state change rebuilds the whole list through initAdapter: view creation, paywall
 * status changes, confirmation of the hidden-settings gesture, and dark-mode taps. The dark-mode
 * expanded flag is saved in the instance state and handed back to the provider when the view is
 * recreated. Each row tap is reported to Firebase before it is handled.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentGeneralSettingsBinding
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.model.NavigationType
import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.BottomSheetAdapter
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.SettingsType
import ch.valneza.unity.disco.base.model.DarkMode
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unity.paywall.model.paywall.PaywallUser
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.settings.misc.utils.UnitySettingsPreferenceUtils
import ch.valneza.unity.settings.ui.gestures.HiddenSettingsGestureDetector
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.showKeyboard
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import javax.inject.Inject

class BottomSheetGeneralSettingsFragment :
    BaseBottomSheetFragment<FragmentGeneralSettingsBinding>() {

    @Inject
    lateinit var unityDomainConfig: UnityDomainConfig

    @Inject
    lateinit var pushApi: UnityPushApi

    @Inject
    lateinit var paywallManager: PaywallManager

    @Inject
    lateinit var preferenceUtils: UnitySettingsPreferenceUtils

    @Inject
    lateinit var settingsItemsProvider: SettingsItemsProvider

    @Inject
    lateinit var connectivityListenerDelegate: ConnectivityListenerDelegate

    @Inject
    lateinit var firebaseEventsTracker: FirebaseEventsTracker

    @Inject
    lateinit var unityFBConfigValuesProvider: UnityFBConfigValuesProvider

    /**
     * The launcher is registered as a field initializer so it exists before the fragment starts,
     * as the Activity Result API requires. Its callback receives whether the permission was
     * granted.
     */
    private val notificationPermission: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { onNotificationPermissionResult(it) }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGeneralSettingsBinding
        get() =
        FragmentGeneralSettingsBinding::inflate

    override fun getBottomSheetView(): View? = binding?.fgsBottomSheet

    /**
     * Any change in login or paywall user rebuilds the list without saved state, so the rows
     * reflect the new status.
     */
    private val paywallListener = object : PaywallManager.OnPaywallStatusChanged {
        override fun onPaywallStatusChanged(isLoggedIn: Boolean, paywallUser: PaywallUser?) {
            initAdapter(settingsItemsProvider.getSettingScreenInfo())
        }
    }

    /**
     * Joins the version name and code with a dot. For example, name "5.2" and code 130 give
     * "5.2.130".
     */
    private fun getAppVersionName() =
        "${unityDomainConfig.appVersionName}.${unityDomainConfig.appVersionCode}"

    /**
     * A denial does nothing; only a grant goes on to the push groups screen.
     */
    private fun onNotificationPermissionResult(isSucceed: Boolean) {
        if (!isSucceed) return
        topNavigatorController.openBottomSheetPushGroupsScreen()
    }

    /**
     * Order matters. The offline check comes first, so no permission flow starts while offline.
     * Because it compares with false, a null connectivity value falls through to the later checks.
     * Enabled notifications skip the permission step entirely.
     */
    private fun handlePushOption() {
        when {
            connectivityListenerDelegate.connectivityLiveData.value == false ->
                topNavigatorController.displayOfflineModePrompt()
            pushApi.areNotificationsEnabled() -> topNavigatorController.openBottomSheetPushGroupsScreen()
            // From Android 13 the runtime permission is requested directly, unless a rationale
            // should be shown, in which case the app's own dialog explains it first. Older
            // versions always get that dialog.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    topNavigatorController.openAskPushPermissionDialog()
                } else {
                    notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            else -> topNavigatorController.openAskPushPermissionDialog()
        }
    }

    /**
     * The listener is added here and removed in onDestroy, so it lives as long as the fragment
     * rather than its view. A callback with no view simply finds no RecyclerView in initAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paywallManager.addListener(paywallListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        paywallManager.removeListener(paywallListener)
    }

    /**
     * Saves the current expanded state so that onViewCreated can pass it back through
     * getSettingScreenInfo(savedInstanceState).
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(DARK_MODE_OPTION_EXPANDED, settingsItemsProvider.isDarkModeOptionExpanded())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            fgsCloseImageView.setOnClickListener { topNavigatorController.onBackNavigation(false) }
            fgsVersionNumberTextView.text = getAppVersionName()
        }
        // Only this first build receives the saved state; later rebuilds use the provider's
        // current state.
        initAdapter(settingsItemsProvider.getSettingScreenInfo(savedInstanceState))
    }

    /**
     * Builds a new adapter and gesture detector on every call, replacing the whole list rather
     * than updating rows. It does nothing while no activity is attached.
     */
    private fun initAdapter(list: List<RefinedSettings>) {
        val context = activity ?: return

        val hiddenSettingsGestureDetector = GestureDetectorCompat(
            requireContext(),
            HiddenSettingsGestureDetector(
                isTabActivationEnabled = {
                    true
                },
                confirmationCallback = {
                    preferenceUtils.setHiddenSettingsShown(true)
                    initAdapter(settingsItemsProvider.getSettingScreenInfo())
                }
            )
        )

        val bottomSheetAdapter = BottomSheetAdapter(
            context = context,
            items = list,
            gestureDetector = hiddenSettingsGestureDetector,
            settingsClickListener = { settingsType, settingsTitle, setting ->
                trackFirebaseNavigationEvent(settingsType, setting, settingsTitle)
                when (settingsType) {
                    SettingsType.PUSH -> handlePushOption()
                    SettingsType.FONT_SIZE -> topNavigatorController.openBottomSheetFontSettingsFragment()
                    SettingsType.HIDDEN_SETTINGS -> showPinDialog()
                    SettingsType.OFFLINE_CATEGORIES ->
                        topNavigatorController.openBottomSheetOfflineScreen()
                    SettingsType.DELETE_ACCOUNT -> {
                        topNavigatorController.openDeleteAccount()
                    }
                    SettingsType.DARK_MODE -> {
                        // Only SettingsItem rows act here. A disabled row leads to the login
                        // requirement; an enabled one toggles the expanded state and rebuilds the
                        // list.
                        val settingsItem = setting as? RefinedSettings.SettingsItem
                        if (settingsItem != null) {
                            if (settingsItem.isDisabled) {
                                topNavigatorController.openRequireLoginDarkMode()
                            } else {
                                settingsItemsProvider.darkModeMenuExpandedStateChanged()
                                initAdapter(settingsItemsProvider.getSettingScreenInfo())
                            }

                        }
                    }
                    SettingsType.DARK_MODE_SUB_ITEM -> {
                        // The chosen option is passed to the provider by its title, and the list
                        // is rebuilt to show the new selection.
                        settingsItemsProvider.darkModeOptionSelected(settingsTitle)
                        initAdapter(settingsItemsProvider.getSettingScreenInfo())
                    }
                    else -> { }
                }
            },
        )

        // Looks the RecyclerView up through the fragment's view; when there is no view, no adapter
        // is attached.
        view?.findViewById<RecyclerView>(R.id.fgsRecyclerView)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = bottomSheetAdapter
        }
    }

    /**
     * Opens a numeric dialog for the hidden-settings PIN. OK compares the entered text with the
     * PIN from unityFBConfigValuesProvider: a match opens hidden settings, anything else shows a
     * toast. Cancel only dismisses the dialog.
     */
    private fun showPinDialog() {
        val ctx = activity ?: return
        val pinInputView = EditText(ctx).apply {
            hint = "Please Enter PIN"
            // The number class combined with the password variation masks the typed digits.
            inputType = InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_CLASS_NUMBER
            id = R.id.sfHiddenSettingsView
        }
        AlertDialog.Builder(ctx).apply {
            setTitle("PIN")
            pinInputView.hint = "Please Enter PIN"
            if ("".isNotEmpty()) {
                pinInputView.setText("")
            }
            // Padding of 20dp on each side and 4dp on top, converted to pixels, with none at the
            // bottom.
            val container = FrameLayout(requireContext())
            container.setPadding(
                ctx.convertDpToPixels(20),
                ctx.convertDpToPixels(4),
                ctx.convertDpToPixels(20),
                0
            )
            container.addView(pinInputView)
            setView(container)
            setNegativeButton(ch.valneza.unity.settings.R.string.Cancel) { _, _ -> }
            setPositiveButton(ch.valneza.unity.settings.R.string.OK) { _, _ ->
                if (pinInputView.text.toString() == unityFBConfigValuesProvider.getUnityHiddenSettingsPin()) {
                    topNavigatorController.openHiddenSettingsFragment()
                } else {
                    Toast.makeText(ctx, "Wrong pin", Toast.LENGTH_LONG).show()
                }
            }
            show()
            // Runs after show() so the field is already on screen when the keyboard is requested.
            // It uses the fragment's nullable context.
            this@BottomSheetGeneralSettingsFragment.context.showKeyboard(pinInputView, true)
        }
    }

    private fun trackFirebaseNavigationEvent(
        settingsType: SettingsType,
        setting: RefinedSettings?,
        settingsTitle: String?
    ) {
        // Dark-mode sub-items report a fixed label for each DarkMode value instead of their title,
        // and fall back to the title when darkMode is null. All other taps report the title, which
        // may be null.
        if (settingsType == SettingsType.DARK_MODE_SUB_ITEM && setting is RefinedSettings.SettingsSubItem) {
            val darkModePrefix = when (setting.darkMode) {
                null -> settingsTitle
                DarkMode.AUTO -> "darkmode auto"
                DarkMode.DARK -> "darkmode activate"
                DarkMode.LIGHT -> "darkmode deactivate"
            }
            firebaseEventsTracker.trackNavigationEvent(NavigationType.SETTINGS, darkModePrefix)
        } else {
            firebaseEventsTracker.trackNavigationEvent(NavigationType.SETTINGS, settingsTitle)
        }
    }

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the dark-mode expanded flag.
         */
        const val DARK_MODE_OPTION_EXPANDED = "DARK_MODE_OPTION_EXPANDED"
    }
}
