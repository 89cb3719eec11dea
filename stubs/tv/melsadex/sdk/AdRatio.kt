/* Stand-in for the Melsadex ad SDK (tv.melsadex.sdk), which no registry here serves: written from the app's callers. */
package tv.melsadex.sdk

/** An ad's width to height ratio. */
data class AdRatio(val width: Int, val height: Int) {
    fun calculateHeight(forWidth: Int): Int = if (width == 0) 0 else forWidth * height / width
}
