/*
 * Adds two logger overlays on construction and writes the custom variables sent through the Piano
 * compose controller into the Piano overlay. onDestroy detaches that listener.
 */
package ch.valneza.disco.domain.analytics

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.paywall.domain.piano.DiscoPianoComposeController
import com.melrefen.Alvi
import com.melrefen.ILoggerOverlay
import javax.inject.Inject

@ActivityScope
class DiscoPianoEventsUILogger @Inject constructor(private val discoPianoComposeController: DiscoPianoComposeController) {

    private val pianoLogger: ILoggerOverlay = object : ILoggerOverlay() {
        override fun getType() = "Piano"
    }

    init {
        Alvi.getInstance().addLoggerOverlay(pianoLogger, true)
        // storyDetailsLogger lives in the companion, so every instance registers the same object.
        Alvi.getInstance().addLoggerOverlay(storyDetailsLogger, true)
        discoPianoComposeController.setPianoComposeCustomVarsListener {
            pianoLogger.logMessage("\nsendCustomVars. Params:")
            // A null value logs only the header line.
            it?.let { customVars -> pianoLogger.logMessage(customVars) }
        }
    }

    fun onDestroy() {
        discoPianoComposeController.setPianoComposeCustomVarsListener(null)
    }

    companion object {
        val storyDetailsLogger: ILoggerOverlay = object : ILoggerOverlay() {
            override fun getType() = "StoryProf"
        }
    }
}
