/* Stand-in for Restring (dev.b3nedikt.restring), which no registry here serves: written from the app's callers. */
package dev.b3nedikt.restring

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import java.util.Locale

/**
 * Keeps the strings and plurals that the app sets, per locale, and hands them out in place of the
 * app's own string resources of the same name, for the locale that is set. A name with no string
 * set falls back to the resource.
 */
object Restring {
    private val strings = HashMap<Locale, MutableMap<String, CharSequence>>()
    private val quantityStrings = HashMap<Locale, MutableMap<String, Map<PluralKeyword, CharSequence>>>()
    private var currentLocale: Locale = Locale.getDefault()

    @JvmStatic
    fun init(context: Context) {
    }

    @JvmStatic
    fun getLocale(): Locale = currentLocale

    @JvmStatic
    fun setLocale(locale: Locale) {
        currentLocale = locale
    }

    @JvmStatic
    fun putStrings(locale: Locale, strings: Map<String, CharSequence>) {
        this.strings.getOrPut(locale) { HashMap() }.putAll(strings)
    }

    @JvmStatic
    fun putQuantityStrings(locale: Locale, quantityStrings: Map<String, Map<PluralKeyword, CharSequence>>) {
        this.quantityStrings.getOrPut(locale) { HashMap() }.putAll(quantityStrings)
    }

    @JvmStatic
    fun wrapContext(wrapper: Context): Context = object : ContextWrapper(wrapper) {
        private val wrappedResources by lazy { wrapResources(wrapper, wrapper.resources) }

        override fun getResources(): Resources = wrappedResources
    }

    @JvmStatic
    fun wrapResources(context: Context, resources: Resources): Resources =
        if (resources is RestringResources) resources else RestringResources(resources)

    internal fun getText(name: String): CharSequence? = strings[currentLocale]?.get(name)

    internal fun getQuantityText(name: String, quantity: Int): CharSequence? {
        val plurals = quantityStrings[currentLocale]?.get(name) ?: return null
        val keyword = when (quantity) {
            0 -> PluralKeyword.ZERO
            1 -> PluralKeyword.ONE
            2 -> PluralKeyword.TWO
            else -> PluralKeyword.OTHER
        }
        return plurals[keyword] ?: plurals[PluralKeyword.OTHER]
    }
}

/** The app's resources, with the strings that Restring keeps in place of string resources. */
@Suppress("DEPRECATION")
internal class RestringResources(private val base: Resources) :
    Resources(base.assets, base.displayMetrics, base.configuration) {

    private fun entryName(id: Int): String? = try {
        base.getResourceEntryName(id)
    } catch (e: NotFoundException) {
        null
    }

    override fun getText(id: Int): CharSequence =
        entryName(id)?.let { Restring.getText(it) } ?: base.getText(id)

    override fun getText(id: Int, def: CharSequence?): CharSequence? =
        entryName(id)?.let { Restring.getText(it) } ?: base.getText(id, def)

    override fun getString(id: Int): String = getText(id).toString()

    override fun getString(id: Int, vararg formatArgs: Any?): String = String.format(getString(id), *formatArgs)

    override fun getQuantityText(id: Int, quantity: Int): CharSequence =
        entryName(id)?.let { Restring.getQuantityText(it, quantity) } ?: base.getQuantityText(id, quantity)

    override fun getQuantityString(id: Int, quantity: Int): String = getQuantityText(id, quantity).toString()

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String =
        String.format(getQuantityString(id, quantity), *formatArgs)
}
