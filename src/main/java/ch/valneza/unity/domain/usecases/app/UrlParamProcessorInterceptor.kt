/*
 * Single-method hook that receives a parsed URI and returns a possibly rewritten one.
 */
package ch.valneza.unity.domain.usecases.app

import android.net.Uri

fun interface UrlParamProcessorInterceptor {
    fun processUrlParams(uri: Uri): Uri
}
