/*
 * Extracts a zip archive, given by its path, into a fixed folder under the app cache and returns
 * that folder's path. Entries are read in stream order through one shared buffer, with directories
 * created as needed. Any entry whose resolved path leaves the folder aborts with an IOException,
 * and files extracted before it stay on disk.
 */
package ch.valneza.unitysdk.language.data

import android.content.Context

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream

import javax.inject.Inject

class FileUtils @Inject constructor(context: Context) {

    private val zipCacheDir = context.cacheDir.absolutePath + LOCAL_DIR_NAME

    @Throws(IOException::class, FileNotFoundException::class)
    fun unzip(zipFilePath: String?): String? {
        // A null or empty path yields null without touching the disk.
        if (zipFilePath.isNullOrEmpty()) return null
        val bis = BufferedInputStream(FileInputStream(File(zipFilePath)))
        ZipInputStream(bis).use { zis ->
            val destDir = File(zipCacheDir)
            val destDirPath = destDir.canonicalPath
            val buffer = ByteArray(8192)

            while (true) {
                val zipEntry = zis.nextEntry ?: break
                val destFile = File(destDir, zipEntry.name)

                // Reject entries that would be written outside the target directory
                val destFilePath = destFile.canonicalPath
                // Canonical paths resolve '..', so an entry like '../x' lands outside and fails.
                // The separator suffix stops a sibling such as 'unzip2' from passing the prefix
                // test.
                if (destFilePath != destDirPath && !destFilePath.startsWith(destDirPath + File.separator)) {
                    throw IOException("Entry is outside of the target dir: ${zipEntry.name}")
                }

                val destinationParent = if (zipEntry.isDirectory) destFile else destFile.parentFile

                // The isDirectory check comes first because mkdirs returns false for a directory
                // that already exists.
                if (!destinationParent.isDirectory && !destinationParent.mkdirs()) {
                    throw FileNotFoundException("Failed to ensure directory: ${destinationParent.absolutePath}")
                }

                if (zipEntry.isDirectory) {
                    continue
                }

                FileOutputStream(destFile).use {
                    while (true) {
                        val len = zis.read(buffer)
                        if (len == -1) break
                        it.write(buffer, 0, len)
                    }
                }
            }
            return zipCacheDir
        }
    }

    companion object {
        private const val LOCAL_DIR_NAME = "/lang/unzip"
    }
}
