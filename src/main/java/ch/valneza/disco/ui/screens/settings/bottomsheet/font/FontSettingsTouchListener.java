/*
 * Passes each touch to BottomSheetFontSettingsFragment.blockTouch; its boolean result tells
 * Android whether the touch is consumed.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.font;

import android.view.MotionEvent;
import android.view.View;

public final class FontSettingsTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return BottomSheetFontSettingsFragment.blockTouch(event, view);
    }
}
