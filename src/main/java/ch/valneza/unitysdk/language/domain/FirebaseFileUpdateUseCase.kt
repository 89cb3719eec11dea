/*
 * Checks whether the remote language archive is newer than the last one applied, and if so
 * downloads it, unzips it into a string map and applies it through the restring repository. All of
 * this runs on the IO scope. The stored timestamp is saved and the download cache cleared only
 * after the strings are applied. The optional callback is then posted to the main scope.
 */
package ch.valneza.unitysdk.language.domain

import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.language.data.FileUtils
import ch.valneza.unitysdk.language.data.FirebaseFilePrefs
import ch.valneza.unitysdk.language.data.FirebaseFileRepository
import ch.valneza.unitysdk.language.data.RestringDataRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

class FirebaseFileUpdateUseCase @Inject constructor(
    private val fileRepository: FirebaseFileRepository,
    private val localDataRepository: FirebaseFilePrefs,
    private val fileUtils: Provider<FileUtils>,
    private val restringDataRepository: Provider<RestringDataRepository>,
    appDispatchers: AppDispatchers
) {

    private val coroutineIoScope = CoroutineScope(appDispatchers.io)
    private val coroutineMainScope = CoroutineScope(appDispatchers.main)

    /**
     * The getter builds a new handler on each access; it logs any exception thrown inside the
     * launched coroutine at debug level, so nothing is rethrown.
     */
    private val exceptionHandler
        get() = CoroutineExceptionHandler { _, throwable ->
            Timber.d(throwable)
        }

    @AnyThread
    internal fun updateStringsIfRequired(@MainThread successCallback: (() -> Unit)? = null) {
        coroutineIoScope.launch(exceptionHandler) {
            // With no remote timestamp, Long.MIN_VALUE makes the check below true for any stored
            // value, so nothing is downloaded. Equal timestamps also skip.
            val updateTimestamp = fileRepository.getMetadataUpdated() ?: Long.MIN_VALUE
            if (localDataRepository.updatedTimestamp >= updateTimestamp) return@launch

            val tempFile = fileRepository.downloadInLocalFile() ?: return@launch Timber.d("Failed to download language archive")
            // Unzip exceptions become null, so they take the same early exit as an empty map.
            val stringMap = runCatching { fileUtils.get().unzip(tempFile) }.getOrNull()
            if (stringMap.isNullOrEmpty()) return@launch Timber.d("Failed to unzip language files")

            restringDataRepository.get().updateStringsFromCache(stringMap)
            // The timestamp is saved only after the strings are applied, so a run that fails
            // earlier is retried on the next call.
            localDataRepository.updatedTimestamp = updateTimestamp
            fileRepository.clearCache()

            // Reached only on full success.
            successCallback?.let {
                coroutineMainScope.launch { it() }
            }
        }
    }
}
