/*
 * Preference fragment that injects itself through its hosting BaseActivity, loads the settings XML
 * and builds a styled context from the activity's preferenceTheme attribute. It then sets the
 * PreferenceScreen found under the PREFERENCE_SCREEN key in that resource as the root.
 */
package ch.valneza.disco.ui.screens.base

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import ch.valneza.disco.R
import ch.valneza.disco.di.utils.DaggerUtils

open class BasePreferenceFragment : PreferenceFragmentCompat() {

    lateinit var styledContext: Context

    open override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // A host that is not a BaseActivity makes this cast throw ClassCastException, while a null
        // activity passes through as null.
        DaggerUtils.injectIntoBaseNewFragmentInstance((activity as BaseActivity?), this)
        addPreferencesFromResource(R.xml.settings_preferece_screen)
        // Resolve the preference theme of the activity to build a styled context
        val value = TypedValue()
        val activity: Context? = this.activity
        var theme: Resources.Theme? = null
        if (activity != null) {
            theme = activity.theme
        }
        theme?.resolveAttribute(androidx.preference.R.attr.preferenceTheme, value, true)
        val themeResId = value.resourceId
        // resourceId stays 0 when there is no activity or the attribute does not resolve, so the
        // fragment's own context is used; context!! throws if the fragment is detached.
        if (themeResId <= 0) {
            this.styledContext = context!!
        } else {
            this.styledContext = ContextThemeWrapper(activity, themeResId)
        }

        setPreferenceScreen(findPreference<PreferenceScreen>(PREFERENCE_SCREEN))
    }

    companion object {

        private const val PREFERENCE_SCREEN = "preferenceScreen"
    }
}
