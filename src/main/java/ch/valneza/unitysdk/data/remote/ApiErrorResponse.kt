/*
 * Failure case of ApiResponse, carrying only a message string.
 */
package ch.valneza.unitysdk.data.remote

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
