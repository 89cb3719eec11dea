/*
 * Keeps the user's consent choices for custom vendors in default shared preferences, as string
 * sets of numeric IDs: one set for enabled vendors and one for legitimate interest. The list of
 * known custom vendors comes from updateConfig, which turns the config's custom vendor section
 * into JSON, parses it and replaces the list, so acceptAll can only enable vendors after a config
 * has been loaded. Getters read preferences on every call, so hasCustomVendorConsent and similar
 * checks see the latest stored set. IDs from 1000000 upward count as custom, and splitVendors uses
 * this to separate them from other vendor IDs.
 */
package ch.brivetro.digital.cmpsdk.internal.customvendors

import android.content.Context
import androidx.preference.PreferenceManager
import ch.brivetro.digital.cmpsdk.internal.AsyncManager
import ch.brivetro.digital.cmpsdk.internal.ConsentItemType
import ch.brivetro.digital.cmpsdk.internal.customVendors
import ch.brivetro.digital.cmpsdk.internal.parseConsentInfo
import ch.brivetro.digital.cmpsdk.internal.model.CustomVendor
import com.google.gson.Gson
import timber.log.Timber

class CustomVendorsHelper(private val context: Context) {

    companion object {
        private const val KEY_ENABLED_CUSTOM_VENDORS = "CMP_SDK_enabled_custom_vendors"
        private const val KEY_LEG_INT_CUSTOM_VENDORS = "CMP_SDK_leg_int_custom_vendors"
        /**
         * Lowest ID counted as custom: 999999 is a standard vendor, 1000000 a custom one.
         */
        private const val FIRST_CUSTOM_VENDOR_ID = 1000000
    }

    private val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    var customVendors: List<CustomVendor> = emptyList()
        private set

    private var cachedEnabledCustomVendors: Set<Int> = emptySet()
    private var cachedLegitimateInterestCustomVendors: Set<Int> = emptySet()

    fun getEnabledCustomVendors(): Set<Int> = getIds(KEY_ENABLED_CUSTOM_VENDORS)

    fun setEnabledCustomVendors(value: Set<Int>) {
        updatePreference(value, KEY_ENABLED_CUSTOM_VENDORS)
        cachedEnabledCustomVendors = value
    }

    fun getLegitimateInterestCustomVendors(): Set<Int> =
        getIds(KEY_LEG_INT_CUSTOM_VENDORS)

    fun setLegitimateInterestCustomVendors(value: Set<Int>) {
        updatePreference(value, KEY_LEG_INT_CUSTOM_VENDORS)
        cachedLegitimateInterestCustomVendors = value
    }

    /**
     * Parses the stored strings back to Ints. A missing key gives an empty set, and any entry that
     * is not a number is logged and dropped, so one bad entry does not fail the whole read.
     */
    private fun getIds(key: String): Set<Int> {
        return sharedPreferences
            .getStringSet(key, emptySet())
            ?.mapNotNull {
                try {
                    it.toInt()
                } catch (exception: NumberFormatException) {
                    Timber.e(exception)
                    null
                }
            }?.toSet() ?: emptySet()
    }

    /**
     * Stores the IDs as decimal strings because preferences hold only string sets; apply updates
     * memory at once and writes to disk asynchronously.
     */
    private fun updatePreference(value: Set<Int>, key: String) {
        sharedPreferences
            .edit()
            .putStringSet(key, value.map { it.toString() }.toSet())
            .apply()
    }

    /**
     * Enables exactly the vendors from the last successful updateConfig and replaces any earlier
     * set; before any config has loaded, this stores an empty set. Legitimate-interest IDs are
     * left as they are.
     */
    fun acceptAll() {
        val customVendorIds = customVendors.map { it.id }.toSet()
        setEnabledCustomVendors(customVendorIds)
    }

    fun hasCustomVendorConsent(vendorId: Int): Boolean =
        getEnabledCustomVendors().contains(vendorId)

    fun hasCustomVendorLegitimateInterest(vendorId: Int): Boolean =
        getLegitimateInterestCustomVendors().contains(vendorId)

    fun isCustomVendorId(vendorId: Int): Boolean = vendorId >= FIRST_CUSTOM_VENDOR_ID

    /**
     * Clears only the enabled set, and the stored legitimate-interest IDs remain; reset does the
     * same.
     */
    fun rejectAll() {
        setEnabledCustomVendors(emptySet())
    }

    fun reset() {
        setEnabledCustomVendors(emptySet())
    }

    /**
     * Returns split original Vendors and Custom vendors vendorsIds
     * @return Pair(Original vendors IDs, Custom vendors IDs)
     */
    fun splitVendors(vendorsIds : List<Int>): Pair<List<Int>, List<Int>> {
        // Keeps input order and duplicates, e.g. [5, 1000001, 7] gives ([5, 7], [1000001]).
        val originalVendors = mutableListOf<Int>()
        val customVendors = mutableListOf<Int>()
        vendorsIds.forEach {
            if (isCustomVendorId(it)) {
                customVendors.add(it)
            } else {
                originalVendors.add(it)
            }
        }
        return Pair(originalVendors, customVendors)
    }

    fun updateConfig(newConfig: Map<String, Any>?, callback: () -> Unit) {
        AsyncManager.runAsync {
            try {
                // A null config, or one without a custom vendor section, leaves the current list
                // unchanged.
                newConfig?.customVendors()?.let { customVendorsConfig ->
                    val parsedId = Gson().toJson(customVendorsConfig)
                    val items = parsedId.parseConsentInfo(ConsentItemType.StandardVendorsConsent)
                    // The cast throws if any parsed item is not a CustomVendor. The catch then
                    // logs it and the previous list stays, because the assignment happens only
                    // after the whole map succeeds.
                    customVendors = items.values.map { it as CustomVendor }
                }
            } catch (exception: Exception) {
                Timber.e(exception)
            }
            // Reached after both success and failure, so the callback is scheduled once for every
            // call.
            AsyncManager.runOnMainThread(callback)
        }
    }
}
