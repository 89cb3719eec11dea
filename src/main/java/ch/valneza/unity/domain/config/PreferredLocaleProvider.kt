/*
 * Supplies a locale through a read-only property that may be null.
 */
package ch.valneza.unity.domain.config

import java.util.Locale

interface PreferredLocaleProvider {
    val locale: Locale?
}
