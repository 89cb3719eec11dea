/*
 * Extensions classifying a ConsentLocation by region and by source; country codes are upper-cased
 * with Locale.US before comparison.
 */
package ch.brivetro.digital.cmpsdk.internal.model

import ch.brivetro.digital.cmpsdk.internal.location.ConsentLocationProvider
import java.util.Locale

internal fun ConsentLocation.debugInfo(): String {
    // Switzerland is checked before GDPR, so for example code "ch" without coordinates gives
    // "Switzerland (IP)".
    return (if(isSwitzerland()) "Switzerland" else if (isGDPR()) "GDPR" else "Non-GDPR") + " (" + (if(isFromLocationService()) "Location" else "IP") + ")"

}

internal fun ConsentLocation.isFromLocationService(): Boolean {
    return lat != null && lon != null
}

internal fun ConsentLocation.isGDPR(): Boolean {
    return ConsentLocationProvider.gdprCountriesCode.contains(countryCode?.toUpperCase(Locale.US))
}

internal fun ConsentLocation?.isSwitzerland(): Boolean {
    // A null receiver or a null country code yields false.
    return "CH" == this?.countryCode?.toUpperCase(Locale.US)
}
