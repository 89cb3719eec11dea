/*
 * Holds the key "impressum" as a compile-time constant.
 */
package ch.valneza.unity.settings.config

object UnitySettingsFirebaseConfig {

    const val IMPRESSUM: String = "impressum"

}
