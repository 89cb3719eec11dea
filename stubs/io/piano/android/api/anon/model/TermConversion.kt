/* Stand-in for the Piano API client (io.piano.android.api), which no registry here serves: written from the app's callers. */
package io.piano.android.api.anon.model

/** A conversion of a term; the stand-in client never returns one. */
data class TermConversion(val termConversionId: String? = null, val type: String? = null)
