/*
 * Helpers that turn stored consent data into plain values: an asynchronously fetched last-updated
 * date from the Gvl, a yes/no flag read from a string of '0' and '1' characters, and maps of
 * consent items parsed from JSON. Each one falls back to an empty result (a null date, false or an
 * empty map) on missing or unparseable input instead of throwing.
 */
package ch.brivetro.digital.cmpsdk.internal

import ch.brivetro.digital.cmpsdk.internal.model.ConsentItem
import ch.brivetro.digital.cmpsdk.internal.model.CustomVendor
import ch.brivetro.digital.cmpsdk.internal.model.Feature
import ch.brivetro.digital.cmpsdk.internal.model.Purpose
import ch.brivetro.digital.cmpsdk.internal.model.Vendor

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Date

import timber.log.Timber

/**
 * An empty or null consent string answers null at once, without calling the Gvl; otherwise the
 * callback runs when performGetMethod delivers its result.
 */
internal fun Gvl.getLatsUpdated(consentString: String?, callback: (Date?) -> Unit) {
    if (consentString.isNullOrEmpty()) {
        callback(null)
        return
    }
    performGetMethod("getLastUpdated('$consentString')") { dateString ->
        // The GVL reports the timestamp as a number of milliseconds
        val date = runCatching { Date(dateString.toDouble().toLong()) }.getOrNull()
        callback(date)
    }
}

/**
 * id is 1-based: for "0110", id 2 reads index 1 ('1') and gives true, while id 0 or id 5 is out of
 * range and gives false, as does a null string.
 */
internal fun String?.hasConsentForId(id: Int): Boolean =
    this?.let {
        it.isNotEmpty() && it.length >= id && id > 0 && it.toCharArray()[id - 1] == '1'
    } == true

internal fun String?.parseConsentInfo(consentItemType: ConsentItemType): Map<String, ConsentItem> {
    val gson = Gson()
    return try {
        this?.let {
            // Purposes and features share one model each for both their consent and legitimate
            // variants; only the vendor types map to different models.
            val type = when (consentItemType) {
                ConsentItemType.PurposesSdkConsent,
                ConsentItemType.PurposesLegitimate -> {
                    object : TypeToken<Map<String, Purpose>>() {}.type
                }
                ConsentItemType.FeaturesSdkConsent,
                ConsentItemType.FeatureLegitimate -> {
                    object : TypeToken<Map<String, Feature>>() {}.type
                }
                ConsentItemType.VendorsSdkConsent -> {
                    object : TypeToken<Map<String, Vendor>>() {}.type
                }
                ConsentItemType.StandardVendorsConsent -> {
                    object : TypeToken<Map<String, CustomVendor>>() {}.type
                }
            }

            val map: Map<String, ConsentItem> = gson.fromJson(it, type)
            map
        } ?: mapOf()
    } catch (e: Exception) {
        Timber.e(e)
        return mapOf()
    }
}
