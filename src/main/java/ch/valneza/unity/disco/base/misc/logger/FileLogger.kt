package ch.valneza.unity.disco.base.misc.logger

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.Writer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/** File logger writing messages into daily log files. */
@SuppressLint("StaticFieldLeak")
object FileLogger {

    const val LOG = "log_"
    const val BOOKMARKS = "bookmarks"

    private const val DIRECTORY = "logs"
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes; a day's file above this is truncated before the next
     * write.
     */
    private const val MAX_LOG_SIZE = 1024 * 1024 * 5 // 5 Mb

    /**
     * initLogger must run before any write; otherwise the lateinit access throws, and writeLogLine
     * swallows the error.
     */
    private lateinit var context: Context
    /**
     * A single thread serialises every write, which also keeps the non-thread-safe
     * SimpleDateFormat instances from being used concurrently.
     */
    private val singleThreadExecutor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()
    /**
     * Today's date goes into each file name, e.g. "log_05-03-2024.txt", so each day gets a new
     * file.
     */
    private val fileNameFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    private val logTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

    /** Writes logs to a file. */
    private fun writeLogLine(prefix: String, message: String?) {
        try {
            val logFile: File? = generateFile(prefix)
            val time = logTimeFormat.format(Date())
            if (logFile != null) {
                val writer: Writer = FileWriter(logFile, true)
                writer.append(time)
                    .append(" ")
                    .append(message)
                    .append("\n")
                writer.flush()
                writer.close()
            }
        } catch (ignored: Exception) {
            // Ignore
        }
    }

    /**
     * Clears directory.
     *
     * @param dir         Directory to clear.
     * @param ignoreRegex Text for intersection check. If file path contains it - ignore the file.
     */
    private fun clearDirectory(
        dir: File?,
        ignoreRegex: String?,
    ) {
        if (dir != null) {
            if (dir.isDirectory) {
                // list() returns null on an I/O error; nothing is deleted then.
                val children = dir.list() ?: return
                for (child in children) {
                    val file = File(dir, child)
                    val filePath = file.absolutePath
                    if (ignoreRegex != null) {
                        // This is a plain substring match, not a regex.
                        if (filePath.contains(ignoreRegex)) {
                            continue
                        }
                    }
                    // Subdirectories that are not empty fail to delete and are left in place.
                    file.delete()
                }
            }
        }
    }

    private fun getDir(context: Context): File {
        val path: String = if (isExternalStorageAvailable()) {
            // The !! throws if the external dir is unavailable despite the mounted state; callers
            // catch every Exception.
            context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!.absolutePath
        } else {
            context.filesDir!!.absolutePath
        }
        return File(path, DIRECTORY + File.separator + "Log")
    }

    /** Returns true if External storage is available to write, otherwise false. */
    private fun isExternalStorageAvailable(): Boolean {
        val state = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == state
    }

    /**
     * Delete old logs to avoid files accumulation.
     */
    fun deleteOldLogsIfNeeded(context: Context) {
        try {
            val todayName = fileNameFormat.format(Date())
            // Deletes every file whose path lacks today's date, whatever its prefix, so only
            // today's logs survive.
            clearDirectory(getDir(context), todayName)
        } catch (ignored: Exception) {
            // Ignore
        }
    }

    /**
     * Return log file for writing.
     *  @param prefix             Logs prefix
     *  @param isDeleteIfExists Whether an existing file should be deleted and created anew.
     */
    fun generateFile(prefix: String = LOG, isDeleteIfExists: Boolean = false): File? {
        var prefix = prefix
        prefix = prefix + fileNameFormat.format(Date()) + ".txt"
        var logFile: File? = null
        val dir = getDir(context)
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                // Returns null when the directory can't be created; the caller then skips the
                // write.
                return null
            }
        }
        logFile = File(dir, prefix)

        // File already exist - check it and delete if this too big
        if (logFile.exists() && (isDeleteIfExists || logFile.length() > MAX_LOG_SIZE)) {
            // Deleting and recreating the file starts the log empty instead of appending to an
            // oversized one.
            logFile.delete()
            // Create new empty file
            logFile = File(dir, prefix)
            if (!logFile.exists()) {
                try {
                    logFile.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        return logFile
    }

    /** Sets context for logger. */
    fun initLogger(context: Context) {
        this.context = context
    }

    /**
     * Log message into file.
     *
     * @param message Message to log.
     * @param prefix  Prefix (usually file name) for generate or get log file.
     */
    fun log(
        message: String?,
        prefix: String = LOG,
    ) {
        // Returns immediately; write failures are silently dropped.
        singleThreadExecutor.execute { writeLogLine(prefix, message) }
    }
}
