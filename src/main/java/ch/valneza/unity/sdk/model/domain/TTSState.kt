package ch.valneza.unity.sdk.model.domain

/**
 * Playback state of the article's text-to-speech.
 */
enum class TTSState {
    STATE_STOPPED,
    STATE_PLAYING,
    STATE_PAUSED
}
