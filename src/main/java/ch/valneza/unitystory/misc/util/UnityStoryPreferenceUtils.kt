/*
 * Stores the client token in the private StoryPreference shared preferences file. Reading returns
 * null until a token has been saved, and writing goes through the save extension under
 * KEY_CLIENT_TOKEN.
 */
package ch.valneza.unitystory.misc.util

import android.app.Application
import android.content.Context
import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.misc.extensions.save
import javax.inject.Inject

@AppScope
class UnityStoryPreferenceUtils @Inject constructor(application: Application) {

    companion object {
        private const val KEY_CLIENT_TOKEN = "KEY_CLIENT_TOKEN"
    }

    private val preference = application.getSharedPreferences("StoryPreference", Context.MODE_PRIVATE)

    var clientToken: String?
        get() = preference.getString(KEY_CLIENT_TOKEN, null)
        set(newClientToken) = preference.save(KEY_CLIENT_TOKEN, newClientToken)

}
