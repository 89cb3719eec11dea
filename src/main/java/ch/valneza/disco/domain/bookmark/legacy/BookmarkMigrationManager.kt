/*
 * Migrates legacy bookmarks, stored as JSON in a private file named Bookmarks, into the remote
 * bookmark store, normally once per install. migrateData reads and parses the file, then sends
 * each item to processItem. processItem fetches the article through the service and registers it
 * with remoteBookmarksManager unless the dao already holds it. A CountDownLatch sized to the item
 * count lets onCompleted wait up to 300 seconds before deciding whether the run finished. One
 * SharedPreferences file holds the migrated and in-progress flags, and a second holds a
 * failed-attempt counter for each item.
 */
package ch.valneza.disco.domain.bookmark.legacy

import android.content.Context
import android.content.SharedPreferences

import ch.valneza.disco.domain.bookmark.legacy.model.LegacyBookmarkItem
import ch.valneza.disco.domain.bookmark.legacy.model.LegacyBookmarkModel
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.push.data.utils.ObjectConverter
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService
import ch.valneza.unitysdk.misc.extensions.save

import com.google.gson.Gson

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import retrofit2.Response

class BookmarkMigrationManager @Inject constructor(
    private val context: Context,
    private var dao : BookmarkDao,
    private val service: ArticlesBackstageService,
    private var unityTargetConfig: UnityTargetConfig,
    private var unityPreferenceUtils: UnityPreferenceUtils,
    private var remoteBookmarksManager: RemoteBookmarksManager,
    private var network: NetworkUtils,
    private val unityDataConfig: UnityDataConfig,
    dispatchers: AppDispatchers
) {

    companion object {
        private const val IN_PROGRESS = "IN_PROGRESS"
        private const val KEY_MIGRATED = "KEY_MIGRATED_NEW_2"

        private const val BOOKMARKS = "Bookmarks"
        /**
         * An item whose failed-attempt counter reaches 3 is skipped and counted as processed, so
         * it no longer blocks completion.
         */
        private const val ATTEMPTS_COUNT = 3
        private const val TIMEOUT_SECONDS = 300L
    }

    private val objectConverter: ObjectConverter by lazy {
        ObjectConverter(Gson())
    }

    private val coroutineIoScope = CoroutineScope(dispatchers.io)
    /**
     * The flags file is named after the class's simple name, and preferenceProgress uses the same
     * name plus Progress.
     */
    private val preference: SharedPreferences = context.getSharedPreferences(this::class.java.simpleName, Context.MODE_PRIVATE)

    private val preferenceProgress by lazy  {
        context.getSharedPreferences(this::class.java.simpleName + "Progress", Context.MODE_PRIVATE)
    }

    /**
     * Both are created afresh in migrateData on every run that finds items, before any processItem
     * call uses them.
     */
    private lateinit var latch: CountDownLatch
    private lateinit var computationExecutor: ExecutorService

    private val lock = Any()

    /**
     * Pool tasks increment it under lock and onCompleted reads it; the migration counts as done
     * only when it equals the item count.
     */
    @Volatile
    private var processedItemsCount: Int = 0

    /**
     * Returns at once if the data is already migrated, a run is flagged in progress, or the
     * network is unavailable. The in-progress flag is persisted, so it stays set until onCompleted
     * or resetProgress clears it.
     */
    fun migrateData() {
        if (isBookmarksMigrated() || isInProgress() || (!network.isNetworkAvailable)) {
            return
        }

        setInProgress(true)
        coroutineIoScope.launch {
            val articles = readArticles()

            // A missing or unparsable file gives null, which is handled like an empty list and
            // marks the migration done.
            if (articles.isNullOrEmpty()) {
                setBookmarksMigrated(true)
                return@launch
            }

            // The latch is counted down once per item, whether it succeeds, fails or is skipped.
            latch = CountDownLatch(articles.size)
            computationExecutor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors())

            processedItemsCount = 0

            articles.forEach { item ->
                processItem(item)
            }

            computationExecutor.shutdown()
            onCompleted(articles)
        }
    }

    /**
     * The boolean returned by await is ignored, so a timeout leaves the processed count to decide.
     * For example, with 10 items, 9 successes and 1 failure give a count of 9, so the flag stays
     * unset and the next call retries.
     */
    private fun onCompleted(articles: List<LegacyBookmarkItem>) {
        try {
            latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)

            if (processedItemsCount == articles.size) {
                setBookmarksMigrated(true)
                // Attempt counters are cleared only after a fully successful run.
                clearCaches()
            }
        } catch (ex: InterruptedException) {
            // Interrupted: migration stays incomplete and is retried later
        }
        setInProgress(false)
    }

    private fun processItem(item: LegacyBookmarkItem) {
        // An item with no id, or with 3 recorded failures, takes the else branch.
        if (!item.getBookmarkId().isNullOrEmpty() && preferenceProgress.getInt(item.getBookmarkId(), 0) < ATTEMPTS_COUNT) {
            runOnComputationPool {
                try {
                    val id = requireNotNull(item.getBookmarkId())
                    val call = getResponse(id)
                    val response = call.body()

                    if (call.isSuccessful && response != null) {
                        // The legacy id is used when the fetched article carries none.
                        response.id = response.id ?: item.getBookmarkId()
                        // A result of 1 means the bookmark is already stored, so it is not added
                        // again. In either case the item counts as processed.
                        if (response.id != null && dao.isExist(requireNotNull(response.id)) != 1) {
                            remoteBookmarksManager.setBookmark(response, true)
                        }
                        synchronized(lock) { processedItemsCount++ }
                        latch.countDown()
                    } else {
                        // A non-2xx or bodiless response adds a failed attempt but is not counted
                        // as processed.
                        addAttempt(id)
                        latch.countDown()
                    }
                }
                catch (err: Exception) {
                    // An exception thrown while the network is reported unavailable does not raise
                    // the attempt counter.
                    if (network.isNetworkAvailable) {
                        addAttempt(requireNotNull(item.getBookmarkId()))
                    }

                    latch.countDown()
                }
            }
        }
        else {
            synchronized(lock) { processedItemsCount++ }
            latch.countDown()
        }
    }

    private fun addAttempt(itemId: String) {
        // Reads, increments and saves the counter; for example, 2 becomes 3, after which
        // processItem skips that id.
        preferenceProgress.save(itemId, preferenceProgress.getInt(itemId, 0) + 1)
    }

    private fun clearCaches() {
        preferenceProgress.edit().clear().apply()
    }

    fun resetProgress() {
        setInProgress(false)
    }

    /**
     * storyUrl is a format string filled with the tenant id and then the article id. A missing
     * authorization header is sent as an empty string.
     */
    private suspend fun getResponse(itemId:  String): Response<UnityArticle> {
        val url: String =
            String.format(
                unityTargetConfig.unityUIStoryConfig.storyUrl,
                unityPreferenceUtils.tenantId,
                itemId
            )

        return service.getArticle(url, unityDataConfig.storyAuthorizationHeader?.getAuthorizationHeader() ?: "")
    }

    private fun readArticles(): List<LegacyBookmarkItem>? {
        // The bytes are decoded as UTF-8, and a null read becomes an empty string before parsing.
        return objectConverter.fromString(String(readFromFile() ?: byteArrayOf()), LegacyBookmarkModel::class.java)?.articles
    }

    /**
     * Copies the file in 1024-byte chunks. Any exception, including a missing file, closes both
     * streams and returns null.
     */
    private fun readFromFile(): ByteArray? {
        var outputStream: ByteArrayOutputStream? = null
        var inputStream: FileInputStream? = null

        return try {
            synchronized(lock) {
                inputStream = context.openFileInput(BOOKMARKS)
                val buffer = ByteArray(1024)
                outputStream = ByteArrayOutputStream()
                var length: Int

                while (true) {
                    length = inputStream!!.read(buffer)
                    if (length == -1) break
                    outputStream!!.write(buffer, 0, length)
                }
            }

            inputStream?.close()
            outputStream?.close()

            outputStream?.toByteArray()
        } catch (e: Exception) {
            try {
                inputStream?.close()
                outputStream?.close()
                null
            } catch (iex: Exception) {
                null
            }
        }
    }

    /**
     * Each task moves from a pool thread onto the IO coroutine scope, so the pool thread is freed
     * once the coroutine is launched, not when the task finishes.
     */
    private fun runOnComputationPool(task: suspend () -> Unit) {
        computationExecutor.execute {
            coroutineIoScope.launch {
                task.invoke()
            }
        }
    }

    private fun setBookmarksMigrated(value: Boolean) {
        preference.save(KEY_MIGRATED, value)
    }

    private fun isBookmarksMigrated(): Boolean {
        return preference.getBoolean(KEY_MIGRATED, false)
    }

    private fun setInProgress(value: Boolean) {
        preference.save(IN_PROGRESS, value)
    }

    private fun isInProgress(): Boolean {
        return preference.getBoolean(IN_PROGRESS, false)
    }
}
