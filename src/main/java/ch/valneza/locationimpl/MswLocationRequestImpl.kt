package ch.valneza.locationimpl

import ch.valneza.location.MswLocationRequest

/**
 * request is stored as Any and is a LocationRequest when built by MswLocationRequestFactory.
 */
class MswLocationRequestImpl(delegate: Any) : MswLocationRequest {

    override val request: Any = delegate

    companion object {
        /**
         * Used with setPriority(int) to request "block" level accuracy. According to the documentation
         * this is considered approximately 100 metres accuracy.
         */
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102
        /**
         * Used with setPriority(int) to request highest possible accuracy. This is generally
         * going to be the GPS signal.
         */
        const val PRIORITY_HIGH_ACCURACY = 100
    }

}
