/*
 * Produces an article's comments URL and FileProvider content URIs for log files. The comments URL
 * comes from a remotely configured JSON string parsed into UnityCommentConfig, which picks a
 * staging or prod template by a stored preference; a null anywhere in that chain gives a URL built
 * from the site base instead. File URIs wrap files from FileLogger, and the bookmark file is
 * offered only when unsynced bookmarks exist.
 */
package ch.valneza.disco.misc.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import ch.valneza.disco.config.AppConfig
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.misc.logger.FileLogger
import ch.valneza.unity.disco.base.model.UnityCommentConfig
import ch.valneza.unity.domain.usecases.bookmark.BookmarkSyncPreferenceUtils
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import java.io.File
import javax.inject.Inject

class UrlUtils @Inject constructor(
    private val context: Context,
    private val endpointConfigUtils: EndpointConfigUtils,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val objectToStringConverter: ObjectToStringConverter,
    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val bookmarkSyncPreferenceUtils: BookmarkSyncPreferenceUtils
) {

    fun buildArticleCommentsUrl(
        articleId: String
    ): String {
        // A null at any step, the parse or the chosen template, falls through to the fallback;
        // every "<id>" is replaced, so the template a/<id>/c with id 42 gives a/42/c.
        return firebaseConfigValuesProvider.unityCommentsUrl
            .let { objectToStringConverter.fromString(it, UnityCommentConfig::class.java) }
            ?.let {
                if (unityPreferenceUtils.isUseStagingApi) it.staging
                else it.prod
            }
            ?.replace("<id>", articleId)
            ?: getFallbackCommentsUrl(articleId)
    }

    fun getFileLoggerUri(): Uri? =
        FileLogger.generateFile()?.let { getUrlForFile(it) }

    fun getSyncedBookmarksFiles(): Uri? =
        if (bookmarkSyncPreferenceUtils.getNotSyncedBookmarks().isNullOrEmpty()) null
        else FileLogger.generateFile("bookmarks")?.let { getUrlForFile(it) }

    /**
     * Writes the unsynced bookmarks into the bookmarks log, doing nothing if there are none or the
     * file cannot be created.
     */
    fun initSupportInfo() {
        if (bookmarkSyncPreferenceUtils.getNotSyncedBookmarks().isNullOrEmpty()) return
        if (FileLogger.generateFile("bookmarks") != null) {
            FileLogger.log(bookmarkSyncPreferenceUtils.getNotSyncedBookmarks(), "bookmarks")
        }
    }

    private fun getFallbackCommentsUrl(
        articleId: String
    ) = "${endpointConfigUtils.fullWebSiteUrl}/$articleId/comments"

    private fun getUrlForFile(file: File): Uri =
        FileProvider.getUriForFile(context, AppConfig.getAuthorities(context), file)

}
