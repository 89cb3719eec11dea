package ch.valneza.unitysdk.data.remote

import retrofit2.Response

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
*/
@Suppress("unused") // T is used in extending classes
sealed class ApiResponse<T> {
    companion object {
        /**
         * A Throwable with a null message maps to "unknown error".
         */
        fun <T> create(error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(error.message ?: "unknown error")
        }
        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A 204, or any success with a null body, becomes an empty response, not a
                // success.
                if (body == null || response.code() == 204) { //a successful response with no value generally has 204 code
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(
                        body,
                        response.headers().get("link")
                    )
                }
            } else {
                // errorBody() can be read only once, so it is read here a single time. If it is
                // blank, the HTTP status message is used.
                var msg = response.errorBody()?.string()
                if (msg == null || msg.isEmpty()) {
                    msg = response.message()
                }
                ApiErrorResponse(msg ?: "unknown error")
            }
        }
    }
}
