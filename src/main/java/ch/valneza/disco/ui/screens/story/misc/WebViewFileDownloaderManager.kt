/*
 * Handles downloads started inside a WebView. setDownloadListener sends URLs starting with "http"
 * to the system DownloadManager, which saves them into the public Downloads folder. Any other URL
 * is treated as a data URL: its body is held in pendingFileContent and pendingFileBytes while a
 * create-document picker is launched. The picker's result must then be passed to
 * handleGetFileIntent, which writes the pending content to the chosen Uri and shows a snackbar
 * that opens the downloads screen. Only one pending file is held at a time.
 */
package ch.valneza.disco.ui.screens.story.misc

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.webkit.URLUtil
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import ch.valneza.disco.R
import ch.valneza.disco.misc.ui.widgets.BookmarkSnackBar
import java.io.FileNotFoundException
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class WebViewFileDownloaderManager @Inject constructor() {

    private var pendingFileContent: String? = null
    private var pendingFileBytes: ByteArray? = null

    /**
     * The same guessed file name, built from the URL, Content-Disposition and MIME type, serves as
     * the notification title and as the name in Downloads.
     */
    private fun downloadFile(url: String, contentDisposition: String?, mimetype: String?, activityContext: Context) {
        (DownloadManager.Request(Uri.parse(url))).apply {
            setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype))
            allowScanningByMediaScanner()
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(url, contentDisposition, mimetype)
            )
        }.also {
            (activityContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(it)
        }
    }

    private fun saveContentToFile(
        url: String, contentDisposition: String?, mimetype: String?,
        launcher: ActivityResultLauncher<Intent>
    ) {
        // Any exception on this path, including a malformed Base64 body, is only logged through
        // Timber, and no picker opens.
        runCatching {
            var fileContentData = url
            // Percent-decoding happens only when the URL contains "utf-8" in any letter case; a
            // decoding failure leaves the raw URL in place.
            if (url.lowercase(Locale.getDefault()).contains(UTF_8.lowercase(Locale.getDefault()))) {
                try {
                    fileContentData = URLDecoder.decode(url, UTF_8)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }

            // Strip the data URL header (everything up to the first comma)
            val splitter = fileContentData.split(",")
            // This holds the header plus its comma, and its length is what gets cut. Example:
            // "data:text/csv,a,b" has the header "data:text/csv", giving a 14-character prefix and
            // leaving "a,b".
            val prefixLength = splitter.first() + ","
            // With no comma, the split yields the whole string, so the prefix is one character
            // longer than the data: nothing is cut and isBase64 is false.
            val isBase64 = splitter.first().endsWith(";base64", ignoreCase = true) &&
                fileContentData.length > prefixLength.length
            if (fileContentData.length > prefixLength.length) {
                fileContentData = fileContentData.substring(prefixLength.length)
            }

            // Held until handleGetFileIntent receives the picked destination; a newer download
            // overwrites it. Base64 is decoded from the raw URL, as percent-decoding turns "+" into
            // a space.
            pendingFileBytes = if (isBase64) Base64.decode(url.substringAfter(","), Base64.DEFAULT) else null
            pendingFileContent = fileContentData

            var defaultFileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
            // Example: a guessed name "report.bin" is offered as "report.csv".
            if(defaultFileName.split(".").lastOrNull() == "bin") {
                defaultFileName = defaultFileName.replace(".bin", ".csv")
            }
            // The picker accepts any type and suggests the guessed name; its result must reach
            // handleGetFileIntent.
            Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
                putExtra(Intent.EXTRA_TITLE, defaultFileName)
            }.also(launcher::launch)
        }.getOrElse { exception ->
            Timber.d(exception)
        }
    }

    fun handleGetFileIntent(context: Context?, intent: Intent?) {
        // Returns without writing when the picker gave no data Uri or when no content is pending.
        val uri = intent?.data ?: return
        val fileContent = pendingFileContent ?: return
        try {
            // A null context, or a resolver that returns no stream for the Uri, ends here without
            // writing.
            val outputStream = context
                ?.contentResolver
                ?.openOutputStream(uri) ?: return

            // Base64 content is written as decoded bytes; other text uses the platform default charset.
            outputStream.write(pendingFileBytes ?: fileContent.toByteArray())
            // The pending values are not cleared after writing, so they remain until the next data
            // URL download replaces them.
            outputStream.close()

            (context as? Activity)?.also { activity ->
                BookmarkSnackBar.Companion.make(
                    activity.window.decorView,
                    activity.getString(R.string.WebViewFileDownloaded),
                    activity.getString(R.string.OpenDownloads)
                ) {
                    // The snackbar appears only when the context is an Activity, and its action
                    // opens the system downloads screen.
                    activity.startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))
                }.show()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun setDownloadListener(
        activityContext: Context?, webview: WebView, launcher: ActivityResultLauncher<Intent>
    ) {
        webview.setDownloadListener { url, _, contentDisposition, mimetype, _ ->
            if (activityContext == null) return@setDownloadListener
            // "https" URLs also match this prefix; data URLs and any other scheme go to
            // saveContentToFile.
            if (url.startsWith("http")) {
                downloadFile(
                    url = url,
                    contentDisposition = contentDisposition,
                    mimetype = mimetype,
                    activityContext = activityContext
                )
            } else {
                saveContentToFile(
                    url = url,
                    contentDisposition = contentDisposition,
                    mimetype = mimetype,
                    launcher = launcher
                )
            }
        }
    }

    companion object {
        /**
         * Matched case-insensitively against the URL, and passed as the charset name to
         * URLDecoder.
         */
        private const val UTF_8 = "utf-8"
    }

}
