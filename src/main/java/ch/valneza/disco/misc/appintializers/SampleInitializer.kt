/*
 * Installs a URL interceptor on UrlParamsProcessor at startup so that the URLs it handles get
 * extra parameters.
 */
package ch.valneza.disco.misc.appintializers

import android.app.Application
import android.net.Uri
import ch.valneza.unity.disco.base.misc.utils.UrlProcessing
import ch.valneza.unity.domain.usecases.app.UrlParamProcessorInterceptor
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor
import javax.inject.Inject

class SampleInitializer @Inject constructor(
    private val urlParamsProcessor: UrlParamsProcessor
) : AppInitializer {
    override fun init(application: Application) {
        // Each incoming Uri is turned into a string, passed through
        // UrlProcessing.addParametersToUrl, and parsed back into a Uri that is returned to the
        // processor.
        urlParamsProcessor.urlParamProcessorInterceptor = UrlParamProcessorInterceptor {
            val processedUrl = UrlProcessing.addParametersToUrl(it.toString())
            return@UrlParamProcessorInterceptor Uri.parse(processedUrl)
        }
    }
}
