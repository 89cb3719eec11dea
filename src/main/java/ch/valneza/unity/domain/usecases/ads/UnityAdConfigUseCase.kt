/*
 * Exposes the repository's ad configs as a flow of lists sorted by ad unit length, longest first.
 */
package ch.valneza.unity.domain.usecases.ads

import ch.valneza.unitysdk.data.model.ads.AdConfigItem
import ch.valneza.unitysdk.data.repository.AdConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UnityAdConfigUseCase(
    private val repository: AdConfigRepository,
) {
    suspend fun getSortedAdConfigs(url: String?): Flow<List<AdConfigItem>> =
        flow {
            // A null or blank URL yields one empty list and never calls the repository.
            if (url.isNullOrBlank()) {
                emit(emptyList())
                return@flow
            }

            // Resources without data emit nothing.
            repository.getAdConfig(url).collect { resource ->
                if (resource.data != null) {
                    val sortedConfigs =
                        resource.data?.configs?.sortedByDescending {
                            it.adUnit.length
                        } ?: emptyList()

                    emit(sortedConfigs)
                }
            }
        }
}
