/*
 * Runs IMA video ads on a player instance taken from the PlayerManager, translating IMA's load,
 * play, pause and stop calls into creating, starting, pausing or releasing that player. Playback
 * state changes come back through onPlayerStateChanged and become IMA callbacks (play, resume,
 * pause, ended, error); ready-and-playing states also start an AdProgressTimer. The active flag
 * gates those callbacks, so nothing is reported for a loaded ad until playAd or play runs.
 * mediaChanged tells a first start (onPlay) from a resume. Content playback is switched off
 * through PlayerControl while an ad plays and back on in stopAd.
 */
package com.longtailvideo.jwplayer.ima;

import android.text.TextUtils;

import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.longtailvideo.jwplayer.core.PlayerControl;
import com.longtailvideo.jwplayer.core.timers.AdProgressTimer;
import com.longtailvideo.jwplayer.playback.PlaybackStateListener;
import com.longtailvideo.jwplayer.player.PlayerInstance;
import com.longtailvideo.jwplayer.player.PlayerManager;

import java.util.ArrayList;
import java.util.List;

public class ImaAdPlayer implements VideoAdPlayer, PlaybackStateListener {
    /**
     * Handed to each AdProgressTimer built in onPlayerStateChanged; nothing in this class assigns
     * it.
     */
    AdProgressListener eventSink;
    public PlayerInstance mediaPlayer;
    /**
     * Set by play and playAd, cleared by loadAd and reset; every callback to IMA is sent only
     * while it is true.
     */
    public boolean active;
    private final List<VideoAdPlayerCallback> callbacks = new ArrayList<>(1);
    /**
     * In milliseconds as read from the player; -1 means no position yet and is the start position
     * startAd passes to createPlayer.
     */
    public long currentPosition = -1;
    private AdProgressTimer progressTimer;
    private AdMediaInfo currentMedia;
    private String currentUrl;
    private long duration = -1;
    /**
     * Set by loadAd when the URL differs from the previous one and consumed by the first
     * ready-and-playing state, which then reports onPlay instead of onResume.
     */
    private boolean mediaChanged = false;
    private final PlayerControl playerControl;
    public final PlayerManager playerManager;

    public ImaAdPlayer(PlayerManager playerManager, PlayerControl playerControl) {
        this.playerControl = playerControl;
        this.playerManager = playerManager;
    }

    @Override
    public void addCallback(VideoAdPlayerCallback callback) {
        callbacks.add(callback);
    }

    /**
     * Releases the player only if the manager's active player is still this one, so a player
     * another component has since taken over is left alone, and mediaPlayer stays set in that
     * case. Clearing position, duration and URL makes the next startAd begin from -1.
     */
    public final void reset() {
        cancelTimer();
        if (mediaPlayer != null && playerManager.getActivePlayer() == mediaPlayer) {
            playerManager.releasePlayer(true);
            mediaPlayer = null;
        }
        currentPosition = -1;
        duration = -1;
        active = false;
        currentUrl = null;
    }

    /**
     * With no player (after reset), one is recreated from currentUrl; content is disabled before
     * playWhenReady is set, and the resulting ready state in onPlayerStateChanged fires onPlay or
     * onResume.
     */
    public final void play() {
        active = true;
        if (mediaPlayer == null) {
            startAd(currentUrl);
        }
        playerControl.setContentEnabled(false);

        if (mediaPlayer != null) {
            mediaPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public VideoProgressUpdate getAdProgress() {
        VideoProgressUpdate progress;
        // A duration of -1 means the player does not know the length yet, so IMA gets
        // VIDEO_TIME_NOT_READY until then.
        if (active && mediaPlayer != null && mediaPlayer.getDuration() != -1) {
            currentPosition = mediaPlayer.getPosition();
            duration = mediaPlayer.getDuration();
            progress = new VideoProgressUpdate(currentPosition, duration);
        } else {
            progress = VideoProgressUpdate.VIDEO_TIME_NOT_READY;
        }
        // Each polled update is also pushed to the callbacks through onAdProgress, whichever
        // branch produced it.
        for (VideoAdPlayerCallback callback : callbacks) {
            callback.onAdProgress(currentMedia, progress);
        }
        return progress;
    }

    @Override
    public int getVolume() {
        float volume = mediaPlayer != null ? mediaPlayer.getVolume() : 0;
        // Scales the player's 0..1 volume to IMA's 0..100 by truncation, e.g. 0.555 gives 55; with
        // no player it reports 0.
        return (int)(volume*100);
    }

    @Override
    public void loadAd(AdMediaInfo adMediaInfo, AdPodInfo adPodInfo) {
        adMediaInfo.getUrl();
        currentMedia = adMediaInfo;
        // Loading is not playing: clearing active keeps state changes during loading from
        // producing IMA callbacks until playAd.
        active = false;
        // Reloading the same URL leaves mediaChanged false, so its first ready state counts as a
        // resume.
        mediaChanged = !adMediaInfo.getUrl().equals(currentUrl);
        startAd(adMediaInfo.getUrl());
    }

    @Override
    public void pauseAd(AdMediaInfo adMediaInfo) {
        currentMedia = adMediaInfo;
        // Pauses only while the manager's active URL is still this ad's, so content that has
        // replaced the ad is not paused; TextUtils.equals also copes with a null active URL.
        if (mediaPlayer != null && currentUrl != null && TextUtils.equals(currentUrl, playerManager.getActiveUrl())) {
            mediaPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void playAd(AdMediaInfo adMediaInfo) {
        active = true;
        currentMedia = adMediaInfo;
        play();
    }

    @Override
    public void release() {
        currentMedia = null;
        mediaChanged = false;
        reset();
    }

    @Override
    public void removeCallback(VideoAdPlayerCallback callback) {
        callbacks.remove(callback);
    }

    @Override
    public void stopAd(AdMediaInfo adMediaInfo) {
        currentMedia = adMediaInfo;
        // Content is re-enabled before the ad player is torn down by reset.
        playerControl.setContentEnabled(true);
        reset();
    }

    @Override
    public final void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // 2 stops the progress timer, 3 plays or pauses the ad, 4 ends it
        switch (playbackState) {
            case 2:
                cancelTimer();
                break;
            case 3:
                if (playWhenReady) {
                    // The first ready-and-playing state after a new URL fires onPlay and tells
                    // PlayerControl the ad started; mediaChanged is cleared even when inactive.
                    if (mediaChanged) {
                        mediaChanged = false;
                        if (active) {
                            for (VideoAdPlayerCallback callback : callbacks) {
                                callback.onPlay(currentMedia);
                            }
                            playerControl.onAdPlaybackStarted();
                        }
                    } else if (active) {
                        for (VideoAdPlayerCallback callback : callbacks) {
                            callback.onResume(currentMedia);
                        }
                    }
                    // The timer is built lazily and reused across states; cancelTimer nulls it, so
                    // after a pause a new timer is bound to the current mediaPlayer.
                    if (progressTimer == null) {
                        progressTimer = new AdProgressTimer(mediaPlayer, eventSink);
                    }
                    progressTimer.start();
                } else {
                    if (active) {
                        for (VideoAdPlayerCallback callback : callbacks) {
                            callback.onPause(currentMedia);
                        }
                    }
                    cancelTimer();
                }
                break;
            case 4:
                cancelTimer();
                if (active) {
                    for (VideoAdPlayerCallback callback : callbacks) {
                        callback.onEnded(currentMedia);
                    }
                }
                break;
        }
    }

    @Override
    public final void onPlayerError(Exception e) {
        e.printStackTrace();
        // Errors are printed always but passed to IMA only while the ad is active.
        if (active) {
            for (VideoAdPlayerCallback callback : callbacks) {
                callback.onError(currentMedia);
            }
        }
    }

    /**
     * Releases whatever player the manager has active (content or an earlier ad) before creating
     * the ad player at currentPosition, then registers this object so that player's state changes
     * and errors arrive here.
     */
    private void startAd(String url) {
        currentUrl = url;
        if (playerManager.getActivePlayer() != null) {
            playerManager.releasePlayer(true);
        }
        mediaPlayer = playerManager.createPlayer(currentUrl, false, currentPosition, false, -1, null, 1f);
        if (mediaPlayer != null) {
            // notifyVolumeChanged sends only while active, so when called from loadAd this reports
            // nothing.
            notifyVolumeChanged(playerControl.getVolume());
            mediaPlayer.getEventHub().addListener(this);
        }
    }

    private void notifyVolumeChanged(int volume) {
        if (active) {
            for (VideoAdPlayerCallback callback : callbacks) {
                callback.onVolumeChanged(currentMedia, volume);
            }
        }
    }

    public final void cancelTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    /**
     * mediaPlayer is dereferenced unchecked, so this must only be called while an ad player
     * exists; the player gets 0 or 1 and IMA gets 0 or 100, matching getVolume's scale.
     */
    public final void setMuted(boolean muted) {
        mediaPlayer.setVolume(muted ? 0 : 1);
        notifyVolumeChanged(muted ? 0 : 100);
    }
}
