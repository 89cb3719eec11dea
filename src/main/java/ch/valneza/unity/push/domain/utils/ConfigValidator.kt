/*
 * Checks raw JSON configuration strings before use, logging a debug message and returning false on
 * failure. A push config must be non-empty, mention each required key in its text, and parse into
 * a RemoteConfig with push groups and three Android URLs filled; a tracking config only has to be
 * non-empty and parse.
 */
package ch.valneza.unity.push.domain.utils

import ch.valneza.unity.push.data.utils.ObjectConverter
import ch.valneza.unity.push.model.RemoteConfig
import ch.valneza.unity.push.model.TrackingConfig

import javax.inject.Inject

import timber.log.Timber

class ConfigValidator @Inject constructor(
    private val objectConverter: ObjectConverter,
) {

    fun isConfigValid(jsonConfig: String): Boolean {
        if (jsonConfig.isEmpty()) {
            Timber.d("Empty Push config")
            return false
        }
        val config = objectConverter.fromString(jsonConfig, RemoteConfig::class.java)

        // The contains calls only test the raw text, so a key name found anywhere passes; the
        // parsed fields must then hold non-empty values. The null check on urlsAndroid also makes
        // config non-null for the lines after it.
        if (!(jsonConfig.contains("send_token") &&
                    jsonConfig.contains("urls_android") &&
                    jsonConfig.contains("apns_receivermanager_url") &&
                    jsonConfig.contains("push_getlist_url") &&
                    jsonConfig.contains("push_subscription_url") &&
                    jsonConfig.contains("public_push_groups") &&
                    config?.urlsAndroid != null &&
                    !config.pushGroups.isNullOrEmpty() &&
                    !config.urlsAndroid.groupList.isNullOrEmpty() &&
                    !config.urlsAndroid.receiveManager.isNullOrEmpty() &&
                    !config.urlsAndroid.subscribeTo.isNullOrEmpty())
        ) {
            Timber.d("Wrong Push configuration")

            return false
        }
        return true
    }

    fun isTrackingValid(jsonTracking: String): Boolean {
        if (jsonTracking.isEmpty()) {
            Timber.d("Empty Tracking config")
            return false
        }
        val config = objectConverter.fromString(jsonTracking, TrackingConfig::class.java)
        // Any non-null parse result counts as valid; its fields are not inspected.
        return config != null
    }
}
