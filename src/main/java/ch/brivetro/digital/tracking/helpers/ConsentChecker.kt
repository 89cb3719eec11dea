/*
 * Derives a tracking consent flag from IAB TCF values that a consent tool stores in the default
 * shared preferences. checkHasConsent runs once at construction and again whenever the TC string
 * or CMP SDK id key changes, and the change listener then pushes the new hasConsent and
 * canCollectGeoLocationData to the two optional listeners. Without a stored CMP SDK id, consent is
 * assumed. Otherwise purpose 1 and both vendor ids are checked in turn, and the first failing
 * check sets hasConsent to false.
 */
package ch.brivetro.digital.tracking.helpers

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class ConsentChecker(private val context: Context) {

    private val preference: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

    interface OnConsentChangedListener {
        fun onConsentChanged(hasConsent: Boolean)
    }

    interface OnLocationTrackingAllowedListener {
        fun onStateChanged(allowed: Boolean)
    }

    var hasConsent: Boolean = true
        private set

    /**
     * Kept in a field because SharedPreferences holds registered change listeners only weakly.
     * Changes to the purpose or vendor strings alone trigger no recheck; only TC_STRING or
     * KEY_CMP_SDK_ID do.
     */
    private val preferenceChangedListener =
        SharedPreferences.OnSharedPreferenceChangeListener { preferences, s ->
            if (TC_STRING == s || KEY_CMP_SDK_ID == s) {
                checkHasConsent()
                onConsentChangedListener?.onConsentChanged(hasConsent)
                onLocationTrackingAllowedListener?.onStateChanged(canCollectGeoLocationData)
            }
        }

    var onConsentChangedListener: OnConsentChangedListener? = null
    var onLocationTrackingAllowedListener: OnLocationTrackingAllowedListener? = null

    init {
        hasConsent = true
        preference.registerOnSharedPreferenceChangeListener(preferenceChangedListener)
        // initialize hasConsent
        checkHasConsent()
    }

    // true if the character at the 1-based position id is '1'
    private fun hasConsentForId(str: String?, id: Int): Boolean {
        if (str == null) {
            return false
        }
        // Example: with "0110" and id 2 the method reads index 1, which is '1', so the result is
        // true. With id 5 the length 4 is too short and the result is false, as it is for id 0 or
        // below.
        return if (str.isEmpty() || str.length < id || id <= 0) {
            false
        } else {
            str.toCharArray()[id - 1] == '1'
        }
    }

    // true if the string has an entry at the 1-based position id
    private fun hasExplicitConsent(str: String?, id: Int): Boolean {
        // Only checks that position id exists, not its value: "0" with id 1 gives true, while null
        // or "" gives the range 1..0 and so false.
        return id in 1..(str?.length ?: 0)
    }

    private fun checkHasConsent() {

        if (preference.getInt(KEY_CMP_SDK_ID, -1) == -1) {
            // no consent tool present, ignoring consent
            hasConsent = true
        } else {
            val purposeConsents = preference.getString(PURPOSE_CONSENTS, null)
            val vendorConsents = preference.getString(VENDOR_CONSENTS, null)
            val vendorLegitimateInterests =
                preference.getString(KEY_VENDOR_LEGITIMATE_INTERESTS, null)
            val gdprApplies = preference.getInt(KEY_GDPR_APPLIES, 0) == 1
            val purposeOneTreatment = preference.getInt(KEY_PURPOSE_ONE_TREATMENT, 0) == 1
            val publisherCC = preference.getString(KEY_PUBLISHER_CC, null)

            // A missing purpose string skips this check; an empty one fails it, since
            // hasConsentForId returns false for "".
            if (purposeConsents != null) {
                if (!hasConsentForId(purposeConsents, PURPOSE_1)) {
                    hasConsent = false
                    return
                }
            }

            // Example: a vendor string of 600 characters fails at position TX_VENDOR_ID (828)
            // unless the legitimate-interest string has '1' there. A null legitimate-interest
            // string counts as false.
            if (vendorConsents != null) {
                val hasVendorConsent = hasConsentForId(vendorConsents, TX_VENDOR_ID)
                val hasVendorConsentForLegitimateInterest =
                    hasConsentForId(vendorLegitimateInterests, TX_VENDOR_ID)
                val txVendorCheck = hasVendorConsent || hasVendorConsentForLegitimateInterest
                if (!txVendorCheck) {
                    hasConsent = false
                    return
                }
            }

            // The same vendor-or-legitimate-interest rule applies to GOLDBACH_VENDOR_ID. Both
            // vendor checks are skipped when no vendor string is stored.
            if (vendorConsents != null) {
                val hasVendorConsent = hasConsentForId(vendorConsents, GOLDBACH_VENDOR_ID)
                val hasVendorConsentForLegitimateInterest = hasConsentForId(
                    vendorLegitimateInterests, GOLDBACH_VENDOR_ID
                )
                val goldbachVendorCheck = hasVendorConsent || hasVendorConsentForLegitimateInterest
                if (!goldbachVendorCheck) {
                    hasConsent = false
                    return
                }
            }

            // Any non-null purpose string that reaches this point already has '1' at position 1,
            // so this check and the next one fail only when the purpose string is missing.
            if (!hasExplicitConsent(purposeConsents, PURPOSE_1) && gdprApplies) {
                // no explicit entry for PURPOSE_1 while GDPR applies
                hasConsent = false
                return
            }

            // Example: no purpose string, gdprApplies 0, purposeOneTreatment 1 and publisher "CH"
            // pass through to hasConsent = true. The same values with publisher "DE" fail.
            if (!hasExplicitConsent(purposeConsents, PURPOSE_1) && !gdprApplies &&
                (!purposeOneTreatment || publisherCC != "CH")
            ) {
                // without an explicit entry for PURPOSE_1 only purpose one treatment
                // with publisher country "CH" is accepted
                hasConsent = false
                return
            }
        }

        // no consent tool active or all checks passed
        hasConsent = true
    }

    /**
     * Read from preferences on every access rather than cached. A missing special-features string
     * allows collection; otherwise position 1 must be '1'.
     */
    val canCollectGeoLocationData: Boolean
        get() {
            // if no consent tool is active, tracker is always allowed to track
            if (preference.getInt(KEY_CMP_SDK_ID, -1) == -1) return true

            val specialFeaturesOptIns =
                preference.getString(KEY_SPECIAL_FEATURES_OPT_INS, null)
            return specialFeaturesOptIns == null
                    || hasConsentForId(specialFeaturesOptIns, SPECIAL_FEATURE_1)
        }

    companion object {

        private const val KEY_CMP_SDK_ID = "IABTCF_CmpSdkID"
        private const val KEY_GDPR_APPLIES = "IABTCF_gdprApplies"
        private const val KEY_PUBLISHER_CC = "IABTCF_PublisherCC"
        private const val KEY_PURPOSE_ONE_TREATMENT = "IABTCF_PurposeOneTreatment"
        private const val KEY_SPECIAL_FEATURES_OPT_INS = "IABTCF_SpecialFeaturesOptIns"
        private const val KEY_VENDOR_LEGITIMATE_INTERESTS = "IABTCF_VendorLegitimateInterests"
        private const val PURPOSE_CONSENTS = "IABTCF_PurposeConsents"
        private const val TC_STRING = "IABTCF_TCString"
        private const val VENDOR_CONSENTS = "IABTCF_VendorConsents"

        // purpose 1 must be consented to
        private const val PURPOSE_1 = 1

        private const val SPECIAL_FEATURE_1 = 1

        // IAB TCF vendor ids
        private const val GOLDBACH_VENDOR_ID = 580

        private const val TX_VENDOR_ID = 828
    }

}
