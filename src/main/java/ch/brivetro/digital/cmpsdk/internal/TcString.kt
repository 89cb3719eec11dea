package ch.brivetro.digital.cmpsdk.internal

import android.util.Base64

/**
 * The core segment of an IAB TCF v2 consent string (bit fields, base64url without padding), as the
 * TCF specification lays it out; vendors are written as a bit field.
 */
internal object TcString {
    private const val VERSION = 2

    class Core(
        val createdMs: Long,
        val lastUpdatedMs: Long,
        val cmpId: Int,
        val cmpVersion: Int,
        val consentLanguage: String,
        val vendorListVersion: Int,
        val policyVersion: Int,
        val specialFeatureOptIns: Set<Int>,
        val purposeConsents: Set<Int>,
        val purposeLegitimateInterests: Set<Int>,
        val purposeOneTreatment: Boolean,
        val publisherCC: String,
        val vendorConsents: Set<Int>,
        val vendorLegitimateInterests: Set<Int>
    )

    fun encode(core: Core): String {
        val bits = StringBuilder()
        fun int(value: Long, length: Int) {
            for (i in length - 1 downTo 0) bits.append(if ((value shr i) and 1L == 1L) '1' else '0')
        }
        fun bool(value: Boolean) = bits.append(if (value) '1' else '0')
        fun letters(value: String) = value.uppercase().padEnd(2, 'A').take(2).forEach { int((it - 'A').toLong(), 6) }
        fun field(ids: Set<Int>, length: Int) = (1..length).forEach { bool(it in ids) }
        fun vendors(ids: Set<Int>) {
            val max = ids.maxOrNull() ?: 0
            int(max.toLong(), 16)
            bool(false) // bit field, not ranges
            field(ids, max)
        }

        int(VERSION.toLong(), 6)
        int(core.createdMs / 100, 36)
        int(core.lastUpdatedMs / 100, 36)
        int(core.cmpId.toLong(), 12)
        int(core.cmpVersion.toLong(), 12)
        int(1, 6) // consent screen
        letters(core.consentLanguage)
        int(core.vendorListVersion.toLong(), 12)
        int(core.policyVersion.toLong(), 6)
        bool(true) // service specific
        bool(false) // standard texts
        field(core.specialFeatureOptIns, 12)
        field(core.purposeConsents, 24)
        field(core.purposeLegitimateInterests, 24)
        bool(core.purposeOneTreatment)
        letters(core.publisherCC)
        vendors(core.vendorConsents)
        vendors(core.vendorLegitimateInterests)
        int(0, 12) // no publisher restrictions

        while (bits.length % 8 != 0) bits.append('0')
        val bytes = ByteArray(bits.length / 8) { i -> bits.substring(i * 8, i * 8 + 8).toInt(2).toByte() }
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }

    /**
     * The LastUpdated field (deciseconds) in milliseconds; null for a string that can't be read.
     */
    fun lastUpdatedMs(tcString: String): Long? = runCatching {
        val core = tcString.substringBefore('.')
        val bytes = Base64.decode(core, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val bits = bytes.joinToString("") { (it.toInt() and 0xFF).toString(2).padStart(8, '0') }
        bits.substring(42, 78).toLong(2) * 100
    }.getOrNull()
}
