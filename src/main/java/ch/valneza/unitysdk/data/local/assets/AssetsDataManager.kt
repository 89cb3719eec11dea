/*
 * Reads text files from the app's assets through a context extension and keeps each successful
 * read in an in-memory map keyed by file name. The same lookup is offered as a one-shot flow and
 * as a direct call.
 */
package ch.valneza.unitysdk.data.local.assets

import android.content.Context
import ch.valneza.unitysdk.misc.extensions.getStringFromAssets
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AssetsDataManager(private val context: Context) {


    fun getStringAssetFromFlow(fileName : String): Flow<String?> = flow {
        // Only non-null reads are stored, so a missing asset is read again on every call.
        if (!cache.containsKey(fileName)){
            val string = context.getStringFromAssets(fileName)
            if (string != null) {
                cache[fileName] = string
            }
        }
        emit(cache[fileName])
    }


    fun getValueFromCache(fileName: String): String? {
        if (!cache.containsKey(fileName)){
            val string = context.getStringFromAssets(fileName)
            if (string != null) {
                cache[fileName] = string
            }
        }
        return cache[fileName]
    }

    private val cache = mutableMapOf<String,String>()

}
