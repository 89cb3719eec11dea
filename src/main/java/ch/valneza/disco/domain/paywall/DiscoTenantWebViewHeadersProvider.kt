/*
 * Exposes Piano WebView headers to the tenant interface; when no PianoWebViewUtils is injected,
 * headersMap is null rather than an empty map.
 */
package ch.valneza.disco.domain.paywall

import ch.valneza.unity.domain.usecases.app.TenantWebViewHeadersProvider
import ch.valneza.unity.piano.misc.PianoWebViewUtils

import javax.inject.Inject

class DiscoTenantWebViewHeadersProvider @Inject constructor(val pianoWebViewUtils: PianoWebViewUtils?) :
    TenantWebViewHeadersProvider {

  override val headersMap: Map<String, String>? get() = pianoWebViewUtils?.getPianoWebViewHeaders()

}
