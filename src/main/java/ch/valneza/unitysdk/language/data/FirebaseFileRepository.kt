/*
 * Downloads one zip file from Firebase Storage into a folder under the app cache and reads that
 * file's update time. The Storage task callbacks are turned into suspending results that are null
 * on failure. Both calls share one lazily created storage reference. The download first wipes the
 * local folder, which contains the folder FileUtils extracts into.
 */
package ch.valneza.unitysdk.language.data

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unitysdk.language.misk.extension.resumeActive

import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference

import java.io.File
import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

class FirebaseFileRepository @Inject constructor(
    context: Context
) {

    private val langCacheDir = context.cacheDir.absolutePath + LOCAL_FILE_DIR_NAME

    private val langFileRef: StorageReference
            by lazy { FirebaseStorage.getInstance().reference.child(LANG_FILE_NAME) }

    /**
     * Deletes depth-first, children before their directory, since File.delete fails on a non-empty
     * directory.
     */
    private fun clearCacheDir(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory) fileOrDirectory.listFiles()?.forEach { child ->
            clearCacheDir(
                child
            )
        }
        fileOrDirectory.delete()
    }

    fun clearCache() = clearCacheDir(File(langCacheDir))

    @WorkerThread
    suspend fun downloadInLocalFile(): String? =
        suspendCancellableCoroutine { cancellableContinuation ->
            val langDir = File(langCacheDir)
            clearCacheDir(langDir)
            val localFile = File(langDir, LANG_FILE_NAME)

            try {
                // If mkdir fails, createNewFile throws IOException and the call resolves to null.
                if (!langDir.exists()) langDir.mkdir()
                localFile.createNewFile()
            } catch (e: IOException) {
                Timber.d(e)
                cancellableContinuation.resumeActive(null)
                return@suspendCancellableCoroutine
            }

            langFileRef.getFile(localFile)
                .addOnSuccessListener {
                    Timber.d(it.error)
                    cancellableContinuation.resumeActive(localFile.path)
                }.addOnFailureListener {
                    Timber.d(it)
                    cancellableContinuation.resumeActive(null)
                }
        }

    @WorkerThread
    suspend fun getMetadataUpdated(): Long? = suspendCancellableCoroutine { cancellableContinuation
        ->
        langFileRef.metadata.addOnSuccessListener {
            // Resolves to the file's last update time in epoch milliseconds, or null if the
            // metadata is absent or the request fails.
            cancellableContinuation.resumeActive(it?.updatedTimeMillis)
        }.addOnFailureListener {
            Timber.d(it)
            cancellableContinuation.resumeActive(null)
        }
    }

    companion object {
        private const val LANG_FILE_NAME = "Android_Localise.zip"
        private const val LOCAL_FILE_DIR_NAME = "/lang"
    }
}
