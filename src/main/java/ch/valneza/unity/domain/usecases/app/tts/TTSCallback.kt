/*
 * Listener for TTS manager events; pause and the download dialog config default to a no-op and
 * null.
 */
package ch.valneza.unity.domain.usecases.app.tts

interface TTSCallback {
    fun onInitSuccess()
    fun onInitFail()
    fun onStart()
    fun onPause() {}
    fun onStop()
    fun onError()
    fun onAudioFocusLoss()
    fun getDownloadTTSLangDialogConfig(): DownloadTTSLangDialogConfig? = null
}
