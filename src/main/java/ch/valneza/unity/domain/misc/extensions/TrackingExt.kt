/*
 * Takes the first or second segment of a path split on a separator. Optionally, a leading "video"
 * segment is skipped, so the segments after it are used instead.
 */
package ch.valneza.unity.domain.misc.extensions

/**
 * "news/world" gives "news"; with ignoreVideoSegment, "video/sport/x" gives "sport". Input without
 * the separator comes back unchanged, and null stays null.
 */
fun String?.getChannel1(separator : String = "/", ignoreVideoSegment : Boolean = false): String? {

    var parsedSeg : String? = this
    if (this?.contains(separator) == true) {
        val segments = this.split(separator)

        if (segments.isNotEmpty()) {
            if (ignoreVideoSegment && segments.isNotEmpty() && segments.size > 1 && segments[0] == "video")
                parsedSeg = segments[1]
            else
                parsedSeg = segments[0]
        }
    }

    return parsedSeg
}

/**
 * "news/world" gives "world"; null or input without the separator gives null. With
 * ignoreVideoSegment, "video/sport" gives null and "video/sport/x" gives "x".
 */
fun String?.getChannel2(separator : String = "/", ignoreVideoSegment : Boolean = false): String? {

    var parsedSeg : String? = null
    if (this?.contains(separator) == true) {
        val segments = this.split(separator)

        if (segments.size > 1) {
            if (ignoreVideoSegment && segments.isNotEmpty() && segments.size > 1 && segments[0] == "video") {
                if (segments.size > 2)
                    parsedSeg = segments[2]
            } else {
                parsedSeg = segments[1]
            }
        }
    }

    return parsedSeg
}
