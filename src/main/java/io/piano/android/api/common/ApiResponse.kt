/*
 * Wraps a payload of type T with a numeric code, a date read from the JSON key "ts", and optional
 * paging counts that default to null.
 */
package io.piano.android.api.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ApiResponse<T>(
    val code: Int,
    @Json(name = "ts") val date: Date,
    val data: T?,
    val count: Int? = null,
    val limit: Int? = null,
    val offset: Int? = null,
    val total: Int? = null
)
