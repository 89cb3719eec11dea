/*
 * Lets the user choose the story text size on a seek bar or switch to a standard size that locks
 * the bar. The bar position is stored as a 1-based size through unityPreferenceUtils (progress +
 * 1), and setTextFont reads that stored size back to scale three preview text views by a factor
 * from fontScaleMap. The standard-size switch keeps its state in discoPreferences, resets the
 * stored size to 3 when turned on, and dims and blocks the bar. The bar is wired before the
 * switch, so the switch's restore can re-sync the bar position.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.font

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatSeekBar

import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentSettingsFontBinding
import ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

import javax.inject.Inject

class BottomSheetFontSettingsFragment: BaseBottomSheetFragment<FragmentSettingsFontBinding>() {

    @Inject
    lateinit var discoPreferences: DiscoPreferences

    @Inject
    lateinit var unityPreferenceUtils: UnityPreferenceUtils

    @Inject
    lateinit var unityTrackingManager: UnityTrackingManager

    /**
     * Keys are stored sizes (progress + 1). Size 3 maps to 1.0, which leaves the dimens unchanged.
     * A stored size outside 1..5 makes the !! in setTextFont throw.
     */
    private val fontScaleMap = mapOf(
        1 to 0.722F,
        2 to 0.8889F,
        3 to 1.0F,
        4 to 1.2222F,
        5 to 1.3889F
    )

    override fun getBottomSheetView(): View? {
        return binding?.bottomSheet
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.closeImageView?.setOnClickListener { topNavigatorController.onBackNavigation(false) }

        handleTextSizeChanges()
        handleDefaultFontPreferences()
    }

    private fun handleDefaultFontPreferences() {
        binding?.fsfStandardFontSize?.setOnCheckedChangeListener { _, isChecked ->
            setUIBaseOnDefaultFontSettings(isChecked)
            setTextFont()
        }
        // Setting isChecked fires the listener only when the value actually changes. The explicit
        // call below applies the dimming and touch blocking even when the restored state matches
        // the switch's initial state.
        binding?.fsfStandardFontSize?.isChecked = discoPreferences.isDefaultFontPreferences
        setUIBaseOnDefaultFontSettings(discoPreferences.isDefaultFontPreferences)
    }

    private fun handleTextSizeChanges() {
        binding?.fsfTextSizeSeekBar?.let { seekbarFont ->
            setProgress(seekbarFont)
            setTextFont()
            seekbarFont.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar?, progress: Int, isUserChange: Boolean) {
                    p0?.performHapticFeedback(true)
                    // Progress 0 is stored as size 1. This also runs for programmatic changes,
                    // such as the one from setProgress. Then isUserChange is false, and only the
                    // tracking call is skipped.
                    unityPreferenceUtils.setStoryDetailsFontSize(progress + 1)
                    if (isUserChange) unityTrackingManager.trackChangeTextSize()
                    setTextFont()
                }
                override fun onStartTrackingTouch(p0: SeekBar?) {}
                override fun onStopTrackingTouch(p0: SeekBar?) {}
            })
        }
    }

    private fun setProgress(seekBar: AppCompatSeekBar) {
        // Inverse of the progress + 1 mapping: a stored size of 3 gives progress 2.
        seekBar.progress = unityPreferenceUtils.getStoryDetailsFontSize() - 1
    }

    private fun setTextFont() {
        context?.let { context ->
            val fontSize = fontScaleMap[unityPreferenceUtils.getStoryDetailsFontSize()]!!
            fontSize.let {
                binding?.fsfTitleHeaderTextView?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimensionPixelSize(R.dimen.settings_font_header_size)*it)
                binding?.fsfTitleTextView?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimensionPixelSize(R.dimen.settings_font_title_size)*it)
                binding?.fsfLeadTextView?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimensionPixelSize(R.dimen.settings_font_lead_size)*it)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUIBaseOnDefaultFontSettings(isChecked: Boolean) {
        // Half alpha dims the size controls while the standard size is active.
        val resetAlpha = if (isChecked) {
            0.5F
        } else {
            1F
        }
        binding?.let {
            it.fsfSmallButtonImageView.alpha = resetAlpha
            it.fsfBigButtonImageView.alpha = resetAlpha
            it.fsfTextSizeSeekBar.alpha = resetAlpha
        }

        // Preferences are written only on an actual change. Turning the standard size on resets
        // the stored size to 3 (scale 1.0), while turning it off keeps the current size.
        if (discoPreferences.isDefaultFontPreferences != isChecked) {
            if (isChecked) { unityPreferenceUtils.setStoryDetailsFontSize(3) }
            discoPreferences.isDefaultFontPreferences = isChecked
        }

        // Moves the bar to the stored size. If the progress differs, onProgressChanged runs and
        // re-applies the text sizes.
        binding?.fsfTextSizeSeekBar?.let { setProgress(it) }
        if (isChecked) {
            // Consume all touches so the seek bar cannot be moved while the default size is active
            binding?.fsfTextSizeSeekBar?.setOnTouchListener { _, _ -> true }
        } else {
            binding?.fsfTextSizeSeekBar?.setOnTouchListener(null)
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsFontBinding
        get() {
        return FragmentSettingsFontBinding::inflate
    }
}
