package ch.valneza.unitystory.misc.util

import android.content.Context

/**
 * Base class that keeps the special logic related to 12App elements.
 */
abstract class TwelveAppTemplateBasedHtmlBuilder(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {
    companion object {
        val TWELWE_APP_PATH = "/12app"
        const val DISPLAY_NONE = "style=\" display: none; \""
    }

    /**
     * Every element type resolves to the 12app folder.
     */
    override fun getResourceSpecialPath(type: String) = TWELWE_APP_PATH
}
