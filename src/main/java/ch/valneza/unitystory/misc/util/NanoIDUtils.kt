/*
 * Supplies a client identifier. It returns the token stored in preferences, or it creates a random
 * NanoID, saves it as the token and returns it, so later reads get the same value.
 */
package ch.valneza.unitystory.misc.util

import ch.valneza.unity.di.AppScope
import com.aventrix.jnanoid.jnanoid.NanoIdUtils
import javax.inject.Inject

@AppScope
class NanoIDUtils @Inject constructor(
    private val unityStoryPreferenceUtils: UnityStoryPreferenceUtils
) {

    val nanoID: String
        get() {
            val clientToken = unityStoryPreferenceUtils.clientToken
            return if (clientToken != null) clientToken else generateNewNanoID()
        }

    private fun generateNewNanoID(): String {
        val newNanoID = NanoIdUtils.randomNanoId()

        unityStoryPreferenceUtils.clientToken = newNanoID

        return newNanoID
    }
}
