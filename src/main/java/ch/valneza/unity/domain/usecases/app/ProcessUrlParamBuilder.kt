/*
 * Fills placeholders in a URL template: each added key replaces both {{key}} and ((key)) with its
 * value, and a null value becomes empty.
 */
package ch.valneza.unity.domain.usecases.app

class ProcessUrlParamBuilder(private var url: String) {

    private val params: HashMap<String, String> = HashMap()

    fun add(key: String, value: String?): ProcessUrlParamBuilder {
        // A repeated key overwrites the earlier value.
        params[key] = value ?: ""
        return this
    }

    fun build(): String? {

        // If the specified URL is empty return it
        if (url.isEmpty()) {
            return url
        }

        for (param in params.entries) {
            replace(param.key, param.value)
        }
        return url
    }

    fun replace(target: String, replacement: String) {
        url = url
            .replace("{{$target}}", replacement)
            .replace("(($target))", replacement)
    }

}
