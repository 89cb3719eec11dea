package ch.valneza.unity.settings.ui.widget

import android.app.Activity
import android.os.Looper
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The hidden settings' ad preview field: a value can be typed freely or picked from the offered
 * ones; tapping the field opens the list and tells the screen first (it hides the keyboard).
 */
@RunWith(RobolectricTestRunner::class)
class EditSpinnerTest {

    @Test
    fun tapOpensTheWholeListAfterTellingTheListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val spinner = EditSpinner(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(spinner) })
        spinner.setAdapter(ArrayAdapter(activity, android.R.layout.simple_list_item_1, listOf("test", "preview")))
        spinner.setText("custom")
        var shown = 0
        spinner.setOnShowListener { shown++ }

        spinner.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, shown)
        assertTrue(spinner.isPopupShowing)
        assertEquals("custom", spinner.text.toString())
        assertEquals(2, spinner.adapter.count)
    }
}
