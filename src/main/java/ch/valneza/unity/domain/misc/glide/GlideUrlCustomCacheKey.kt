/*
 * Glide caches images under their URL cut at the last question mark, so URLs that differ only in
 * query string share one entry.
 */
package ch.valneza.unity.domain.misc.glide

import com.bumptech.glide.load.model.GlideUrl

class GlideUrlCustomCacheKey : GlideUrl {

    constructor(url: String) : super(url)

    override fun getCacheKey(): String {
        var url = this.toStringUrl()
        if (url.contains("?")) {
            url = url.substring(0, url.lastIndexOf("?"))
        }
        return url
    }
}
