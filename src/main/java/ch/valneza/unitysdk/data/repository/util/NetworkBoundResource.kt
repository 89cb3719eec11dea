package ch.valneza.unitysdk.data.repository.util

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Serves data from the local source and, when [shouldFetch] says so, from the network: emits
 * loading with the stored data, then success with what is stored after saving the response, or
 * an error (timeout, network, other) with the stored data.
 */
abstract class NetworkBoundResource<ResultType, RequestType> :
    ResponseProcessor<ResultType?, RequestType>() {

    private lateinit var result: Flow<Resource<ResultType>>

    abstract suspend fun createCallAsync(): RequestType?

    abstract suspend fun loadFromDb(): ResultType?

    abstract fun shouldFetch(data: ResultType?): Boolean

    abstract suspend fun saveCallResults(items: ResultType?)

    fun build(): NetworkBoundResource<ResultType, RequestType> {
        result = flow {
            emit(Resource.loading(null))
            val dbValue = loadFromDb()
            if (shouldFetch(dbValue)) {
                emit(Resource.loading(dbValue))
                try {
                    val response = createCallAsync()
                    if (response != null) {
                        saveCallResults(processResponse(response))
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: SocketTimeoutException) {
                    emit(Resource.timeout(e.message.orEmpty(), dbValue))
                    return@flow
                } catch (e: IOException) {
                    emit(Resource.network(e, dbValue))
                    return@flow
                } catch (e: Exception) {
                    emit(Resource.error(e, dbValue))
                    return@flow
                }
                emit(Resource.success(loadFromDb()))
            } else {
                emit(Resource.success(dbValue))
            }
        }
        return this
    }

    fun asFlow(): Flow<Resource<ResultType>> = result
}
