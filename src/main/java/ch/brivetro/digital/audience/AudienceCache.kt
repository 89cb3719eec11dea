/*
 * Caches Audiences lists as JSON files in a folder under the app's files directory, one file per
 * save, named by save time, audience group and client reference joined by underscores. saveToCache
 * and readFromCache do their file work through the shared AsyncManager. readFromCache also deletes
 * files older than one day, or whose time prefix cannot be parsed, and hands its result to a
 * listener on the main thread. clearCache deletes the cached files synchronously on the caller's
 * thread.
 */
package ch.brivetro.digital.audience

import android.content.Context
import android.os.Handler
import android.os.Looper

import ch.brivetro.digital.managers.AsyncManager
import ch.brivetro.digital.utils.LogUtils

import com.google.gson.Gson

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AudienceCache(private val context: Context) {

    private val asyncManager = AsyncManager.getInstance()
    private val gson = Gson()
    /**
     * Shared by saveToCache and needDeleteFile, so the name prefix written on save is the same
     * format that is parsed back when checking expiry.
     */
    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat(FILE_DATE_FORMAT, Locale.US)
    }

    /**
     * Lists only regular files directly inside the cache folder; a missing folder, or a null from
     * listFiles, gives an empty list.
     */
    private fun getCacheFiles(): List<File> {
        val result = mutableListOf<File>()
        val folder = File(getCacheFolder())
        if (folder.exists() && folder.isDirectory) {
            folder.listFiles()?.forEach { file ->
                if (!file.isDirectory) {
                    result.add(file)
                }
            }
        }
        return result
    }

    private fun getCacheFolder(): String {
        return "${context.filesDir}/$CACHE_DIRECTORY"
    }

    /**
     * The text before the first underscore is taken as the save time, since the date format has no
     * underscore of its own. A file saved 25 hours ago gives 90,000,000 ms, above 86,400,000, so
     * it counts as expired. A prefix that fails to parse throws and is reported as expired too.
     */
    private fun needDeleteFile(file: File): Boolean {
        return try {
            val fileTimestamp = file
                .name
                .split("_")
                .firstOrNull()

            if (fileTimestamp == null) {
                true
            } else {
                val now = System.currentTimeMillis()
                val savedTime = dateFormat
                    .parse(fileTimestamp)
                val millisecBetween = now - savedTime.time
                millisecBetween > ONE_DAY_IN_MILLISECONDS
            }
        } catch (e: Throwable) {
            LogUtils.log(TAG, "Error check delete file condition", e)
            true
        }
    }

    fun clearCache() {
        getCacheFiles().forEach { file ->
            if (file.exists()) {
                file.delete()
            }
        }
    }

    fun readFromCache(audienceGroup: String, clientRef: String, listener: ReadFromCacheListener) {
        asyncManager.runAsync {
            var audiences: Audiences? = null
            try {
                // Expired files are removed; the last file matching group and client is read
                var cachedFile: File? = null
                for (file in getCacheFiles()) {
                    if (needDeleteFile(file)) {
                        file.delete()
                        continue
                    }
                    val nameParts = file.name.split("_")
                    if (nameParts.contains(audienceGroup) && nameParts.contains(clientRef)) {
                        cachedFile = file
                    }
                }
                // With no matching file, text stays null and the listener receives null; a read or
                // JSON failure is logged and also yields null.
                val text = cachedFile?.readText()
                if (text != null) {
                    audiences = gson.fromJson(text, Audiences::class.java)
                }
            } catch (e: Throwable) {
                LogUtils.log(TAG, "Error read from cache", e)
            }
            // Posting to the main looper delivers the result on the main thread, whichever thread
            // ran the async block.
            Handler(Looper.getMainLooper()).post {
                listener.onRead(audiences)
            }
        }
    }

    fun saveToCache(audienceGroup: String, clientRef: String, audiences: Audiences) {
        asyncManager.runAsync {
            try {
                // Two saves within the same second for the same group and client produce the same
                // name, so the later write replaces the earlier content.
                val fileName = dateFormat.format(Date()) + "_" + audienceGroup + "_" + clientRef
                val folder = File(getCacheFolder())
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val file = File(getCacheFolder(), fileName)
                if (!file.exists()) {
                    file.createNewFile()
                }
                val text = gson.toJson(audiences)
                file.writeText(text)
            } catch (e: Throwable) {
                LogUtils.log(TAG, "Error save to cache", e)
            }
        }
    }

    interface ReadFromCacheListener {
        fun onRead(audiences: Audiences?)
    }

    companion object {
        private const val TAG = "AudienceCache"
        private const val CACHE_DIRECTORY = "beagle_native_sdk_audiences_cache"
        private const val FILE_DATE_FORMAT = "yyyy.MM.dd HH:mm:ss"
        private const val ONE_DAY_IN_MILLISECONDS = 1000 * 60 * 60 * 24
    }
}
