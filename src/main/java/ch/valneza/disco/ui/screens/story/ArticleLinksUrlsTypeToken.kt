/*
 * Holds the Map<String, String> type at runtime so Gson can deserialize into it despite type
 * erasure.
 */
package ch.valneza.disco.ui.screens.story

import com.google.gson.reflect.TypeToken

class ArticleLinksUrlsTypeToken : TypeToken<Map<String, String>>()
