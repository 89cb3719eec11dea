/* Stand-in for the Melsadex ad SDK (tv.melsadex.adapter.admob), which no registry here serves: written from the app's callers. */
package tv.melsadex.adapter.admob

/** Turns a Melsadex failure into an ad error code; every failure here is a no fill (3). */
object MelsadexAdMobErrorMapper {
    @JvmStatic
    fun map(description: String?): Int = 3
}
