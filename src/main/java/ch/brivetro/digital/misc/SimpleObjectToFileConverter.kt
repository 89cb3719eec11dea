/*
 * Stores one object type as JSON text in files under the app's private files directory, using the
 * given converter for the JSON step. Reads pull the whole file into a string and parse it with the
 * fixed class, while writes serialize the object and overwrite the file in one go. Both directions
 * print and swallow errors, so a missing or unreadable file reads as null.
 */
package ch.brivetro.digital.misc

import android.content.Context
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class SimpleObjectToFileConverter<T> (
    private val context: Context,
   private val  converter: ObjectToStringConverter,
   private val type: Class<T>) {

    @Throws(IOException::class)
    private fun convertStreamToString(inputStream: InputStream): String {
        val stringBuilder = StringBuilder()
        BufferedReader(InputStreamReader(inputStream)).use { reader ->
            var line: String? = null
            // readLine strips line breaks, so each line gets a newline back, and the text may end
            // with an extra newline that Gson treats as whitespace.
            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line).append('\n')
            }
        }
        return stringBuilder.toString()
    }

    private fun getFile(fileName: String): File {
        return File(context.filesDir, fileName)
    }

    fun readObjectFromFile(fileName: String) : T?{
        var obj: T? = null
        try {
            FileInputStream(getFile(fileName)).use { fis ->
                val string = convertStreamToString(fis)
                obj = converter.formString(string, type)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return obj
    }

    /**
     * The bytes use the platform default charset and replace any previous content, because
     * FileOutputStream opens without append.
     */
    fun writeObjectToFile(obj: T, fileName: String) {
        try {
            getFile(fileName).also { file ->
                converter.toString(obj).let { string ->
                    FileOutputStream(file).use { fos -> fos.write(string.toByteArray()) }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
