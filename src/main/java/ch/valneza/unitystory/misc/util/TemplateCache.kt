/*
 * Process-wide in-memory cache of template text, keyed by asset path. loadTemplate reads the asset
 * only when the path is not yet cached, then stores a non-null result for later calls.
 */
package ch.valneza.unitystory.misc.util

import android.content.Context
import ch.valneza.unitysdk.misc.extensions.getStringFromAssets
import java.util.HashMap

/**
 * Helper class which stores and returns (if available) previously loaded templates.
 *
 * Note: use it as a singleton!
 */
object TemplateCache {
    private val templatesCache = HashMap<String, String>()

    private fun getTemplate(type: String): String? {
        return templatesCache[type]
    }

    private fun putTemplate(
        type: String?,
        template: String?
    ) {
        // Null results are not stored, so a failed read is retried on every call.
        if (type != null && template != null) {
            templatesCache[type] = template
        }
    }

    fun loadTemplate(context: Context, name: String): String? {
        var template: String? = getTemplate(name)
        if (template == null) {
            template = context.getStringFromAssets(name)
            putTemplate(name, template)
        }
        return template
    }
}
