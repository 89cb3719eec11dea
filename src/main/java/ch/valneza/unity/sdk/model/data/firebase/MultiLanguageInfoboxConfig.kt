/*
 * Holds a nullable index beside a raw JsonObject element that is not mapped to typed fields.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.JsonObject

data class MultiLanguageInfoboxConfig(var index: Int?, var element: JsonObject?)
