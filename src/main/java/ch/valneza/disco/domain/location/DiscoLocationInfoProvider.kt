package ch.valneza.disco.domain.location

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationInfoImpl
import javax.inject.Inject

/**
 * Hands out the current location info on demand, so clients holding this provider
 * see a [DiscoLocationInfo] set later on. Falls back to a default instance while none is set.
 */
@AppScope
class DiscoLocationInfoProvider @Inject constructor() {

    /**
     * Stays null until assigned; each call below reads it afresh, so setting it later takes effect
     * without rebuilding clients.
     */
    var discoLocationInfo: DiscoLocationInfo? = null

    fun provideCurrentLocationInfo(): UnityLocationInfo {
        // While unset, every call builds a new default instance; none is kept.
        return discoLocationInfo ?: UnityLocationInfoImpl()
    }

}
