/*
 * Shows a debug screen with the locally recorded app event parameters as plain text. The binding
 * inflater supplies the layout. onCreate sets the toolbar as the action bar, enables the up arrow
 * and fills the text view once from the injected events utility. Selecting the up arrow closes the
 * screen.
 */
package ch.valneza.disco.ui.screens.settings.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import ch.valneza.disco.databinding.ActivityDebugStatsBinding
import ch.valneza.disco.ui.screens.base.ViewBindingBaseActivity
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils
import javax.inject.Inject

class StatsDebugActivity : ViewBindingBaseActivity<ActivityDebugStatsBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDebugStatsBinding = ActivityDebugStatsBinding::inflate

    /**
     * This must be set before onCreate reads it, because reading an unset lateinit throws.
     */
    @Inject
    lateinit var localAppEvents: LocalAppEventsUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding?.adsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The text is read only once, at creation, so events recorded afterwards appear only after
        // the activity is recreated.
        binding?.adsStatsTextView?.text = localAppEvents.getAllParametersString()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in onCreate. Every other menu item falls
        // through to the superclass.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
