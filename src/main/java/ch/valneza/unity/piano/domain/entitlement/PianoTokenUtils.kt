/*
 * Decides whether entitlement or OIDC tokens have expired by comparing their expiry, given in
 * epoch seconds, with the time from PianoDateUtils. A null entitlement or user data counts as not
 * expired.
 */
package ch.valneza.unity.piano.domain.entitlement

import ch.valneza.unity.piano.misc.PianoLogger
import ch.valneza.unity.piano.model.entitlement.Entitlement
import ch.valneza.unity.piano.model.oidc.OIDCUserData
import java.util.concurrent.TimeUnit

object PianoTokenUtils {

    private const val ABOUT_TO_EXPIRE_TIME_IN_MIN = 2L

    private fun isTokenExpired(lastEntitlementLoadingTime: Long, tokenExpireTimeInSeconds: Long): Boolean {
        val tokenExpireTimeInMillis = TimeUnit.SECONDS.toMillis(tokenExpireTimeInSeconds)
        val timeToExpire = tokenExpireTimeInMillis - PianoDateUtils.getCurrentTrueTime()
        PianoLogger.d(
            "Token Time in minutes from last loading ${
                timeInMinutesFromLastEntitlementLoading(
                    lastEntitlementLoadingTime
                )
            } timeToExpire $timeToExpire"
        )
        // The required margin depends on whether a load has happened. If
        // lastEntitlementLoadingTime is 0, the token only has to be unexpired. Otherwise it must
        // have at least 2 minutes left. A token with 90,000 ms left is therefore expired after a
        // load (90,000 < 120,000) but valid when the time is 0.
        return timeToExpire < if (lastEntitlementLoadingTime == 0L) 0L
        else TimeUnit.MINUTES.toMillis(ABOUT_TO_EXPIRE_TIME_IN_MIN)
    }

    private fun timeInMinutesFromLastEntitlementLoading(lastEntitlementLoadingTime: Long): Long {
        // Measured with the device clock and used only for the log line above.
        val entitlementAge = System.currentTimeMillis() - lastEntitlementLoadingTime

        return TimeUnit.MILLISECONDS.toMinutes(entitlementAge)
    }

    fun isEntitlementTokenExpired(entitlement: Entitlement?, lastEntitlementLoadingTime: Long) =
        entitlement?.let { currentEntitlement ->
            isTokenExpired(
                lastEntitlementLoadingTime = lastEntitlementLoadingTime,
                tokenExpireTimeInSeconds = currentEntitlement.expTimeLong
            )
        } ?: false

    /**
     * A null exp becomes 0, i.e. an expiry in the past, so such user data always counts as
     * expired.
     */
    fun isOIDCTokenExpired(oidcUserData: OIDCUserData?, lastEntitlementLoadingTime: Long) = oidcUserData?.let { currentTokens ->
        isTokenExpired(
            lastEntitlementLoadingTime = lastEntitlementLoadingTime,
            tokenExpireTimeInSeconds = (currentTokens.exp ?: 0)
        )
    } ?: false
}
