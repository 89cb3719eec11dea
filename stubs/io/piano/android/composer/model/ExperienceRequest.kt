/* Stand-in for the Piano composer SDK (io.piano.android.composer), which no registry here serves: written from the app's callers. */
package io.piano.android.composer.model

/** What an experience is asked with: tags, custom variables, referrer. */
class ExperienceRequest private constructor(
    val isDebug: Boolean,
    val tags: List<String>,
    val customVariables: Map<String, String>,
    val referer: String?
) {
    class Builder {
        private var debug = false
        private var tags: List<String> = emptyList()
        private var customVariables: Map<String, String> = emptyMap()
        private var referer: String? = null

        fun debug(debug: Boolean) = apply { this.debug = debug }

        fun tags(tags: List<String>) = apply { this.tags = tags }

        fun setCustomVariables(customVariables: Map<String, String>) = apply { this.customVariables = customVariables }

        fun referer(referer: String) = apply { this.referer = referer }

        fun build() = ExperienceRequest(debug, tags, customVariables, referer)
    }
}
