/*
 * Supplies analytics identity values, each computed once on first access: a device pseudo id, a
 * client id (an empty string when none is found) and the stored login flag. The pseudo id hashes
 * build properties and the serial into a UUID; otherwise it falls back to a random UUID saved in
 * preferences and reused afterwards.
 */
package ch.valneza.unity.domain.usecases.analytics

import android.content.Context
import android.os.Build
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import java.util.UUID
import javax.inject.Inject

class UserInfoUtils @Inject constructor(
    private val preferenceUtils: UnityPreferenceUtils,
    private val context: Context
) {

    val userId:String by lazy { uniquePseudoId() }
    val cid:String by lazy { GoogleAnalyticsTracker.getClientId(context) ?: "" }
    val userLoggedIn:Boolean by lazy { preferenceUtils.userLoggedIn }


    private fun getIdFromPreferences(): String {
        var myId = preferenceUtils.userId
        if (myId.isNullOrEmpty()) {
            myId = UUID.randomUUID().toString()
            preferenceUtils.userId = myId
        }
        return myId
    }

    private fun uniquePseudoId(): String {
        var serial = ""
        // Appends one digit per property: its length modulo 10, so a 12-character BOARD adds 2.
        val m_szDevIDShort = "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 +
                Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 +
                Build.PRODUCT.length % 10
        try {
            // A null field or any reflection failure is swallowed below and ends in the preference
            // fallback.
            serial = Build::class.java.getField("SERIAL").get(null)!!.toString()
            if (serial.isNotEmpty() && "unknown" != serial) {
                return UUID(
                    m_szDevIDShort.hashCode().toLong(),
                    serial.hashCode().toLong()
                ).toString()
            }

        } catch (e: Exception) {
        }
        return getIdFromPreferences()

    }

}
