/*
 * Plays a fixed list of ad URLs one after another through the AdPlaybackController, with no
 * offsets or content positions. The constructor requests and starts the first URL, each resumeAds
 * call moves on to the next, and release pushes the index past the end so no further ad starts;
 * the other checks return fixed values.
 */
package com.longtailvideo.jwplayer.ima;

import com.longtailvideo.jwplayer.media.ads.AdPosition;
import com.longtailvideo.jwplayer.media.ads.AdvertisingBase;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.List;

final class StaticUrlAdScheduler implements AdScheduler {
    private AdPlaybackController adController;
    private String[] adUrls;
    private int index = 0;

    /**
     * At least one URL is required, since the first one is requested at once.
     */
    public StaticUrlAdScheduler(AdPlaybackController manager, String... urls) {
        adController = manager;
        adUrls = urls;
        playAdAt(0);
    }

    @Override
    public final boolean onContentPlay() {
        return true;
    }

    @Override
    public final void onContentComplete() {
        //do nothing
    }

    @Override
    public final void setAdSchedule(AdvertisingBase ad, List<PlaylistItem> playlist) {

    }

    @Override
    public final boolean hasPostRoll() {
        return false;
    }

    @Override
    public final boolean canContinueContent() {
        // True once the last URL is reached, e.g. with three URLs indexes 0 and 1 give false and 2
        // gives true.
        return index > adUrls.length - 2;
    }

    @Override
    public final boolean isPostRollStarted() {
        return false;
    }

    @Override
    public final boolean isPreRollPlaying() {
        return false;
    }

    @Override
    public final void resumeAds() {
        // The index may pass the end, after which nothing more is requested and content can always
        // continue.
        index++;
        if (index < adUrls.length) {
            playAdAt(index);
        }
    }

    @Override
    public final void removeNextAd() {

    }

    @Override
    public final void onCuePoints(List<Float> cuePoints) {

    }

    @Override
    public final void release() {
        index = adUrls.length;
    }

    private void playAdAt(int index) {
        // Requested as an API ad with an empty offset, then started immediately.
        adController.requestAdWithoutParams(adUrls[index], AdPosition.API, "");
        adController.startAd();
    }

}
