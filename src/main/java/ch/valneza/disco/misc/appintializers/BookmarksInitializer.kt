/*
 * Posts a legacy bookmark migration to the main thread to run after a delay, so init returns at
 * once.
 */
package ch.valneza.disco.misc.appintializers

import android.app.Application
import android.os.Handler
import android.os.Looper
import ch.valneza.disco.domain.bookmark.legacy.BookmarkMigrationManager
import javax.inject.Inject

class BookmarksInitializer @Inject constructor(
        private var bookmarksMigrationManager: BookmarkMigrationManager
) : AppInitializer {

    override fun init(application: Application) {
        val handler = Handler(Looper.getMainLooper())
        // DELAY is 5000 ms, so the migration runs about five seconds after init, on the main
        // looper.
        handler.postDelayed({ migrateBookmarks(this) }, DELAY)
    }

    companion object {
        private const val DELAY = 5000L

        private fun migrateBookmarks(bookmarksInitializer: BookmarksInitializer) {
            // Progress is reset first so that migrateData starts from a cleared state.
            bookmarksInitializer.bookmarksMigrationManager.resetProgress()
            bookmarksInitializer.bookmarksMigrationManager.migrateData()
        }
    }
}
