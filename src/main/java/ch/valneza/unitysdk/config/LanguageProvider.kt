package ch.valneza.unitysdk.config

/**
 * Values may be null, so callers must handle keys with no value.
 */
interface LanguageProvider {

    /**
     * Provides URL parameters based on the language setting.
     *
     * @return A map of URL parameters.
     */
    fun getUrlParametersMap(uriString: String): Map<String, String?>

    /**
     * Provides headers based on the language setting.
     *
     * @return A map of headers.
     */
    fun getHeadersMap(): Map<String, String?>
}
