/*
 * Keeps the IAB TCF consent values in the app's default SharedPreferences, under the standard
 * IABTCF_ key names. saveInTcAppData first wipes the stored publisher restriction keys. It then
 * writes a whole InAppTcData through one editor and one apply. A null InAppTcData wipes every
 * IABTCF_ key instead. The read-only properties return the stored strings, or an empty string (0
 * for the policy version) when nothing is stored, while cmpInitialized and saveTcString each write
 * a single key on their own.
 */
package ch.brivetro.digital.cmpsdk.internal

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import ch.brivetro.digital.cmpsdk.ConsentManager
import ch.brivetro.digital.cmpsdk.internal.model.InAppTcData
import ch.brivetro.digital.cmpsdk.internal.model.isSwitzerland
import java.util.Locale

internal class InAppDataStorage(private val context: Context) {

    companion object {
        // IAB keys
        const val KEY_GDPR_APPLIES = "IABTCF_gdprApplies"

        // Internal SDK values
        private const val CMP_SDK_ID = 359
        private const val KEY_CMP_SDK_ID = "IABTCF_CmpSdkID"
        private const val KEY_CMP_SDK_VERSION = "IABTCF_CmpSdkVersion"

        private const val KEY_POLICY_VERSION = "IABTCF_PolicyVersion"
        private const val KEY_PUBLISHER_CC = "IABTCF_PublisherCC"
        private const val KEY_PURPOSE_ONE_TREATMENT = "IABTCF_PurposeOneTreatment"
        private const val KEY_USE_NON_STANDARD_STACKS = "IABTCF_UseNonStandardStacks"

        private const val KEY_TC_STRING = "IABTCF_TCString"
        private const val KEY_VENDOR_CONSENT = "IABTCF_VendorConsents"
        private const val KEY_VENDOR_LEGITIMATE_INTERESTS = "IABTCF_VendorLegitimateInterests"
        private const val KEY_PURPOSE_CONSENTS = "IABTCF_PurposeConsents"
        private const val KEY_PURPOSE_LEGITIMATE_INTERESTS = "IABTCF_PurposeLegitimateInterests"

        private const val KEY_SPECIAL_FEATURES_OPT_INS = "IABTCF_SpecialFeaturesOptIns"

        private const val KEY_PUBLISHER_CONSENT = "IABTCF_PublisherConsent"
        private const val KEY_PUBLISHER_LEGITIMATE_INTEREST = "IABTCF_PublisherLegitimateInterests"
        private const val KEY_PUBLISHER_CUSTOM_PURPOSE_CONSENT =
            "IABTCF_PublisherCustomPurposesConsents"
        private const val KEY_PUBLISHER_CUSTOM_PURPOSE_LEGITIMATE_INTEREST =
            "IABTCF_PublisherCustomPurposesLegitimateInterests"
        private const val KEY_PUBLISHER_RESTRICTIONS_FORMAT = "IABTCF_PublisherRestrictions%s"
    }

    /**
     * This is the app's default preferences file, so other code reading IABTCF_ keys from that
     * file sees what this class writes.
     */
    private val preference: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

    val tcString: String?
        get() = preference.getString(KEY_TC_STRING, "")

    val vendorConsents: String?
        get() = preference.getString(KEY_VENDOR_CONSENT, "")

    val vendorsLegitimateInterest: String?
        get() = preference.getString(KEY_VENDOR_LEGITIMATE_INTERESTS, "")

    val purposeConsents: String?
        get() = preference.getString(KEY_PURPOSE_CONSENTS, "")

    val purposeLegitimateInterests: String?
        get() = preference.getString(KEY_PURPOSE_LEGITIMATE_INTERESTS, "")

    val specialFeaturesOptIns: String?
        get() = preference.getString(KEY_SPECIAL_FEATURES_OPT_INS, "")

    /**
     * 0 when no policy version is stored, e.g. before the first saveInTcAppData or after
     * clearConsent.
     */
    val policyVersion: Int
        get() = preference.getInt(KEY_POLICY_VERSION, 0)

    // Removes every stored key that contains the given text
    private fun clearPreferenceKeysByRegex(regex: String) {
        val keysToRemove = preference.all.keys.filter { it.contains(regex) }
        preference.edit().apply {
            for (key in keysToRemove) {
                remove(key)
            }
            // All removals go into a single apply, so readers never see only some of the matched
            // keys gone.
            apply()
        }
    }

    fun clearConsent() {
        // This removes every key this class writes, including the SDK id from cmpInitialized and
        // gdprApplies, since all of them contain "IABTCF_".
        clearPreferenceKeysByRegex("IABTCF_")
    }

    fun cmpInitialized() {
        // Only the fixed SDK id 359 is written here; the version and the other meta values appear
        // only once saveInTcAppData runs.
        preference.edit().putInt(KEY_CMP_SDK_ID, CMP_SDK_ID).apply()
    }

    fun saveTcString(value: String) {
        // Replaces just the TC string, leaving the stored vendor and purpose values as they were.
        preference.edit {
            putString(KEY_TC_STRING, value)
        }
    }

    /**
     * IAB saving life cycle to SharedPreference order
     * meta(cmpId, cmpVersion, policyVersion, gdprApplies, publisherCC, purposeOneTreatment, useNonStandardStacks)
     * vendors and purposes (tcString, vendorConsents, vendorLegitimateInterests, purposeConsents, purposeLegitimateInterests, specialFeatureOptins )
     * PublisherTC (publisherConsents, publisherLegitimateInterests,publisherCustomPurposesConsents, publisherCustomPurposesLegitimateInterests, publisherRestrictions)
     */

    fun saveInTcAppData(inAppData: InAppTcData?) {
        // Null data removes all IABTCF_ keys, not only those this method writes.
        if (inAppData == null) {
            clearConsent()
            return
        }

        // Restriction keys carry an ID in their name, so a new save cannot overwrite them one for
        // one. Wiping them first drops IDs that are no longer present, e.g. a stored
        // IABTCF_PublisherRestrictions3 when the new map holds only key 2.
        clearPreferenceKeysByRegex("IABTCF_PublisherRestrictions")

        // One editor collects every write below, so the new record lands in a single apply after
        // the restriction wipe above.
        val editor = preference.edit()

        // meta data
        editor.run {
            // cmpId
            putInt(KEY_CMP_SDK_ID, inAppData.cmpId)
            putInt(KEY_CMP_SDK_VERSION, inAppData.cmpVersion)
            putInt(KEY_POLICY_VERSION, inAppData.tcfPolicyVersion)

            // Picks the gdprApplies flag. A true ConsentManager.gdpr gives 1. Otherwise a Swiss
            // applied location gives 0. Only then does inAppData.gdprApplies decide, e.g. gdpr
            // false, a non-Swiss location and gdprApplies true give 1.
            val gmdApplies = when {
                ConsentManager.gdpr -> 1
                !ConsentManager.gdpr && ConsentManager.appliedLocation.isSwitzerland() -> 0
                else -> if (inAppData.gdprApplies) 1 else 0
            }
            putInt(KEY_GDPR_APPLIES, gmdApplies)
            putString(KEY_PUBLISHER_CC, inAppData.publisherCC)
            // Booleans are stored as the ints 1 or 0, as gdprApplies is.
            putInt(KEY_PURPOSE_ONE_TREATMENT, if (inAppData.purposeOneTreatment) 1 else 0)
            putInt(KEY_USE_NON_STANDARD_STACKS, if (inAppData.useNonStandardStacks) 1 else 0)
        }

        // vendors and purposes
        editor.run {
            putString(KEY_TC_STRING, inAppData.tcString)
            // If vendor is null, null is passed, and SharedPreferences treats a null string as
            // removing the key, so the old value does not survive.
            putString(KEY_VENDOR_CONSENT, inAppData.vendor?.consents)
            putString(KEY_VENDOR_LEGITIMATE_INTERESTS, inAppData.vendor?.legitimateInterests)
            putString(KEY_PURPOSE_CONSENTS, inAppData.purpose?.consents)
            putString(KEY_PURPOSE_LEGITIMATE_INTERESTS, inAppData.purpose?.legitimateInterests)
            putString(KEY_SPECIAL_FEATURES_OPT_INS, inAppData.specialFeatureOptins)
        }

        // publisher data
        editor.run {
            putString(KEY_PUBLISHER_CONSENT, inAppData.publisher?.consents)
            putString(KEY_PUBLISHER_LEGITIMATE_INTEREST, inAppData.publisher?.legitimateInterests)
            putString(
                KEY_PUBLISHER_CUSTOM_PURPOSE_CONSENT,
                inAppData.publisher?.customPurpose?.consents
            )
            putString(
                KEY_PUBLISHER_CUSTOM_PURPOSE_LEGITIMATE_INTEREST,
                inAppData.publisher?.customPurpose?.legitimateInterests
            )

            // A null publisher or restrictions map writes no restriction keys, so none remain
            // after the wipe above.
            inAppData.publisher?.restrictions?.run {
                for ((key, value) in this.entries) {
                    // Locale.US keeps the key text the same whatever the device locale, e.g. key 2
                    // gives IABTCF_PublisherRestrictions2.
                    putString(KEY_PUBLISHER_RESTRICTIONS_FORMAT.format(Locale.US, key), value)
                }
            }
        }

        // The new values are visible to the getters at once, while the disk write happens in the
        // background.
        editor.apply()
    }

}
