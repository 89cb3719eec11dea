package ch.valneza.unitysdk.data.remote

/**
 * A successful response without a body, such as a 204.
 */
class ApiEmptyResponse<T> : ApiResponse<T>()
