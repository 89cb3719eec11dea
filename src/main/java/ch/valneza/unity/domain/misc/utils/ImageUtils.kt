/*
 * Loads or prefetches images through Glide using the application context from AppInstanceHolder.
 * Each function does nothing, or returns null, when that context or the URL is null.
 */
package ch.valneza.unity.domain.misc.utils

import android.content.Context
import android.graphics.Bitmap

import ch.valneza.unity.domain.misc.app.AppInstanceHolder
import ch.valneza.unity.domain.misc.glide.GlideUrlCustomCacheKey

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl

object ImageUtils {

    fun loadImageBitmap(url: String?, useGlideUrlCustomCacheKey: Boolean = true): Bitmap? {
        if(url == null) return null
        // With the flag set, the URL is wrapped in GlideUrlCustomCacheKey before loading;
        // otherwise the plain string is loaded.
        val urlModel: Any = if(useGlideUrlCustomCacheKey) GlideUrlCustomCacheKey(url) else url
        val context: Context? = AppInstanceHolder.application

        if(context == null) return null
        // submit().get() blocks the calling thread until the bitmap is ready, and any exception
        // while loading becomes a null result.
        return try {
            Glide.with(context)
                .asBitmap()
                .load(urlModel)
                .submit()
                .get()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Starts a cache-only download and returns at once; the future is discarded, so neither result
     * nor error reaches the caller.
     */
    fun preCacheImage(url: String?) {
        val context = AppInstanceHolder.application
        if(context == null) return
        if(url == null) return
        Glide.with(context)
            .downloadOnly()
            .load(url)
            .submit()
    }

    fun preCacheImage(glideUrl: GlideUrl?) {
        val context = AppInstanceHolder.application
        if(context == null) return
        if(glideUrl == null) return
        Glide.with(context)
            .downloadOnly()
            .load(glideUrl)
            .submit()
    }

}
