package ch.brivetro.digital.cmpsdk

import android.annotation.SuppressLint
import android.content.Context
import ch.brivetro.digital.cmpsdk.internal.AsyncManager
import ch.brivetro.digital.cmpsdk.internal.ConsentItemType
import ch.brivetro.digital.cmpsdk.internal.Gvl
import ch.brivetro.digital.cmpsdk.internal.InAppDataStorage
import ch.brivetro.digital.cmpsdk.internal.TcString
import ch.brivetro.digital.cmpsdk.internal.config.ConfigLoader
import ch.brivetro.digital.cmpsdk.internal.customvendors.CustomVendorsHelper
import ch.brivetro.digital.cmpsdk.internal.filterByConfig
import ch.brivetro.digital.cmpsdk.internal.gdpr
import ch.brivetro.digital.cmpsdk.internal.getLatsUpdated
import ch.brivetro.digital.cmpsdk.internal.hasConsentForId
import ch.brivetro.digital.cmpsdk.internal.model.ConsentItem
import ch.brivetro.digital.cmpsdk.internal.model.ConsentLocation
import ch.brivetro.digital.cmpsdk.internal.model.Feature
import ch.brivetro.digital.cmpsdk.internal.model.InAppTcData
import ch.brivetro.digital.cmpsdk.internal.model.Purpose
import ch.brivetro.digital.cmpsdk.internal.model.Vendor
import ch.brivetro.digital.cmpsdk.internal.showRejectAll
import java.util.Date

/**
 * The consent management platform: loads the global vendor list and the publisher's CMP config,
 * and keeps the user's choices (purposes, vendors, special features) in the IAB TCF keys of the
 * default shared preferences, with a TC string. Nothing is consented until the user chooses: no
 * choice stored means no consent string.
 */
@SuppressLint("StaticFieldLeak")
object ConsentManager {
    private const val CMP_ID = 359
    private const val CMP_VERSION = 1
    private const val PUBLISHER_CC = "CH"

    private var context: Context? = null
    private var storage: InAppDataStorage? = null
    private var customVendorsHelper: CustomVendorsHelper? = null
    private var gvl: Gvl? = null
    private var config: Map<String, Any>? = null
    private var language: String = "en"

    /** GDPR forced by the CMP config. */
    var gdpr: Boolean = false
        private set

    /** Where the user is, when known; unknown is null. */
    var appliedLocation: ConsentLocation? = null

    /** Whether the selection screen offers "reject all" (from the CMP config). */
    var rejectAllButton: Boolean = false
        private set

    /**
     * Loads the vendor list; the callback runs on the main thread once it is done, also when
     * loading failed (the lists are then empty).
     */
    fun initialize(context: Context, gvlUrl: String, callback: () -> Unit) {
        val appContext = context.applicationContext
        this.context = appContext
        storage = InAppDataStorage(appContext).also { it.cmpInitialized() }
        customVendorsHelper = CustomVendorsHelper(appContext)
        gvl = Gvl(gvlUrl).also { list -> list.load { callback() } }
    }

    /**
     * Loads the publisher's CMP config (GDPR flag, reject-all button, item filters, custom vendors).
     */
    fun downloadConfig(url: String, callback: (Map<String, Any>?, Throwable?) -> Unit) {
        ConfigLoader().downloadConfig(url) { newConfig, error ->
            if (newConfig != null) {
                config = newConfig
                gdpr = newConfig.gdpr()
                rejectAllButton = newConfig.showRejectAll() ?: false
            }
            val helper = customVendorsHelper
            if (helper != null && newConfig != null) {
                helper.updateConfig(newConfig) { callback(newConfig, error) }
            } else {
                callback(newConfig, error)
            }
        }
    }

    /** The stored TC string; null while the user has made no choice. */
    fun getConsentString(): String? = storage?.tcString?.takeIf { it.isNotEmpty() }

    fun getLastUpdated(callback: (Date?) -> Unit) {
        val list = gvl
        if (list == null) {
            callback(null)
        } else {
            list.getLatsUpdated(getConsentString(), callback)
        }
    }

    fun changeLanguage(language: String, callback: () -> Unit) {
        this.language = language
        AsyncManager.runOnMainThread(callback)
    }

    internal fun purposes(): List<Purpose> = items(gvl?.purposes, ConsentItemType.PurposesSdkConsent)

    internal fun specialPurposes(): List<Purpose> = gvl?.specialPurposes?.values?.filterIsInstance<Purpose>().orEmpty()

    internal fun features(): List<Feature> = items(gvl?.features, ConsentItemType.FeaturesSdkConsent)

    internal fun specialFeatures(): List<Feature> = gvl?.specialFeatures?.values?.filterIsInstance<Feature>().orEmpty()

    internal fun vendors(): List<Vendor> = items(gvl?.vendors, ConsentItemType.VendorsSdkConsent)

    private inline fun <reified T : ConsentItem> items(map: Map<String, ConsentItem>?, type: ConsentItemType): List<T> =
        map?.values?.toList().orEmpty().filterByConfig(config, type).filterIsInstance<T>()

    fun hasPurposeConsent(id: Int): Boolean = storage?.purposeConsents.hasConsentForId(id)

    fun hasVendorConsent(id: Int): Boolean =
        if (customVendorsHelper?.isCustomVendorId(id) == true) customVendorsHelper?.hasCustomVendorConsent(id) == true
        else storage?.vendorConsents.hasConsentForId(id)

    fun hasSpecialFeatureOptIn(id: Int): Boolean = storage?.specialFeaturesOptIns.hasConsentForId(id)

    /** Consents to every purpose, special feature and vendor shown. */
    fun acceptAll(callback: () -> Unit) {
        val vendors = vendors()
        customVendorsHelper?.acceptAll()
        save(
            purposeConsents = purposes().map { it.id }.toSet(),
            vendorConsents = vendors.map { it.id }.toSet(),
            specialFeatureOptIns = specialFeatures().map { it.id }.toSet(),
            callback = callback
        )
    }

    /** Consents to nothing; the choice is stored, so the user is not asked again. */
    fun rejectAll(callback: () -> Unit) {
        customVendorsHelper?.rejectAll()
        save(emptySet(), emptySet(), emptySet(), callback)
    }

    /**
     * Stores the user's choice. Vendors get legitimate interest for the purposes they declare it for
     * only when the user consented to the vendor.
     */
    fun save(
        purposeConsents: Set<Int>,
        vendorConsents: Set<Int>,
        specialFeatureOptIns: Set<Int>,
        callback: () -> Unit
    ) {
        val storage = storage ?: return AsyncManager.runOnMainThread(callback)
        val (listVendors, customVendors) = customVendorsHelper?.splitVendors(vendorConsents.toList())
            ?: Pair(vendorConsents.toList(), emptyList())
        customVendorsHelper?.setEnabledCustomVendors(customVendors.toSet())
        val vendorConsentSet = listVendors.toSet()
        val vendorLegInt = vendors().filter { it.id in vendorConsentSet && !it.legIntPurposes.isNullOrEmpty() }.map { it.id }.toSet()
        val purposeLegInt = vendors().filter { it.id in vendorConsentSet }.flatMap { it.legIntPurposes.orEmpty() }.toSet()
        val now = System.currentTimeMillis()
        val tcString = TcString.encode(
            TcString.Core(
                createdMs = now,
                lastUpdatedMs = now,
                cmpId = CMP_ID,
                cmpVersion = CMP_VERSION,
                consentLanguage = language,
                vendorListVersion = gvl?.vendorListVersion ?: 0,
                policyVersion = gvl?.tcfPolicyVersion ?: 2,
                specialFeatureOptIns = specialFeatureOptIns,
                purposeConsents = purposeConsents,
                purposeLegitimateInterests = purposeLegInt,
                purposeOneTreatment = false,
                publisherCC = PUBLISHER_CC,
                vendorConsents = vendorConsentSet,
                vendorLegitimateInterests = vendorLegInt
            )
        )
        fun bits(ids: Set<Int>, length: Int) = (1..length).joinToString("") { if (it in ids) "1" else "0" }
        val maxVendor = (vendors().map { it.id } + vendorConsentSet).maxOrNull() ?: 0
        storage.saveInTcAppData(
            InAppTcData(
                cmpId = CMP_ID,
                cmpVersion = CMP_VERSION,
                tcfPolicyVersion = gvl?.tcfPolicyVersion ?: 2,
                gdprApplies = gdpr,
                publisherCC = PUBLISHER_CC,
                purposeOneTreatment = false,
                useNonStandardStacks = false,
                tcString = tcString,
                vendor = InAppTcData.Consents(bits(vendorConsentSet, maxVendor), bits(vendorLegInt, maxVendor)),
                purpose = InAppTcData.Consents(bits(purposeConsents, 24), bits(purposeLegInt, 24)),
                specialFeatureOptins = bits(specialFeatureOptIns, 12),
                publisher = null
            )
        )
        AsyncManager.runOnMainThread(callback)
    }
}
