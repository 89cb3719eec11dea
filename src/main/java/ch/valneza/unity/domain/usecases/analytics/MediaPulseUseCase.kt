package ch.valneza.unity.domain.usecases.analytics

import androidx.annotation.AnyThread
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.testing.OpenForTesting
import javax.inject.Inject

@AppScope
@OpenForTesting
class MediaPulseUseCase @Inject constructor(
    private val mediaPulseTracker: MediaPulseTracker
) {

    /**
     * A linked map keeps the order, which matters: whitespace goes first and dots become slashes
     * before repeated slashes are collapsed.
     */
    private val replacementRegex: Map<Regex, String> by lazy {
        linkedMapOf(
            Regex("\\s") to "",
            Regex("\\.") to "/",
            Regex("(?<=[^:\\s])(\\/+\\/)") to "/"
        )
    }

    /**
     * Notify MediaPulse that an audio file has started playing.
     */
    @AnyThread
    fun onAudioPlay() {
        mediaPulseTracker.onAudioPlay()
    }

    /**
     * Notify MediaPulse that the audio file that was playing stopped.
     */
    @AnyThread
    fun onAudioStop() {
        mediaPulseTracker.onAudioStop()
    }

    /**
     * Track a given path in MediaPulse.
     *
     * Alternatively, consider using [trackWithComponents] to build a proper path.
     */
    @AnyThread
    fun track(path: String?) {
        mediaPulseTracker.sendData(path)
    }

    /**
     * Track a given path in MediaPulse that is built from a list of components.
     *
     * Empty components are excluded and the rest are joined by the slash (/) symbol.
     * Whitespace is then removed, dots are replaced by slashes and repeated
     * slashes are collapsed into one.
     */
    @AnyThread
    fun trackWithComponents(vararg components: String) {
        // Empty components are dropped so joining adds no doubled separators. Example: ("news",
        // "", "ch.zh") becomes "news/ch.zh", then "news/ch/zh".
        val nonEmptyStrings: List<String> = components.mapNotNull { if (it.isNotEmpty()) it else null }

        var string = nonEmptyStrings.joinToString(separator = "/")
        replacementRegex.forEach { (regex, replacement) ->
            string = string.replace(regex, replacement)
        }
        track(string)
    }
}
