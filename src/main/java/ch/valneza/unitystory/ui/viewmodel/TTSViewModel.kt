/*
 * Drives text-to-speech playback of one article through TTSManager and publishes playback state
 * and speed as LiveData. ttsClick moves between stopped, playing and paused. The playing state is
 * set only when the manager's callback reports onStart, while stop, error and audio-focus-loss
 * callbacks lead into stopTTS and pauseTTS. setTTSArticle stores the article that later start and
 * resume calls pass to the manager. onCleared shuts the engine down with destroy set to true.
 */
package ch.valneza.unitystory.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ch.valneza.unity.domain.usecases.app.tts.TTSCallback
import ch.valneza.unity.domain.usecases.app.tts.TTSManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.TTSSpeed
import ch.valneza.unity.sdk.model.domain.TTSState

import javax.inject.Inject

class TTSViewModel @Inject constructor(
    private val ttsManager: TTSManager,
) : ViewModel() {

    private val _ttsState = MutableLiveData<TTSState>()

    private val _ttsSpeed = MutableLiveData<TTSSpeed>()
    val ttsSpeed: LiveData<TTSSpeed> = _ttsSpeed

    private var ttsArticle: UnityArticle? = null
    val ttsState: LiveData<TTSState> = _ttsState

    /**
     * setValue is used instead of postValue so observers see STOPPED and the stored speed
     * immediately; this requires the main thread.
     */
    init {
        _ttsState.value = TTSState.STATE_STOPPED
        _ttsSpeed.value = ttsManager.getTTSSpeedPreference()
        setTTSCallback()
    }

    /**
     * Shuts the TTS engine down for good when this [TTSViewModel] is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        shutDownTTS(true)
    }

    private fun continueTTS() {
        ttsManager.resumeTTS(ttsArticle)
    }

    private fun setTTSCallback() {
        // The callbacks update state with postValue, so the manager may call them from a
        // background thread.
        ttsManager.setTTSCallback(object : TTSCallback {

            override fun onStart() {
                _ttsState.postValue(TTSState.STATE_PLAYING)
            }

            override fun onStop() {
                stopTTS()
            }

            override fun onInitSuccess() {}

            override fun onInitFail() {}

            override fun onAudioFocusLoss() {
                pauseTTS()
            }

            override fun onError() {
                stopTTS()
            }
        })
    }

    private fun startTTS() {
        ttsManager.startTTS(ttsArticle)
    }

    fun pauseTTS() {
        if (ttsManager.isPlaying()) {
            _ttsState.postValue(TTSState.STATE_PAUSED)
            ttsManager.pauseTTS()
        }
    }

    fun stopTTS() {
        _ttsState.postValue(TTSState.STATE_STOPPED)
        ttsManager.stopTTS()
    }

    fun setTTSArticle(article: UnityArticle) {
        ttsArticle = article
        ttsManager.initTTS()
    }

    fun shutDownTTS(destroy: Boolean = false) {
        ttsManager.shutdown(destroy)
        _ttsState.postValue(TTSState.STATE_STOPPED)
    }

    fun ttsSpeedClick() {
        // Cycles NORMAL, FAST, VERY_FAST, SLOW and back to NORMAL; an unset speed also maps to
        // NORMAL.
        val speed = when (_ttsSpeed.value) {
            TTSSpeed.NORMAL ->
                TTSSpeed.FAST
            TTSSpeed.FAST ->
                TTSSpeed.VERY_FAST
            TTSSpeed.VERY_FAST ->
                TTSSpeed.SLOW
            else ->
                TTSSpeed.NORMAL
        }
        _ttsSpeed.value = speed
        ttsManager.updateSpeed(speed)
        // While playing, a pause followed by a resume restarts playback after the speed change.
        // Otherwise only updateSpeed is called.
        if (ttsManager.isPlaying()) {
            ttsManager.pauseTTS()
            ttsManager.resumeTTS(ttsArticle)
        }
    }

    /**
     * When playing, passing shouldPauseIfNeeded as false stops instead of pausing; any other
     * state, including null, does nothing.
     */
    fun ttsClick(shouldPauseIfNeeded: Boolean = true) {
        when (_ttsState.value) {
            TTSState.STATE_STOPPED ->
                startTTS()
            TTSState.STATE_PLAYING ->
                if (shouldPauseIfNeeded) pauseTTS() else stopTTS()
            TTSState.STATE_PAUSED ->
                continueTTS()
            else -> {}
        }
    }

    /**
     * Assigning the current value back re-emits it so observers run again; this must be called on
     * the main thread.
     */
    fun refreshTTSStateSubscribers() {
        _ttsState.value = _ttsState.value
    }
}
