package ch.valneza.unitysdk.data.remote

/**
 * A successful response with its body and the raw "link" header, if any.
 */
data class ApiSuccessResponse<T>(val body: T, val linkHeader: String?) : ApiResponse<T>()
