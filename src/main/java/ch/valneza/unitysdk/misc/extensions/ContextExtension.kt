/*
 * Reads a text asset, returning null unless the name is found by listing its parent asset
 * directory.
 */
package ch.valneza.unitysdk.misc.extensions

import android.content.Context
import android.content.res.AssetManager
import java.io.File

internal fun Context.getStringFromAssets(name: String): String? {
    return if (assets.isFileExist(name)) {
        assets.open(name).bufferedReader().use { it.readText() }
    } else null
}

private fun AssetManager.isFileExist(name: String): Boolean {
    var result = false
    val fileName: String
    val fileDir: String
    val divide = name.lastIndexOf(File.separator)
    if (name.endsWith(File.separator)) {
        fileName = name
        fileDir = ""
    } else if (name.contains(File.separator)) {
        fileName = name.substring(divide + 1)
        // For "fonts/a.json", fileName is "a.json" and fileDir is "fonts", which is the name minus
        // the file part and its separator.
        fileDir = name.substring(0, name.length - fileName.length - 1)
    } else {
        fileDir = ""
        fileName = name
    }
    // A null listing leaves result false.
    list(fileDir)?.forEach { if (it == fileName) result = true }
    return result
}
