/*
 * Builds the settings screen. onCreateView inflates the binding, and onViewCreated wires up a
 * title gesture detector, the text-size seek bar, tenant-specific visibility, and click handlers
 * for hidden settings, push settings and the support email. The binding exists only between
 * onCreateView and onDestroyView, so all view setup runs in onViewCreated. The seek bar stores its
 * progress plus one as the story font size and reads it back minus one. Hidden settings are
 * revealed by a title gesture and may be guarded by a remote-config PIN, while subclasses supply
 * navigation, push settings and tracking.
 */
package ch.valneza.unity.settings.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.settings.R
import ch.valneza.unity.settings.databinding.SettingsFragmentBinding
import ch.valneza.unity.settings.misc.utils.UnitySettingsPreferenceUtils
import ch.valneza.unity.settings.ui.gestures.HiddenSettingsGestureDetector
import ch.valneza.unity.testing.OpenForTesting
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.domain.email.IntentUtils
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.base.misc.extensions.showKeyboard
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import javax.inject.Inject

@OpenForTesting
abstract class UnitySettingsFragment : Fragment() {

    /**
     * Backing field for binding. It is null before onCreateView and after onDestroyView, and
     * reading binding at those times throws.
     */
    private var _binding: SettingsFragmentBinding? = null
    /**
     * Assigned in onViewCreated. Calling onTitleTouched before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detector: GestureDetectorCompat
    /**
     * Receives the zero-based seek bar progress, not the stored font size, which is one higher.
     */
    var fontSizeChangeCallback: ((Int) -> Unit)? = null

    @Inject
    lateinit var preferenceUtils: UnitySettingsPreferenceUtils

    @Inject
    lateinit var unityPreferenceUtils: UnityPreferenceUtils

    @Inject
    lateinit var typeConverter: ObjectToStringConverter

    @Inject
    lateinit var unityFBConfigValuesProvider: UnityFBConfigValuesProvider

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    @Inject
    lateinit var intentUtils: IntentUtils

    @Inject
    lateinit var unityDomainConfig: UnityDomainConfig

    @Inject
    lateinit var unityTrackingManager: UnityTrackingManager

    /**
     * Filled only for the PROMETHEUS tenant group. For other tenants it stays empty, so
     * highlightSizeText changes nothing.
     */
    private var textSizeTemplates: MutableList<TextView> = mutableListOf()

    /**
     * Passed to the gesture detector built in onViewCreated. The reveal callback persists the
     * shown flag and reads binding, so it must only fire while the view exists.
     */
    private val menuGestureListener =
        HiddenSettingsGestureDetector(
            ::isTapsForHiddenSettingsEnabled,
            {
                preferenceUtils.setHiddenSettingsShown(true)
                binding.sfHiddenSettingsView.beVisible()
            },
        )

    /**
     * Passed by function reference to the gesture listener, so a subclass override is consulted
     * without rebuilding the listener.
     */
    open fun isTapsForHiddenSettingsEnabled(): Boolean = false

    /**
     * A non-empty result prefills the PIN field. The empty default leaves the field blank.
     */
    open fun getDefaultPin(): String? = ""

    /**
     * For example, version name 3.2 and code 120 give "3.2.120".
     */
    private val appVersionName: String
        get() = "${unityDomainConfig.appVersionName}.${unityDomainConfig.appVersionCode}"

    private fun setSeekBar() {
        val isPrometheus = unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS

        if (isPrometheus) {
            textSizeTemplates =
                mutableListOf(
                    binding.sfTextSizeContainer.ifssTextSizeOptionOneTextView,
                    binding.sfTextSizeContainer.ifssTextSizeOptionTwoTextView,
                    binding.sfTextSizeContainer.ifssTextSizeOptionThreeTextView,
                    binding.sfTextSizeContainer.ifssTextSizeOptionFourTextView,
                    binding.sfTextSizeContainer.ifssTextSizeOptionFiveTextView,
                )
        }

        binding.sfTextSizeContainer.ifssTextSizeSeekBar.apply {
            // Force dark is switched off for the PROMETHEUS seek bar. The version check is needed
            // because isForceDarkAllowed only exists from Android Q.
            if (isPrometheus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isForceDarkAllowed = false
            }
            setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar?,
                        progress: Int,
                        fromUser: Boolean,
                    ) {
                        if (isPrometheus) {
                            highlightSizeText(progress)
                        }
                        fontSizeChangeCallback?.invoke(progress)
                        // Stored size is progress plus one: progress 0 stores 1, and progress 4
                        // stores 5.
                        unityPreferenceUtils.setStoryDetailsFontSize(progress + 1)

                        // Only user drags are tracked, so the programmatic restore below does not
                        // count as a text size change.
                        if (fromUser) {
                            unityTrackingManager.trackChangeTextSize()
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        // NOP
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        // NOP
                    }
                },
            )
            // Set after the listener is attached, so a restored value that differs from the
            // current progress also runs the highlight and callback. For example, a stored size of
            // 3 restores progress 2.
            progress = unityPreferenceUtils.getStoryDetailsFontSize() - 1
        }
    }

    private fun setSelection(
        selected: TextView,
        deselected: TextView,
    ) {
        val activeColor =
            ContextCompat.getColor(
                selected.context,
                R.color.leftHandTabColor,
            )
        val inActiveColor =
            ContextCompat.getColor(
                selected.context,
                R.color.colorStyleFrontIcon,
            )

        selected.setBackgroundColor(activeColor)
        selected.setTextColor(inActiveColor)
        deselected.setBackgroundColor(inActiveColor)
        deselected.setTextColor(activeColor)
    }

    /**
     * Colors the label whose index equals progress and grays the rest. Progress 2 highlights the
     * third label, and a progress past the list leaves all labels gray.
     */
    internal fun highlightSizeText(progress: Int) {
        textSizeTemplates.forEachIndexed { i, view ->
            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    if (progress == i) R.color.seekbarTextColor else R.color.colorGray,
                ),
            )
        }
    }

    private fun setupAppVersionView() {
        binding.sfVersionTextView.text = appVersionName
        binding.sfVersionTextView.gravity = Gravity.BOTTOM or Gravity.START
    }

    private fun showPinDialog(pin: String?) {
        // Does nothing when the fragment has no activity.
        activity?.let { context ->
            val input =
                EditText(context).apply {
                    hint = "Please Enter PIN"
                    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                }

            val builder = AlertDialog.Builder(context)
            builder.setTitle("PIN")
            input.hint = "Please Enter PIN"

            // Applied after the hint, so a non-empty default PIN replaces the hint with real text.
            val defaultPin = getDefaultPin()
            if (!defaultPin.isNullOrEmpty()) {
                input.setText(defaultPin)
            }

            builder.setView(
                FrameLayout(requireContext()).apply {
                    // 20 dp horizontal and 4 dp top padding keep the field off the dialog edges.
                    setPadding(context.convertDpToPixels(20), context.convertDpToPixels(4), context.convertDpToPixels(20), 0)
                    addView(input)
                },
            )

            builder.setNegativeButton(getString(R.string.Cancel)) { _, _ -> }

            // The entered text must equal pin exactly. Otherwise a toast reports the wrong PIN,
            // and nothing navigates.
            builder.setPositiveButton(getString(R.string.OK)) { _, _ ->
                if (input.text.toString() == pin) navigateToHiddenSettings() else Toast.makeText(context, "Wrong pin", Toast.LENGTH_LONG).show()
            }
            builder.show()
            // Requested after show() so the input field is already in a displayed window.
            this@UnitySettingsFragment.context.showKeyboard(input, true)
        }
    }

    abstract fun navigateToHiddenSettings()

    /**
     * Runs after the tablet check in onViewCreated, so its settings for leftRightParent and
     * divider1 take precedence over that check.
     */
    private fun updateAppTargetSpecificViewsVisibility() {
        val isPrometheus = unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS
        binding.sfTitleTextView.beGoneIf(isPrometheus)
        binding.cfDivider.beGoneIf(isPrometheus)
        binding.leftRightParent.beVisibleIf(isPrometheus)
        binding.divider1.beVisibleIf(isPrometheus)
        binding.sfVersionPrometheusTextView.beVisibleIf(isPrometheus)
        binding.sfNowRecommenderDivider.beVisibleIf(isPrometheus)
        binding.sfNowRecommenderView.beVisibleIf(isPrometheus)
        binding.sfNowRecommenderContainerView.beVisibleIf(isPrometheus)
        binding.sfVersionTextView.beGoneIf(isPrometheus)

        // Only PROMETHEUS turns on the lines of these three rows; other tenants keep their layout
        // default.
        if (isPrometheus) {
            with(binding) {
                sfTextSizeSettingsView.isLineEnabled = true
                sfImpressumEmailView.isLineEnabled = true
                sfPushSettingsView.isLineEnabled = true
            }
        }
    }

    abstract fun showPushSettings()

    abstract fun trackSendSupportEmail()

    /**
     * Non-null assertion on _binding. It throws a NullPointerException outside the view lifecycle.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = SettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }

    fun onTitleTouched(event: MotionEvent) {
        detector.onTouchEvent(event)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before the touch listener below, which forwards events to it.
        detector = GestureDetectorCompat(requireContext(), menuGestureListener)

        // Returning true consumes every title touch, so the detector receives the whole event
        // sequence.
        binding.sfTitleTextView.setOnTouchListener { _, event ->
            onTitleTouched(event)
            true
        }

        setSeekBar()

        binding.leftRightParent.beGoneIf(requireContext().isTablet)
        binding.divider1.beGoneIf(requireContext().isTablet)

        updateAppTargetSpecificViewsVisibility()

        // Restores the revealed state that the gesture callback persisted.
        binding.sfHiddenSettingsView.beVisibleIf(preferenceUtils.isHiddenSettingsShown())

        with(binding) {
            sfHiddenSettingsView.setOnClickListener {
                // An empty or null PIN from the config provider opens hidden settings directly.
                // Otherwise the PIN dialog asks for it.
                val hiddenSettingsPin = unityFBConfigValuesProvider.getUnityHiddenSettingsPin()
                if (unityFBConfigValuesProvider.getUnityHiddenSettingsPin().isNullOrEmpty()) {
                    navigateToHiddenSettings()
                } else {
                    showPinDialog(hiddenSettingsPin)
                }
            }

            // DISCO relabels the text-size row and removes the icons from the push and email rows.
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
                sfTextSizeSettingsView.text = getString(R.string.FontSize)
                sfPushSettingsView.setCompoundDrawables(null, null, null, null)
                sfImpressumEmailView.setCompoundDrawables(null, null, null, null)
            }

            sfPushSettingsView.setOnClickListener {
                showPushSettings()
            }

            sfImpressumEmailView.setOnClickListener {
                sendEmailToSupport()
            }
        }

        setupAppVersionView()
    }

    /**
     * Open for overriding. An override that skips super also skips trackSendSupportEmail.
     */
    open fun sendEmailToSupport() {
        intentUtils.sendSupportEmailWithInfoProvider(activity)
        trackSendSupportEmail()
    }
}
