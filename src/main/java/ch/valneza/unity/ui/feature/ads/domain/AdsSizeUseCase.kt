/*
 * Keeps an in-memory table from ad-slot keys to parsed ad sizes, built from a JSON object whose
 * values are arrays of strings such as "300x250, phone, portrait". fetchAdSizes picks the source
 * of that JSON. With the remote-config flag set, it reads the config string, or the built-in
 * default if that string is absent. Otherwise it first applies the copy cached in shared
 * preferences, then downloads a fresh string, stores it and applies it. setAdSizes rebuilds the
 * table through addSizesForUnit and parseSize, and getAllDfpSizes maps an ad unit id to a table
 * key by substring matching, so lookups return null until a fetch has filled the table.
 */
package ch.valneza.unity.ui.feature.ads.domain

import android.content.Context

import ch.valneza.unity.ui.base.config.UnityAdsParameters
import ch.valneza.unity.ui.feature.ads.data.DfpSize
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.AdSizeRepository

import com.google.android.gms.ads.AdSize
import com.google.gson.JsonArray
import com.google.gson.JsonParser

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * Besides adSizes it keeps no state: context is used only for shared preferences, the repository
 * only to download the JSON string, and configProvider only to supply the remote-config JSON.
 */
class AdsSizeUseCase @Inject constructor(
    private val context: Context,
    private val adSizeRepository: AdSizeRepository,
    private val dispatchers: AppDispatchers,
    private val configProvider: UnityFBConfigValuesProvider
) {
    /**
     * Key is a top-level JSON key; the array has one slot per JSON entry in the same order, and a
     * slot stays null when its entry failed to parse.
     */
    private val adSizes = hashMapOf<String, Array<DfpSize?>>()

    /**
     * Each path ends in setAdSizes, so the table's contents are replaced rather than merged.
     */
    suspend fun fetchAdSizes(adsParameters: UnityAdsParameters) {
        if (!adsParameters.isFirebaseAdUnitConfig) {
            // Prefill from the cache (or the default JSON) only when nothing is loaded yet, so
            // lookups made while the download runs still find sizes; on later calls the current
            // table stays until the download replaces it.
            if (adSizes.isEmpty()) {
                submitSizes(null)
            }
            // The download, the preference write and the parsing all run on the io dispatcher, and
            // the caller suspends until they finish.
            withContext(dispatchers.io) {
                val sizes = adSizeRepository.loadAdSizes(adsParameters.dfp.adSizesUrl)
                // If the repository yields null, submitSizes takes its cache path again and
                // re-applies the stored or default JSON.
                submitSizes(sizes)
            }
        } else {
            // This branch touches neither the network nor shared preferences; a null or empty
            // config string falls back to DEFAULT_AD_SIZES.
            val adUnitJsonConfig = configProvider.getAdUnitConfig()
            val sizes = adUnitJsonConfig?.takeIf { it.isNotEmpty() }
                ?: DEFAULT_AD_SIZES
            setAdSizes(sizes)
        }
    }

    /**
     * Emptiness is the only test, so a loaded JSON of "{}" leaves the table empty and every call
     * fetches again.
     */
    suspend fun fetchAdSizesIfNeed(adsParameters: UnityAdsParameters) {
        if (adSizes.isEmpty()) {
            fetchAdSizes(adsParameters)
        }
    }

    /**
     * Builds the slot array for one key, tolerating bad entries so that one malformed string
     * doesn't drop the whole key.
     */
    private fun addSizesForUnit(key: String, sizes: JsonArray) {
        val arr = arrayOfNulls<DfpSize>(sizes.size())
        for (i in 0 until sizes.size()) {
            try {
                val size = sizes[i].asString
                arr[i] = parseSize(size)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        // Assigning replaces any earlier array for the same key; the keys come from keySet, so
        // each key is seen once per parse.
        adSizes[key] = arr
    }

    // Entry format: "<width>x<height>" or "fluid", followed by device and orientation flags
    @Throws(IllegalArgumentException::class)
    private fun parseSize(sizeString: String): DfpSize {
        // The separator is exactly comma plus space; "760x190, pad, phone, portrait" yields
        // ["760x190", "pad", "phone", "portrait"], while "760x190,pad" stays one part and is
        // rejected below.
        val sizes = sizeString.split(", ".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()

        // Every entry needs at least one token after the size, so a bare "fluid" or "300x250"
        // throws.
        if (sizes.size < 2) {
            throw java.lang.IllegalArgumentException("Invalid parameters")
        }

        val adSize: AdSize
        // The match is exact and case-sensitive; "Fluid" goes on to the width-by-height branch and
        // fails there.
        if ("fluid" == sizes[0]) {
            adSize = AdSize.FLUID
        } else {
            val adSizeStrings =
                sizes[0].split("x".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // "300x" splits to ["300", ""] and the trailing blank is dropped, leaving one part, so
            // it throws. "300x250x1" has three parts and also throws. "x250" keeps ["", "250"],
            // passes this check and fails in toInt.
            if (adSizeStrings.size != 2) {
                throw java.lang.IllegalArgumentException("Invalid size")
            }
            adSize = AdSize(
                adSizeStrings[0].toInt(),
                adSizeStrings[1].toInt()
            )
        }

        // Flags are substring tests over the whole entry, so their position and order don't matter
        // and a missing word gives false; "760x190, pad, phone, portrait" gives tablet, phone and
        // portrait true and landscape false.
        val isTablet = sizeString.contains("pad")
        val isPhone = sizeString.contains("phone")
        val isPortrait = sizeString.contains("portrait")
        val isLandscape = sizeString.contains("landscape")

        return DfpSize(adSize, isTablet, isPhone, isPortrait, isLandscape)
    }

    /**
     * A non-null string is cached and then applied; null means re-apply whatever is cached.
     */
    private fun submitSizes(sizes: String?) {
        if (sizes != null) {
            // apply() writes asynchronously. The raw string is stored before it is parsed, so even
            // a string that later fails to parse is kept and will be re-read on the next cache
            // load.
            context.getSharedPreferences(ADS_PREF, Context.MODE_PRIVATE)
                .edit().putString(AD_SIZES_KEY, sizes).apply()
        } else {
            // With nothing stored yet, the preference default hands DEFAULT_AD_SIZES to the
            // parser.
            setAdSizes(
                context.getSharedPreferences(ADS_PREF, Context.MODE_PRIVATE)
                    .getString(AD_SIZES_KEY, DEFAULT_AD_SIZES) ?: ""
            )
            return
        }
        setAdSizes(sizes)
    }

    /**
     * Returns the size slots for the table key matched by adUnitId, or null when no pattern
     * matches or the key isn't loaded.
     */
    fun getAllDfpSizes(
        adUnitId: String,
        cellType: String? = null,
        isTablet: Boolean? = null
    ): Array<DfpSize?>? {
        // The first matching branch wins, so more specific patterns must stay above the broader
        // ones that contain them.
        val adSizesKey = when {
            // An id with "paid-inside-full-top" also contains "inside-full-top" and
            // "inside-full-", so the paid checks must come before those branches.
            adUnitId.contains("paid-inside-full-top") -> "paid-inside-full-top"
            adUnitId.contains("paid-inside-full-pos") -> "paid-inside-full-pos"
            // Any other paid full-width unit, e.g. one containing "paid-inside-full-sport", shares
            // the paid category key.
            adUnitId.contains("paid-inside-full-") -> "paid-inside-full-categoryname"
            // Ids containing "inside-sticky" read the "inside-full-sticky" entry, and
            // "inside-brandday" reads "inside-full-brandday".
            adUnitId.contains("inside-sticky") -> "inside-full-sticky"
            adUnitId.contains("inside-brandday") -> "inside-full-brandday"
            adUnitId.contains("inside-full-top") -> "inside-full-top"
            adUnitId.contains("inside-full-content-end") -> "inside-full-content-end"
            // Recommender units reuse the content-end size list.
            adUnitId.contains("inside-full-recommender") -> "inside-full-content-end"
            adUnitId.contains("inside-full-content-pos") -> "inside-full-content-pos"
            adUnitId.contains("inside-half") -> "inside-half"
            // Any id containing "gallery" anywhere maps to this key, ahead of the comment, top and
            // position checks below.
            adUnitId.contains("gallery") -> "/gallery/socialview/leserbilder"
            adUnitId.contains("inside-full-comment") -> "inside-full-comment"
            adUnitId.contains("inside-top") -> "inside-top"
            // Only the exact value "big" selects the big list; null or any other cellType gets the
            // small list.
            adUnitId.contains("inside-pos") -> if (cellType == "big") "inside-pos-big"
            else "inside-pos-small"
            // An id matching either substring shares one key; content-pos ids were already taken
            // by the branch above.
            adUnitId.contains("inside-full-pos") || adUnitId.contains("content-ad") ->
                "inside-full-pos"
            // Catch-all for full-width ids not matched above, e.g. "inside-full-sport" reads
            // "inside-full-categoryname".
            adUnitId.contains("inside-full-") -> "inside-full-categoryname"
            adUnitId.contains("inside-quarter-pos") -> "inside-quarter"
            else -> return null
        }
        // Returns the stored array itself, not a copy, and its slots may be null for entries that
        // failed to parse.
        return adSizes[adSizesKey]
    }

    /**
     * Rebuilds the whole table from a JSON object of arrays of size strings, falling back to the
     * defaults when the JSON can't be read.
     */
    fun setAdSizes(response: String?) {
        // A null or empty response keeps the current table untouched.
        if (response.isNullOrEmpty())
            return
        // The table is cleared first so keys absent from the new JSON disappear.
        adSizes.clear()
        try {
            // Malformed JSON, a non-object top level, or a value that isn't an array all throw and
            // are handled below.
            val jsonObject = JsonParser.parseString(response).asJsonObject
            for (key in jsonObject.keySet()) {
                val jarr = jsonObject.getAsJsonArray(key)
                addSizesForUnit(key, jarr)
            }
        } catch (t: Throwable) {
            // The recursive call clears the table again, so keys added before the failure don't
            // mix with the defaults.
            setAdSizes(DEFAULT_AD_SIZES)
        }
    }

    companion object {
        /**
         * Preference file and key under which submitSizes caches the downloaded JSON string.
         */
        const val ADS_PREF = "ADS_PREF"
        const val AD_SIZES_KEY = "KEY_ADS_SIZES"

        /**
         * Built-in size table, used when nothing is cached, when the remote config string is null
         * or empty, and whenever a response fails to parse; each entry follows the format
         * parseSize expects.
         */
        const val DEFAULT_AD_SIZES = """{
	"inside-full-top": [
		"300x50, phone, portrait, landscape",
		"300x250, phone, portrait, landscape",
		"320x64, phone, portrait, landscape",
		"320x160, phone, portrait, landscape",
		"336x280, phone, portrait, landscape",
		"728x90, phone, portrait, landscape",
		"760x190, pad, phone, portrait",
		"760x420, pad, phone, portrait",
		"828x910, phone, portrait, landscape",
		"890x107, phone, portrait, landscape",
		"960x800, phone, portrait, landscape",
		"970x250, phone, portrait, landscape",
		"994x118, phone, portrait, landscape",
		"994x250, pad, phone, landscape",
		"994x550, pad, phone, landscape",
		"728x250, pad, phone, portrait",
		"fluid, pad, phone, portrait, landscape"
	],

	"inside-top": [
		"300x50, phone, portrait, landscape",
		"300x250, phone, portrait, landscape",
		"320x64, phone, portrait, landscape",
		"320x160, phone, portrait, landscape",
		"336x280, phone, portrait, landscape",
		"728x90, phone, portrait, landscape",
		"760x190, pad, phone, portrait",
		"760x420, pad, phone, portrait",
		"828x910, phone, portrait, landscape",
		"890x107, phone, portrait, landscape",
		"960x800, phone, portrait, landscape",
		"970x250, phone, portrait, landscape",
		"994x118, phone, portrait, landscape",
		"994x250, pad, phone, landscape",
		"994x550, pad, phone, landscape",
		"728x250, pad, phone, portrait",
		"fluid, pad, phone, portrait, landscape"
	],

	"inside-full-content-end": [
		"300x50, phone, portrait, landscape",
		"300x250, phone, portrait, landscape",
		"300x250, pad, portrait, landscape",
		"320x160, pad, portrait, landscape",
		"320x416, pad, portrait, landscape",
		"336x280, pad, portrait, landscape",
		"320x64, phone, portrait, landscape",
		"320x160, phone, portrait, landscape",
		"336x280, phone, portrait, landscape",
		"728x90, phone, portrait, landscape",
		"760x190, pad, phone, portrait",
		"760x420, pad, phone, portrait",
		"828x910, phone, portrait, landscape",
		"890x107, phone, portrait, landscape",
		"960x800, phone, portrait, landscape",
		"970x250, phone, portrait, landscape",
		"994x118, phone, portrait, landscape",
		"994x250, pad, phone, landscape",
		"994x550, pad, phone, landscape",
		"728x250, pad, phone, portrait",
		"fluid, pad, phone, portrait, landscape"

	],

	"inside-half": [
		"468x400, pad, phone, portrait, landscape",
		"640x400, pad, phone, portrait, landscape"
	],

	"inside-full-pos": [
		"300x50, phone, portrait, landscape",
		"300x250, phone, portrait, landscape",
		"300x600, phone, portrait",
		"320x64, phone, portrait, landscape",
		"320x160, phone, portrait, landscape",
		"320x416, pad, phone, portrait, landscape",
		"336x280, phone, portrait, landscape",
		"362x478, phone, portrait, landscape",
		"640x400, phone, portrait, landscape",
		"728x90, phone, portrait, landscape",
		"760x190, pad, phone, portrait",
		"760x420, pad, phone, portrait",
		"828x910, phone, portrait, landscape",
		"890x107, phone, portrait, landscape",
		"960x800, phone, portrait, landscape",
		"970x250, phone, portrait, landscape",
		"994x118, phone, portrait, landscape",
		"994x250, pad, phone, landscape",
		"994x550, pad, phone, landscape",
		"728x250, pad, phone, portrait",
		"fluid, pad, phone, portrait, landscape"

	],

	"inside-full-content-pos": [
		"300x50, phone, portrait, landscape",
		"300x250, phone, portrait, landscape",
		"300x250, pad, portrait, landscape",
		"320x160, pad, portrait, landscape",
		"320x416, pad, portrait, landscape",
		"336x280, pad, portrait, landscape",
		"320x64, phone, portrait, landscape",
		"320x160, phone, portrait, landscape",
		"320x416, phone, portrait, landscape",
		"336x280, phone, portrait, landscape",
		"640x400, phone, portrait, landscape",
		"728x90, phone, portrait, landscape",
		"760x190, pad, phone, portrait",
		"760x420, pad, phone, portrait",
		"828x910, phone, portrait, landscape",
		"890x107, phone, portrait, landscape",
		"960x800, phone, portrait, landscape",
		"970x250, phone, portrait, landscape",
		"994x118, phone, portrait, landscape",
		"994x250, pad, phone, landscape",
		"994x550, pad, phone, landscape",
		"728x250, pad, phone, portrait",
		"fluid, pad, phone, portrait, landscape"

	],
	
	"inside-pos-big":[
		"300x250, pad, phone, portrait, landscape",
		"300x600, pad, phone, portrait",
		"320x416, pad, phone, portrait, landscape",
"320x480, pad, phone, portrait, landscape",
		"336x280, pad, phone, portrait, landscape",
		"728x90, pad, phone, portrait, landscape",
		"760x190, pad, phone, portrait",
		"760x420, pad, phone, portrait",
		"970x250, pad, phone, portrait, landscape",
		"994x250, pad, phone, landscape",
		"994x550, pad, phone, landscape",
		"728x250, pad, phone, portrait",
		"fluid, pad, phone, portrait, landscape"
	],
	
	"inside-pos-small":[
		"300x50, pad, phone, portrait, landscape",
		"300x250, pad, phone, portrait, landscape",
		"320x64, pad, phone, portrait, landscape",
		"320x160, pad, phone, portrait, landscape",
		"320x416, pad, phone, portrait, landscape",
		"336x280, pad, phone, portrait, landscape",
		"362x478, phone, portrait, landscape",
		"fluid, pad, phone, portrait, landscape"	
	],

	"paid-inside-full-pos": [
		"300x50, phone, portrait, landscape",
		"300x250, phone, portrait, landscape",
		"300x600, phone, portrait",
		"320x64, phone, portrait, landscape",
		"320x160, phone, portrait, landscape",
		"320x416, phone, portrait, landscape",
		"336x280, phone, portrait, landscape",
		"640x400, phone, portrait, landscape",
		"728x90, phone, portrait, landscape",
		"760x190, pad, phone, portrait",
		"760x420, pad, phone, portrait",
		"828x910, phone, portrait, landscape",
		"890x107, phone, portrait, landscape",
		"960x800, phone, portrait, landscape",
		"970x250, phone, portrait, landscape",
		"994x118, phone, portrait, landscape",
		"994x250, pad, phone, landscape",
		"994x550, pad, phone, landscape",
		"fluid, pad, phone, portrait, landscape"
	],

	"paid-inside-full-categoryname": [
		"300x250, pad, phone, portrait, landscape",
		"320x50, pad, portrait, landscape",
		"320x64, pad, phone, portrait, landscape",
		"320x160, pad, phone, portrait, landscape",
		"320x416, pad, phone, portrait, landscape",
		"336x280, pad, phone, portrait, landscape",
		"728x90, pad, phone, portrait, landscape",
		"760x190, pad, phone, portrait, landscape",
		"760x420, pad, phone, portrait",
		"828x910, phone, portrait, landscape",
		"890x107, phone, portrait, landscape",
		"960x800, phone, portrait, landscape",
		"970x250, pad, phone, portrait, landscape",
		"994x118, pad, phone, portrait, landscape",
		"994x250, pad, phone, portrait, landscape",
		"994x500, pad, portrait, landscape",
		"994x550, pad, portrait, landscape",
		"fluid, pad, phone, portrait, landscape"
	],

	"inside-full-categoryname": [
		"300x250, pad, phone, portrait, landscape",
		"320x50, pad, portrait, landscape",
		"320x64, pad, phone, portrait, landscape",
		"320x160, pad, phone, portrait, landscape",
		"320x416, pad, phone, portrait, landscape",
		"336x280, pad, phone, portrait, landscape",
		"728x90, pad, phone, portrait, landscape",
		"760x190, pad, phone, portrait, landscape",
		"760x420, pad, phone, portrait",
		"828x910, phone, portrait, landscape",
		"890x107, phone, portrait, landscape",
		"960x800, phone, portrait, landscape",
		"970x250, pad, phone, portrait, landscape",
		"994x118, pad, phone, portrait, landscape",
		"994x250, pad, phone, portrait, landscape",
		"994x500, pad, portrait, landscape",
		"994x550, pad, portrait, landscape",
		"fluid, pad, phone, portrait, landscape"
	],

	"inside-quarter": [
		"160x600, pad, phone, portrait, landscape",
		"245x770, pad, phone, portrait, landscape",
		"300x250, pad, phone, portrait, landscape",
		"300x600, pad, phone, portrait, landscape",
		"fluid, pad, phone, portrait, landscape"
	],

	"/gallery/socialview/leserbilder": [
		"300x250, phone, portrait",
		"320x416, phone, portrait",
		"760x420, pad, portrait",
		"994x550, pad, landscape"
	],

	"inside-full-comment": [
		"300x50, phone, portrait, landscape",
		"300x250, phone, portrait, landscape",
		"300x600, phone, portrait",
		"320x64, phone, portrait, landscape",
		"320x160, phone, portrait, landscape",
		"320x416, phone, portrait, landscape",
		"336x280, phone, portrait, landscape",
		"728x250, pad, phone, portrait",
		"fluid, pad, phone, portrait, landscape"

	],

	"inside-full-brandday": [
		"300x50, phone, portrait, landscape",
		"300x250, phone, portrait, landscape",
		"320x64, phone, portrait, landscape",
		"320x160, phone, portrait, landscape",
		"336x280, phone, portrait, landscape",
		"728x90, phone, portrait, landscape",
		"728x250, pad, phone, portrait, landscape",
		"760x190, pad, phone, portrait",
		"760x420, pad, phone, portrait",
		"828x910, phone, portrait, landscape",
		"890x107, phone, portrait, landscape",
		"960x800, phone, portrait, landscape",
		"970x250, phone, portrait, landscape",
		"994x118, phone, portrait, landscape",
		"994x250, pad, phone, landscape",
		"994x550, pad, phone, landscape",
		"728x250, pad, phone, portrait, landscape",
		"fluid, pad, phone, portrait, landscape"

	],

	"inside-brandday": [
		"300x50, phone, portrait, landscape",
		"300x250, phone, portrait, landscape",
		"320x64, phone, portrait, landscape",
		"320x160, phone, portrait, landscape",
		"336x280, phone, portrait, landscape",
		"728x90, phone, portrait, landscape",
		"728x250, pad, phone, portrait, landscape",
		"760x190, pad, phone, portrait",
		"760x420, pad, phone, portrait",
		"828x910, phone, portrait, landscape",
		"890x107, phone, portrait, landscape",
		"960x800, phone, portrait, landscape",
		"970x250, phone, portrait, landscape",
		"994x118, phone, portrait, landscape",
		"994x250, pad, phone, landscape",
		"994x550, pad, phone, landscape",
		"728x250, pad, phone, portrait, landscape",
		"fluid, pad, phone, portrait, landscape"

	],

	"inside-full-sticky": [
		"fluid, pad, phone, portrait, landscape",
		"320x160, phone, portrait, landscape",
		"320x48, phone, portrait, landscape",
		"728x250, pad, portrait, landscape",
		"728x48, pad, portrait, landscape"
	],

	"inside-sticky": [
		"fluid, pad, phone, portrait, landscape",
		"320x160, phone, portrait, landscape",
		"320x48, phone, portrait, landscape",
		"728x250, pad, portrait, landscape",
		"728x48, pad, portrait, landscape"
	]
}"""
    }
}
