package ch.valneza.unity.domain.misc.audio

import android.content.Context
import android.media.AudioManager

/**
 * A class that implements Android audio focus best practices for apps that play media.
 *
 * How to use instructions:
 * 1. Create and keep an instance of this object in your activity
 * 2. When you are going to start playing, call `tryToGetAudioFocus()` to request it.
 *    If the request is granted, `mAudioFocus` becomes `AUDIO_FOCUSED` and you can play.
 *    Otherwise something else has the audio focus at the moment so you should
 *    wait until you get the focus.
 * 3. To receive changes to focus, make your class implement `AudioFocusHandler.OnAudioFocusChangeListener`.
 *    This way your code gets notified when you stop or start having the audio focus (as a result of an incoming
 *    phone call, message, or similar)
 * 4. In your `onPause()` method, make sure you call `giveUpAudioFocus()` so you let other apps play (and so when
 *    your activity comes back you can re-acquire via `tryToGetAudioFocus()`
 */
class AudioFocusHandler(ctx: Context, // the audio focus listener.
                        // It will be notified of audio focus changes.
                        private val mOnAudioFocusChangeListener: OnAudioFocusChangeListener?) : AudioManager.OnAudioFocusChangeListener {
    /**
     * The current focus state: one of AUDIO_NO_FOCUS_NO_DUCK, AUDIO_NO_FOCUS_CAN_DUCK or AUDIO_FOCUSED.
     */
    var mAudioFocus = AUDIO_NO_FOCUS_NO_DUCK

    // a reference to the system's audio manager
    private val audioManager: AudioManager

    /** Call this method when your activity goes away. It lets go of audio focus.  */
    fun giveUpAudioFocus() {
        // Failures are only logged; the state stays unchanged when abandoning throws or is not
        // granted.
        try {
            if (mAudioFocus == AUDIO_FOCUSED
                    && audioManager.abandonAudioFocus(this) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                mAudioFocus = AUDIO_NO_FOCUS_NO_DUCK
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Any other focus change code is ignored and leaves the state and listener untouched.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> { // We have the audio focus now.
                mAudioFocus = AUDIO_FOCUSED
                // Notify the listener
                mOnAudioFocusChangeListener?.onAudioFocusChange(AUDIO_FOCUSED)
            }
            // Only the can-duck loss maps to AUDIO_NO_FOCUS_CAN_DUCK; transient and permanent
            // losses both become AUDIO_NO_FOCUS_NO_DUCK.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK, AudioManager.AUDIOFOCUS_LOSS -> { // We have lost audio focus, but we can keep going as long as
                // we pause playback and lower the volume.
                // We don't hold audio focus while paused.
                val transientDuck: Boolean = focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
                val mAudioFocusCompat = if (transientDuck) AUDIO_NO_FOCUS_CAN_DUCK else AUDIO_NO_FOCUS_NO_DUCK
                mAudioFocus = mAudioFocusCompat
                // Notify the listener
                mOnAudioFocusChangeListener?.onAudioFocusChange(mAudioFocusCompat)
            }
        }
    }

    /** Call this method whenever your app goes on foreground. It will try to retrieve audio focus.  */
    fun tryToGetAudioFocus() {
        try {
            // Skipping the request when already focused avoids a duplicate request to the audio
            // manager.
            if (mAudioFocus == AUDIO_FOCUSED) {
                return
            }
            val audioFocusRequestorResult = audioManager.requestAudioFocus(this,
                    // Use the music stream.
                    AudioManager.STREAM_MUSIC,
                    // Request permanent focus.
                    AudioManager.AUDIOFOCUS_GAIN)
            // A denied request leaves the state as it was, so the caller must wait for a later
            // AUDIOFOCUS_GAIN callback.
            if (audioFocusRequestorResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                mAudioFocus = AUDIO_FOCUSED
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    interface OnAudioFocusChangeListener {
        /**
         * This callback will be invoked whenever the audio focus changes.
         *
         * @param focusChange the new focus state.
         */
        fun onAudioFocusChange(focusChange: Int)
    }

    companion object {
        const val AUDIO_NO_FOCUS_NO_DUCK = 0
        const val AUDIO_NO_FOCUS_CAN_DUCK = 1
        const val AUDIO_FOCUSED = 2
    }

    /**
     * The application context is used so the handler does not hold on to the passed activity.
     */
    init {

        // get the audio focus service.
        audioManager = ctx.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }
}
