package ch.valneza.disco.config

import android.content.Context

/**
 * App-wide constants that depend on the installed package.
 */
object AppConfig {

    /**
     * The authority of the app's FileProvider, declared in the manifest under the same name.
     */
    fun getAuthorities(context: Context): String = "${context.packageName}.fileprovider"
}
