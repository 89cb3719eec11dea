/*
 * Reads an article aloud with Android TextToSpeech, split into chunks by ttsUtils. initTTS must
 * run first; onInit applies language, pitch and saved speed, then reports success or failure to
 * the callback given to setTTSCallback. startTTS prepares the chunks and queues them from index 0,
 * using each chunk's index as its utterance id. The engine's progress events update currentChunk,
 * so pauseTTS can stop and resumeTTS can restart from the chunk that was playing, while stopTTS
 * resets to the beginning. Audio focus is requested before playback and released on pause.
 */
package ch.valneza.unity.domain.usecases.app.tts

import android.app.Application
import android.media.AudioManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.audio.AudioFocusHandler
import ch.valneza.unity.domain.misc.utils.TTSUtils
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.TTSSpeed
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class TTSManager @Inject constructor(
    private val app: Application,
    private val ttsUtils: TTSUtils,
    private val unityDomainConfig: UnityDomainConfig
) : UtteranceProgressListener(), TextToSpeech.OnInitListener, AudioFocusHandler.OnAudioFocusChangeListener {

    private val audioFocusHandler = AudioFocusHandler(app, this)

    private var tts: TextToSpeech? = null
    /**
     * Utterance id of the chunk last started, kept as a string; "0" is the start position that
     * stopTTS restores.
     */
    private var currentChunk = "0"
    private var chunks: List<String>? = null

    private var ttsCallback: TTSCallback? = null

    var isInitialised = false

    private fun fireInitCallback(status: Int) {
        when (status) {
            TextToSpeech.SUCCESS -> ttsCallback?.onInitSuccess()
            else -> ttsCallback?.onInitFail()
        }
    }

    /**
     * Index 0 flushes whatever the engine has queued, and later indices append; resuming at chunk
     * 3 therefore appends, relying on pauseTTS having stopped the engine.
     */
    private fun getTTSQueueMode(position: Int): Int {
        return if (position == 0) TextToSpeech.QUEUE_FLUSH else TextToSpeech.QUEUE_ADD
    }

    private fun buildParamsBundle(utteranceId: Int): Bundle {
        return Bundle().apply {
            putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_MUSIC)
            putInt(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId)
        }
    }

    private fun buildParamsMap(utteranceId: Int): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_MUSIC.toString())
            put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId.toString())
        }
    }

    /**
     * Speaks the chunks from position onward on a background coroutine after asking for audio
     * focus.
     */
    private fun playChunks(position: Int) {
        if (chunks.isNullOrEmpty()) return

        GlobalScope.launch {
            audioFocusHandler.tryToGetAudioFocus()

            chunks?.forEachIndexed { index, chunk ->
                if (index >= position) speakChunk(chunk, index)
            }
        }
    }

    fun getTTSSpeedPreference(): TTSSpeed = ttsUtils.getTTSSpeedPreference()

    fun initTTS() {
        if (tts == null) {
            tts = TextToSpeech(app, this).apply {
                setOnUtteranceProgressListener(this@TTSManager)
            }
        }
    }

    fun isPlaying(): Boolean {
        return tts?.isSpeaking ?: false
    }

    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange == 0 || focusChange == 1)
            ttsCallback?.onAudioFocusLoss()
    }

    /**
     * Only the final chunk's completion reports a stop: with 4 chunks, utterance "3" triggers
     * onStop, while "0" to "2" do nothing.
     */
    override fun onDone(utteranceId: String?) {
        val chunksCount = chunks?.size ?: 0
        val lastChunkIndex = utteranceId?.toIntOrNull() == chunksCount - 1
        if (lastChunkIndex) {
            ttsCallback?.onStop()
        }
    }

    override fun onError(utteranceId: String?) {
        ttsCallback?.onError()
    }

    private fun setupTTSConfig() {
        setSpeechLanguage()
        tts?.setPitch(1.0f)
        updateSpeed(getTTSSpeedPreference())
    }

    /**
     * isInitialised becomes true on SUCCESS even if configuration threw, and the callback fires
     * for every status.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            try {
                setupTTSConfig()
            } catch (t: Throwable) {
                // Failed to set language - do nothing to avoid crash
            }
            isInitialised = true
        }

        fireInitCallback(status)
    }

    override fun onStart(utteranceId: String?) {
        // The callback fires while currentChunk is still "0" or when the starting utterance
        // matches it; resuming at "2" fires for "2" but not for "3".
        if (currentChunk == "0" || utteranceId == currentChunk) {
            ttsCallback?.onStart()
        }
        if (utteranceId != null) {
            currentChunk = utteranceId
        }
    }

    /**
     * Chunks and currentChunk are kept so that resumeTTS can continue from the same place.
     */
    fun pauseTTS() {
        tts?.stop()
        audioFocusHandler.giveUpAudioFocus()
        ttsCallback?.onPause()
    }

    fun resumeTTS(article: UnityArticle?) {
        // Without prepared chunks this starts over from the article; otherwise it replays from
        // currentChunk, so "2" restarts at the third chunk.
        if (chunks == null || chunks.isNullOrEmpty()) {
            startTTS(article)
        } else {
            val chunkToResumeFrom = currentChunk.toIntOrNull() ?: 0
            playChunks(chunkToResumeFrom)
        }
    }

    fun setTTSCallback(callback: TTSCallback) {
        ttsCallback = callback
    }

    /**
     * destroy also drops the callback; without it, the same callback serves after a later initTTS.
     */
    fun shutdown(destroy: Boolean) {
        stopTTS()
        tts?.shutdown()
        tts = null

        if (destroy)
            ttsCallback = null
    }

    fun startTTS(article: UnityArticle?) {
        // Ignored while the engine is speaking or the article is null; on a new article the chunks
        // are replaced and playback starts from index 0.
        if (tts?.isSpeaking != true && article != null) {
            chunks = ttsUtils.prepareTTSChunks(article)

            if (chunks.isNullOrEmpty()) return

            playChunks(0)
        }
    }

    fun stopTTS() {
        currentChunk = "0"
        pauseTTS()
    }

    private fun setLanguage(): Int {
        // The preferred locale wins over ttsLocale; with no engine the result is -1.
        val locale = unityDomainConfig.preferredLocale?.locale
            ?: unityDomainConfig.ttsLocale

        return tts?.setLanguage(locale) ?: -1
    }

    private fun setSpeechLanguage(): Boolean {
        try {
            // On missing or unsupported language data, the callback may supply a dialog config,
            // which ttsUtils shows; a null config shows nothing.
            when (setLanguage()) {
                TextToSpeech.LANG_MISSING_DATA,
                TextToSpeech.LANG_NOT_SUPPORTED -> {
                    ttsCallback?.getDownloadTTSLangDialogConfig()?.let { languageConfig ->
                        ttsUtils.showDownloadTTSDialog(languageConfig)
                    }
                    return false
                }
            }
        } catch (t: Throwable) {
            // Failed to set language - do nothing to avoid crash
        }

        return true
    }

    private fun speakChunk(chunk: String, index: Int) {
        val mode = getTTSQueueMode(index)

        tts?.speak(chunk, mode, buildParamsBundle(index), index.toString())
    }

    fun updateSpeed(newSpeed: TTSSpeed) {
        // Any speed not listed here gives rate 1.0; the chosen speed is also saved as the
        // preference.
        when (newSpeed) {
            TTSSpeed.SLOW -> tts?.setSpeechRate(0.5f)
            TTSSpeed.FAST -> tts?.setSpeechRate(1.5f)
            TTSSpeed.VERY_FAST -> tts?.setSpeechRate(2f)
            else -> tts?.setSpeechRate(1f)
        }
        ttsUtils.setTTSSpeedPreference(newSpeed)
    }
}
