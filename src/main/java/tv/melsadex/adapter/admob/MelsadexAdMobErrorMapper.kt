package tv.melsadex.adapter.admob

/** Turns a Melsadex failure description into the AdMob error code reported to mediation. */
object MelsadexAdMobErrorMapper {

    private const val ERROR_CODE_INTERNAL_ERROR = 0
    private const val ERROR_CODE_INVALID_REQUEST = 1
    private const val ERROR_CODE_NETWORK_ERROR = 2
    private const val ERROR_CODE_NO_FILL = 3

    @JvmStatic
    fun map(description: String?): Int {
        val text = description.orEmpty().lowercase()
        return when {
            "network" in text || "timeout" in text -> ERROR_CODE_NETWORK_ERROR
            "no fill" in text || "no ad" in text -> ERROR_CODE_NO_FILL
            "invalid" in text -> ERROR_CODE_INVALID_REQUEST
            else -> ERROR_CODE_INTERNAL_ERROR
        }
    }
}
