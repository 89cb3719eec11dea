/*
 * Keeps a tracking configuration plus two editable string maps, header values and user tracking
 * parameters, in private shared preferences, and builds TrackRequest objects from them for a
 * notification. The configuration is written only through save, and only when the validator
 * accepts the JSON. Each map is stored as one JSON string, so every add or remove reads the whole
 * map, changes one entry and writes the whole map back. getRequestList re-reads all three values
 * on each call, so any change made through the setters applies to the next list it builds.
 */
package ch.valneza.unity.push.data.local

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import ch.valneza.unity.push.data.utils.ObjectConverter
import ch.valneza.unity.push.data.utils.URLReplacer
import ch.valneza.unity.push.di.scopes.LibraryScope
import ch.valneza.unity.push.domain.utils.ConfigValidator
import ch.valneza.unity.push.model.NotificationVo
import ch.valneza.unity.push.model.TrackRequest
import ch.valneza.unity.push.model.TrackingConfig
import ch.valneza.unity.push.model.TrackingConfigData

import com.google.gson.reflect.TypeToken

import java.util.TreeMap

import javax.inject.Inject

import timber.log.Timber

@LibraryScope
class TrackingPreferenceUtils @Inject constructor(
    context: Context,
    private val objectConverter: ObjectConverter,
    private val replacer: URLReplacer,
    private val configValidator: ConfigValidator
) {
    companion object {
        private const val KEY_JSON_CONFIG = "KEY_JSON_CONFIG"
        private const val KEY_HEADER_TRACKING = "KEY_HEADER_TRACKING"
        private const val KEY_USER_TRACKING = "KEY_USER_TRACKING"
    }

    /**
     * Lazy, so the preferences file is first opened on the first read or write.
     */
    private val preference: SharedPreferences by lazy {
        context.getSharedPreferences("TrackingPreferences", Context.MODE_PRIVATE)
    }

    // region getters
    private fun getRawConfig(): String = preference.getString(KEY_JSON_CONFIG, "").orEmpty()

    private fun getHeaderTrackingParam(): String =
        preference.getString(KEY_HEADER_TRACKING, "").orEmpty()

    /**
     * When the converter returns null, this falls back to a new empty TreeMap, so callers always
     * get a map they can change; its keys stay sorted.
     */
    private fun getHeaderParam(): TreeMap<String, String> {
        return objectConverter.fromString(
            string = getHeaderTrackingParam(),
            type = object : TypeToken<TreeMap<String, String>>() {}.type
        ) ?: TreeMap()
    }

    private fun getUserTrackingParamString(): String =
        preference.getString(KEY_USER_TRACKING, "").orEmpty()

    private fun getUserTrackingParam(): TreeMap<String, String> {
        return objectConverter.fromString(
            string = getUserTrackingParamString(),
            type = object : TypeToken<TreeMap<String, String>>() {}.type
        ) ?: TreeMap()
    }

    /**
     * The config list is looked up under "t" plus the notification's track value: track 3 reads
     * entry "t3". A missing config, a missing key or an empty map gives an empty list.
     */
    fun getRequestList(content: NotificationVo): List<TrackRequest> {
        val list = mutableListOf<TrackRequest>()
        val trackingData =
            objectConverter.fromString<TrackingConfig>(getRawConfig(), TrackingConfig::class.java)
        val configVOList = trackingData?.trackingConfiguration?.let {
            if (it.isNotEmpty() && it.containsKey("t" + content.track))
                it["t" + content.track]
            else null
        }

        configVOList?.let {
            for (vo in it) {
                // Entries with a null or empty URL give no request at all.
                if (vo.urlString.isNullOrEmpty()) {
                    continue
                }
                val request = TrackRequest()
                vo.method?.let { request.requestType = it }
                // Header placeholders from the config are filled from the stored header map.
                request.headers = replacer.replaceInDynamicMap(vo.headers.orEmpty(), getHeaderParam())
                request.url = replacer.formatUrl(vo.urlString)
                // Parameters are merged in a fixed order: user values, then static, app and
                // dynamic ones. Because putAll overwrites, a later source wins on a duplicate key.
                request.params.putAll(getUserTrackingParam())
                vo.staticParametersMap?.let { request.params.putAll(it) }
                vo.appParametersMap?.let {
                    request.params.putAll(replacer.replaceInMap(it))
                }
                vo.dynamicParametersMap?.let {
                    request.params.putAll(replacer.replaceInDynamicMap(it, content.dynamicValues))
                }
                list.add(request)
            }
        }
        return list
    }
    // endregion

    // region setters
    private fun setRawConfig(value: String) = preference.edit { putString(KEY_JSON_CONFIG, value) }

    private fun setHeaderTrackingParam(value: String) =
        preference.edit { putString(KEY_HEADER_TRACKING, value) }

    private fun setUserTrackingParam(value: String) =
        preference.edit { putString(KEY_USER_TRACKING, value) }
    // endregion

    // region operation with key-value pair
    fun removeHeaderParam(key: String) {
        // Removing a key that is not present still writes the same map back.
        getHeaderParam().let {
            it.remove(key)
            setHeaderTrackingParam(objectConverter.toJson(it))
        }
    }

    fun addHeaderParam(key: String, value: String) {
        getHeaderParam().let {
            it[key] = value
            setHeaderTrackingParam(objectConverter.toJson(it))
        }
    }

    fun removeTrackingParam(key: String) {
        getUserTrackingParam().let {
            it.remove(key)
            setUserTrackingParam(objectConverter.toJson(it))
        }
    }

    fun addTrackingParam(key: String, value: String) {
        getUserTrackingParam().let {
            it[key] = value
            setUserTrackingParam(objectConverter.toJson(it))
        }
    }
    // endregion

    // region utils
    fun clearHeaderParam() = setHeaderTrackingParam("")

    /**
     * Stores an empty string instead of removing the key.
     */
    fun clearTrackingParam() = setUserTrackingParam("")

    /**
     * Returns true and replaces the stored config only for accepted JSON. Otherwise the previous
     * config stays and the rejected JSON is logged at debug level.
     */
    fun save(json: String): Boolean {
        return when {
            configValidator.isTrackingValid(json) -> {
                setRawConfig(json)
                true
            }
            else -> {
                Timber.d("Invalid Tracking settings json: $json")
                false
            }
        }
    }
    // endregion
}
