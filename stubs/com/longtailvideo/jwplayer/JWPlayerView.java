/* Stand-in for JW Player (com.longtailvideo.jwplayer), which no registry here serves: written from the app's callers. */
package com.longtailvideo.jwplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.core.PlayerState;
import com.longtailvideo.jwplayer.events.FullscreenEvent;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandler;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;
import java.util.ArrayList;
import java.util.List;

/**
 * A player view that takes the calls and plays nothing: it keeps its set-up and playlist, stays
 * IDLE, shows nothing and sends no playback or ad events. Fullscreen changes are passed to the
 * fullscreen handler and listeners, as the app asks for them.
 */
public class JWPlayerView extends FrameLayout {
    private PlayerConfig config = new PlayerConfig.Builder().build();
    private boolean controls;
    private int currentCaptions;
    private boolean fullscreen;
    private boolean mute;
    private FullscreenHandler fullscreenHandler;
    private final List<VideoPlayerEvents.OnFullscreenListener> fullscreenListeners = new ArrayList<>();

    public JWPlayerView(Context context) {
        super(context);
    }

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JWPlayerView(Context context, PlayerConfig config) {
        super(context);
        this.config = config;
    }

    public void setup(PlayerConfig config) {
        this.config = config;
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void load(List<PlaylistItem> playlist) {
        config = new PlayerConfig.Builder().playlist(playlist).build();
    }

    public void play() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public PlayerState getState() {
        return PlayerState.IDLE;
    }

    public double getPosition() {
        return 0;
    }

    public double getDuration() {
        return 0;
    }

    public boolean getMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void skipAd() {
    }

    public boolean getControls() {
        return controls;
    }

    public void setControls(boolean controls) {
        this.controls = controls;
    }

    public int getCurrentCaptions() {
        return currentCaptions;
    }

    public void setCurrentCaptions(int currentCaptions) {
        this.currentCaptions = currentCaptions;
    }

    public boolean getFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(boolean fullscreen, boolean allowRotation) {
        if (this.fullscreen == fullscreen) {
            return;
        }
        this.fullscreen = fullscreen;
        if (fullscreenHandler != null) {
            if (fullscreen) {
                fullscreenHandler.onFullscreenRequested();
            } else {
                fullscreenHandler.onFullscreenExitRequested();
            }
        }
        for (VideoPlayerEvents.OnFullscreenListener listener : new ArrayList<>(fullscreenListeners)) {
            listener.onFullscreen(new FullscreenEvent(fullscreen));
        }
    }

    public void setFullscreenHandler(FullscreenHandler handler) {
        fullscreenHandler = handler;
    }

    public void initializeSurface() {
    }

    public void destroySurface() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void addOnFullscreenListener(VideoPlayerEvents.OnFullscreenListener listener) {
        fullscreenListeners.add(listener);
    }

    public void removeOnFullscreenListener(VideoPlayerEvents.OnFullscreenListener listener) {
        fullscreenListeners.remove(listener);
    }

    // Playback and ad listeners are taken and never called: nothing plays.

    public void addOnReadyListener(VideoPlayerEvents.OnReadyListener listener) {
    }

    public void removeOnReadyListener(VideoPlayerEvents.OnReadyListener listener) {
    }

    public void addOnPlayListener(VideoPlayerEvents.OnPlayListener listener) {
    }

    public void removeOnPlayListener(VideoPlayerEvents.OnPlayListener listener) {
    }

    public void addOnPauseListener(VideoPlayerEvents.OnPauseListener listener) {
    }

    public void removeOnPauseListener(VideoPlayerEvents.OnPauseListener listener) {
    }

    public void addOnCompleteListener(VideoPlayerEvents.OnCompleteListener listener) {
    }

    public void removeOnCompleteListener(VideoPlayerEvents.OnCompleteListener listener) {
    }

    public void addOnTimeListener(VideoPlayerEvents.OnTimeListener listener) {
    }

    public void removeOnTimeListener(VideoPlayerEvents.OnTimeListener listener) {
    }

    public void addOnSeekedListener(VideoPlayerEvents.OnSeekedListener listener) {
    }

    public void removeOnSeekedListener(VideoPlayerEvents.OnSeekedListener listener) {
    }

    public void addOnFirstFrameListener(VideoPlayerEvents.OnFirstFrameListener listener) {
    }

    public void removeOnFirstFrameListener(VideoPlayerEvents.OnFirstFrameListener listener) {
    }

    public void addOnErrorListener(VideoPlayerEvents.OnErrorListener listener) {
    }

    public void removeOnErrorListener(VideoPlayerEvents.OnErrorListener listener) {
    }

    public void addOnSetupErrorListener(VideoPlayerEvents.OnSetupErrorListener listener) {
    }

    public void removeOnSetupErrorListener(VideoPlayerEvents.OnSetupErrorListener listener) {
    }

    public void addOnAdPlayListener(AdvertisingEvents.OnAdPlayListener listener) {
    }

    public void removeOnAdPlayListener(AdvertisingEvents.OnAdPlayListener listener) {
    }

    public void addOnAdCompleteListener(AdvertisingEvents.OnAdCompleteListener listener) {
    }

    public void removeOnAdCompleteListener(AdvertisingEvents.OnAdCompleteListener listener) {
    }

    public void addOnAdPauseListener(AdvertisingEvents.OnAdPauseListener listener) {
    }

    public void removeOnAdPauseListener(AdvertisingEvents.OnAdPauseListener listener) {
    }

    public void addOnAdSkippedListener(AdvertisingEvents.OnAdSkippedListener listener) {
    }

    public void removeOnAdSkippedListener(AdvertisingEvents.OnAdSkippedListener listener) {
    }

    public void addOnAdErrorListener(AdvertisingEvents.OnAdErrorListener listener) {
    }

    public void removeOnAdErrorListener(AdvertisingEvents.OnAdErrorListener listener) {
    }
}
