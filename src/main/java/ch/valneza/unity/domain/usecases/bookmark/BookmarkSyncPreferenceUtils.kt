/*
 * Stores two values in a private preferences file: a JSON string of bookmarks that are not yet
 * synced, and a flag saying whether that string has been saved. The string and the flag are read
 * and written separately, so callers have to keep them consistent.
 */
package ch.valneza.unity.domain.usecases.bookmark

import android.app.Application
import android.content.Context
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.misc.extensions.save
import javax.inject.Inject

open class BookmarkSyncPreferenceUtils @Inject constructor(
    val application: Application,
    val unityDataConfig: UnityDataConfig
) {
    private val preference = application.getSharedPreferences(
        "BookmarkSyncPreferences",
        Context.MODE_PRIVATE
    )

    /**
     * Returns null when no string has been stored yet.
     */
    fun getNotSyncedBookmarks(): String? {
        return preference.getString(KEY_NOT_SYNCED_IDS, null)
    }

    fun setNotSyncedBookmarks(bookmarksJson: String?) {
        preference.save(KEY_NOT_SYNCED_IDS, bookmarksJson, false)
    }

    /**
     * Defaults to false when the flag has never been written.
     */
    fun isNotSyncedBookmarksSaved(): Boolean {
        return preference.getBoolean(KEY_IS_IDS_SYNCED, false)
    }

    fun setNotSyncedBookmarksSaved(isSaved: Boolean) {
        preference.save(KEY_IS_IDS_SYNCED, isSaved, false)
    }

    companion object {
        private const val KEY_NOT_SYNCED_IDS = "NOT_SYNCED_IDS"
        private const val KEY_IS_IDS_SYNCED = "KEY_TTS_SPEED"
    }
}
