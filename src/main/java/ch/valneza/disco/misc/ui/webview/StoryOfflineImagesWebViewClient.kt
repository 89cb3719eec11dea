package ch.valneza.disco.misc.ui.webview

import android.content.Context
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import ch.valneza.disco.misc.utils.NetworkUtils
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.ui.UnityWebViewClient
import com.bumptech.glide.Glide
import java.io.FileInputStream

/**
 * Story web view client for reading without a network: the story's images are answered from the
 * image cache (images the feed or an earlier read already loaded), everything else as usual.
 */
class StoryOfflineImagesWebViewClient(
    handler: UnityArticleEventsHandler,
    context: Context,
    private val networkUtils: NetworkUtils
) : UnityWebViewClient(handler, context) {

    private val appContext = context.applicationContext

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        val url = request?.url?.toString()
        if (url == null || networkUtils.isNetworkAvailable || !isImage(url, request.requestHeaders?.get("Accept"))) {
            return super.shouldInterceptRequest(view, request)
        }
        return try {
            // only the disk cache is asked: nothing is fetched while offline
            val file = Glide.with(appContext).downloadOnly().load(url).onlyRetrieveFromCache(true).submit().get()
            val extension = MimeTypeMap.getFileExtensionFromUrl(url)
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "image/*"
            WebResourceResponse(mimeType, null, FileInputStream(file))
        } catch (e: Exception) {
            super.shouldInterceptRequest(view, request)
        }
    }

    private fun isImage(url: String, accept: String?): Boolean {
        if (accept?.startsWith("image/") == true) return true
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)?.lowercase()
        return extension in IMAGE_EXTENSIONS
    }

    companion object {
        private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "webp", "svg")
    }
}
