/*
 * Schedules IMA ad breaks against content playback for a playlist. loadAdsForItem builds a queue
 * of ScheduledAdBreak from the item's unplayed breaks, falling back to the general Advertising
 * schedule, sorted by offset, with percentage offsets held in percentAds until the content
 * duration is known. onContentPlay starts a ProgressPollerThread that every 500 ms posts
 * checkContentProgress to the handler; that method requests an ad ten seconds before its offset
 * through playAd, starts it at the offset through playNextAd, and rebuilds the queue after a seek.
 * adStarted marks a request sent and adInProgress an ad playing; complete, skipped and error
 * events clear both, and AdBreakTracker keeps played breaks from being queued again.
 */
package com.longtailvideo.jwplayer.ima;

import android.os.Handler;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.longtailvideo.jwplayer.core.clock.ContentClock;
import com.longtailvideo.jwplayer.core.events.dispatch.EventDispatcher;
import com.longtailvideo.jwplayer.core.events.types.AdEventType;
import com.longtailvideo.jwplayer.core.events.types.PlayerEventType;
import com.longtailvideo.jwplayer.events.AdCompleteEvent;
import com.longtailvideo.jwplayer.events.AdErrorEvent;
import com.longtailvideo.jwplayer.events.AdSkippedEvent;
import com.longtailvideo.jwplayer.events.PlaylistItemEvent;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;
import com.longtailvideo.jwplayer.media.ads.AdBreak;
import com.longtailvideo.jwplayer.media.ads.AdPosition;
import com.longtailvideo.jwplayer.media.ads.AdSource;
import com.longtailvideo.jwplayer.media.ads.Advertising;
import com.longtailvideo.jwplayer.media.ads.AdvertisingBase;
import com.longtailvideo.jwplayer.media.ads.AdvertisingException;
import com.longtailvideo.jwplayer.media.ads.VMAPAdvertising;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

// Offsets are in milliseconds; -1 marks a pre-roll and -2 a post-roll.
public class ImaPlaylistScheduler implements AdScheduler, AdvertisingEvents.OnAdCompleteListener, AdvertisingEvents.OnAdErrorListener,
        AdvertisingEvents.OnAdSkippedListener, VideoPlayerEvents.OnPlaylistItemListener {
    private static final String TAG = "o";
    private final ContentProgressProvider progressProvider;
    /**
     * Set by setAdSchedule and loadAdsForItem; buildAdQueue and hasPostRoll do nothing until it is
     * true.
     */
    private boolean scheduled;
    /**
     * Head is the next break to request and play; a concurrent queue because the poller thread
     * reads it while the handler thread and event listeners change or replace it.
     */
    private Queue<ScheduledAdBreak> pendingAds;
    /**
     * Volatile because the poller thread reads it unlocked; true from playNextAd until complete,
     * skip, error or resumeAds.
     */
    private volatile boolean adInProgress;
    private ScheduledAdBreak currentAd;
    private final ContentClock clock;
    private final EventDispatcher<AdEventType> adEvents;
    /**
     * Set by any ad error; playNextAd refuses to start anything until playAd clears it with the
     * next request.
     */
    private boolean adErrored;
    private final AdPlaybackController adController;
    /**
     * True once a request for the head break is sent; playAd sends no further request while it is
     * set.
     */
    private boolean adStarted;
    /**
     * Cue points are reported once per queue; cleared whenever the queue is rebuilt so the new
     * offsets are reported again.
     */
    private boolean listSent;
    private final EventDispatcher<PlayerEventType> playlistEvents;
    private final Handler handler;
    /**
     * Breaks whose offset contains "%"; they wait here until the clock reports a positive
     * duration.
     */
    private List<ScheduledAdBreak> percentAds;
    /**
     * Every scheduled break of the item in offset order, used to rebuild pendingAds after a seek;
     * locked on itself because the poller thread scans it in hasUnplayedAds.
     */
    private ArrayList<ScheduledAdBreak> allAds;
    /**
     * Content time in seconds at the previous checkContentProgress, compared with the new time to
     * detect seeks.
     */
    private float lastPosition;
    /**
     * Seconds; polls run about 500 ms apart, so a jump of more than 2 s between two of them is
     * treated as a seek.
     */
    private final float seekThreshold;
    private AdvertisingBase advertising;
    private List<PlaylistItem> playlist;
    private ProgressPollerThread watcherThread;
    private AdBreakTracker adBreakTracker;
    private boolean postRollStarted;

    public ImaPlaylistScheduler(AdPlaybackController manager, ContentProgressProvider contentProgressProvider, ContentClock contentClock,
                                EventDispatcher<AdEventType> events,
                                EventDispatcher<PlayerEventType> listEvents, Handler viewHandler, AdBreakTracker adTracker) {
        pendingAds = new ConcurrentLinkedQueue<>();
        percentAds = new ArrayList<>();
        allAds = new ArrayList<>();
        lastPosition = 0;
        seekThreshold = 2.0F;
        adController = manager;
        progressProvider = contentProgressProvider;
        clock = contentClock;
        adEvents = events;
        playlistEvents = listEvents;
        handler = viewHandler;
        listEvents.addListener(PlayerEventType.PLAYLIST_ITEM, this);
        events.addListener(AdEventType.AD_COMPLETE, this);
        events.addListener(AdEventType.AD_ERROR, this);
        events.addListener(AdEventType.AD_SKIPPED, this);
        adBreakTracker = adTracker;
    }

    /**
     * Every caller checks that the queue has a head first. Breaks sharing the current break's
     * offset are flagged as part of the same break, e.g. two breaks at 30000 ms play as one break
     * with newAdBreak false for the second.
     */
    private synchronized void playNextAd() {
        if (!adInProgress && !adErrored) {
            ScheduledAdBreak nextAd = pendingAds.peek();

            // An ad at the same offset as the current one belongs to the same break
            if (currentAd != null && nextAd != null && (float) currentAd.offset == nextAd.offset) {
                adController.newAdBreak = false;
            } else {
                adController.newAdBreak = true;
            }

            // Marked played before starting so a later rebuild for a seek or item change does not
            // queue it again.
            adBreakTracker.markPlayed(nextAd.adBreak);
            adInProgress = true;
            adController.startAd();
            currentAd = pendingAds.poll();
        }
    }

    @Override
    public final boolean canContinueContent() {
        ScheduledAdBreak next = pendingAds.peek();
        // Content may not resume while a post-roll is current or a pre-roll waits at the head.
        return !(currentAd != null && currentAd.offset == -2.0F)
                && !(next != null && next.offset == -1.0F);
    }

    private void reportCuePoints() {
        List<Float> cuePoints = new ArrayList<>();
        for (ScheduledAdBreak vastSchedule : pendingAds) {
            float offset = vastSchedule.offset;
            // Only mid-rolls have a real position; pre-rolls and post-rolls are skipped
            if (offset >= 0) {
                // Milliseconds become seconds, e.g. 30000 gives 30.0.
                cuePoints.add(offset / 1000.0f);
            }
        }
        adController.setCuePoints(cuePoints);
    }

    /**
     * Once the clock gives a positive duration, each percentage break gets its offset through
     * resolveOffset, both lists are sorted and merged into a fresh pendingAds, and the breaks join
     * allAds; listSent is cleared so the merged offsets are reported as cue points.
     */
    private void resolvePercentAds() {
        long videoLength = clock.getDuration();
        if (videoLength > 0) {
            for (ScheduledAdBreak percentAd : percentAds) {
                percentAd.resolveOffset(videoLength);
            }
            List<ScheduledAdBreak> currentAds = sortAdsByOffset(new ArrayList<>(pendingAds));
            percentAds = sortAdsByOffset(percentAds);
            pendingAds = mergeAdLists(currentAds, percentAds);
            synchronized (allAds) {
                allAds.addAll(percentAds);
                Collections.sort(allAds);
            }
            percentAds.clear();
            listSent = false;
        }
    }

    /**
     * Keeps polling while breaks are queued, waiting for a duration, or still unplayed in allAds;
     * checks are posted to the handler only when no ad is playing, and an interrupt from
     * loadAdsForItem or release ends the loop through the InterruptedException from sleep.
     */
    public final class ProgressPollerThread extends Thread {
        private ProgressPollerThread() {
        }

        @Override
        public final void run() {
            try {
                while (!pendingAds.isEmpty() || !percentAds.isEmpty() || hasUnplayedAds()) {
                    if (!adInProgress) {
                        handler.post(new Runnable() {
                            @Override
                            public final void run() {
                                checkContentProgress();
                            }
                        });
                    }
                    Thread.sleep(500);
                }
            } catch (InterruptedException e) {
                // Interrupted: stop polling
            }
        }
    }

    private void buildAdQueue(int index) {
        // Runs only when scheduling is on and the queue is empty, so a queue already built for
        // this item is kept.
        if (scheduled && pendingAds.isEmpty()) {

            List<ScheduledAdBreak> sortedAds = new ArrayList<>();

            List<AdBreak> schedule = null;
            if (playlist != null) {
                schedule = playlist.get(index).getAdSchedule();
                if (schedule != null) {
                    ArrayList<AdBreak> list = new ArrayList<AdBreak>();
                    for (AdBreak ad : schedule) {
                        if (!adBreakTracker.hasPlayed(ad)) {
                            list.add(ad);
                        }
                    }
                    schedule = list;
                }
                //If there weren't any ad breaks for this item, use general advertising
                if ((schedule == null || schedule.size() == 0) && advertising instanceof Advertising) {
                    schedule = ((Advertising) advertising).getSchedule();
                }
                if (schedule != null) {
                    for (AdBreak baseAdSchedule : schedule) {
                        ScheduledAdBreak ad = new ScheduledAdBreak(baseAdSchedule);
                        String offset = ad.adBreak.getOffset();
                        // Percentage offsets are deferred; all others are resolved at once against
                        // the clock's current duration.
                        if (offset != null && offset.contains("%")) {
                            percentAds.add(ad);
                        } else {
                            ad.resolveOffset(clock.getDuration());
                            sortedAds.add(ad);
                        }
                    }
                }
            }

            Collections.sort(sortedAds);
            synchronized (allAds) {
                allAds.clear();
                allAds.addAll(sortedAds);
            }
            // Reset so the first poll of the new item measures its jump from 0.
            lastPosition = 0;

            sortAdsByOffset(allAds);
            pendingAds = new ConcurrentLinkedQueue<>(sortedAds);
            ScheduledAdBreak preRoll;
            // A pre-roll is requested straight away so it can start when content play is
            // requested.
            if ((preRoll = pendingAds.peek()) != null && preRoll.offset == -1.0F) {
                playAd(preRoll);
            }
        }

    }

    void checkContentProgress() {
        VideoProgressUpdate update = progressProvider.getContentProgress();
        // Until content time is known there is nothing to compare offsets against.
        if (update == VideoProgressUpdate.VIDEO_TIME_NOT_READY) {
            return;
        }
        if (!percentAds.isEmpty()) {
            resolvePercentAds();
            reportCuePoints();
        }
        if (update != VideoProgressUpdate.VIDEO_TIME_NOT_READY) {
            float newPosition = update.getCurrentTime();
            float delta = Math.abs(newPosition - lastPosition);
            // Seek: the scan over sorted allAds keeps the last offset at or before the new
            // position in ms and sets post-rolls aside. With breaks at -1, 30000 and 60000 and a
            // seek to 45 s, ad ends at 30000 and the queue becomes the unplayed breaks at 30000
            // and 60000, then the post-rolls, so the latest skipped mid-roll still plays. If ad
            // stays -1 (only a pre-roll or nothing passed), the queue is kept.
            if (delta > seekThreshold) {
                List<ScheduledAdBreak> staticAds = new ArrayList<>();
                newPosition *= 1000;
                float ad = -1;
                for (int i = 0; i < allAds.size(); i++) {
                    ScheduledAdBreak midAd = allAds.get(i);
                    if (midAd.offset == -2.0F) {
                        staticAds.add(midAd);
                    } else if (midAd.offset <= newPosition) {
                        ad = midAd.offset;
                    } else {
                        break;
                    }
                }
                if (ad != -1) {
                    pendingAds.clear();
                    for (int i = 0; i < allAds.size(); i++) {
                        ScheduledAdBreak midAd = allAds.get(i);
                        if (midAd.offset != -2.0F && midAd.offset >= ad && !adBreakTracker.hasPlayed(midAd.adBreak)) {
                            pendingAds.add(midAd);
                        }
                    }
                    for (int i = 0; i < staticAds.size(); i++) {
                        pendingAds.add(staticAds.get(i));
                    }
                }
            }
            lastPosition = update.getCurrentTime();
            ScheduledAdBreak adToPlay;
            if ((adToPlay = pendingAds.peek()) != null) {
                // Example: at 20 s of content the request for a break at 30000 ms goes out (20000
                // + 10000 >= 30000), and playNextAd starts it once the time reaches 30 s. A
                // post-roll is compared with the content duration, so it is requested in the last
                // 10 s but started only by onContentComplete.
                float currentPosition = update.getCurrentTime() * 1000 + 10000; // request the ad 10 seconds ahead
                float adPosition = adToPlay.offset;
                if (adToPlay.offset == -2.0F) {
                    adPosition = update.getDuration() * 1000;
                }
                if (currentPosition >= adPosition) {
                    playAd(adToPlay);
                }
                if (adToPlay.offset != -2.0F && update.getCurrentTime() * 1000 >= adToPlay.offset) {
                    playNextAd();
                }
            }
        }
    }

    @Override
    public final boolean hasPostRoll() {
        // Scans the whole queue, since a post-roll sits behind any remaining mid-rolls.
        if (!scheduled || pendingAds.isEmpty()) {
            return false;
        }
        Iterator<ScheduledAdBreak> iterator = pendingAds.iterator();
        while (iterator.hasNext()) {
            ScheduledAdBreak next = iterator.next();
            if (next.offset == -2.0F) {
                return true;
            }
        }
        return false;

    }

    @Override
    public final boolean isPreRollPlaying() {
        return currentAd != null && currentAd.offset == -1.0F;
    }

    @Override
    public final void setAdSchedule(AdvertisingBase ad, List<PlaylistItem> playlist) {
        if (ad instanceof VMAPAdvertising) {
            throw new AdvertisingException("VMAP Advertisements must be scheduled on the ImaPlaylistScheduler!");
        }
        if (playlist != null) {
            for (PlaylistItem item : playlist) {
                if (item.getAdSchedule() != null) {
                    for (AdBreak schedule : item.getAdSchedule()) {
                        if (schedule.getSource() != AdSource.IMA) {
                            throw new AdvertisingException("You are not allowed to mix regular VAST Ads and IMA VAST Ads!");
                        }
                    }
                }
            }

        }
        advertising = ad;
        this.playlist = playlist;
        scheduled = true;
    }

    /**
     * Keeps the poller alive while any break of the item is unplayed, even with an empty queue, so
     * a seek back can refill the queue from allAds.
     */
    private boolean hasUnplayedAds() {
        synchronized (allAds) {
            if (!allAds.isEmpty()) {
                for (ScheduledAdBreak preRoll : allAds) {
                    if (!adBreakTracker.hasPlayed(preRoll.adBreak)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private synchronized void playAd(ScheduledAdBreak adToPlay) {
        if (!adStarted) {
            adErrored = false;
            // Only the first tag URL of the break is requested.
            String url = adToPlay.adBreak.getTag().get(0);
            AdPosition adPos;
            float offset = adToPlay.offset;
            if (offset == -1.0F) {
                adPos = AdPosition.PRE;
            } else if (offset == -2.0F) {
                adPos = AdPosition.POST;
            } else {
                adPos = AdPosition.MID;
            }
            // Mid-rolls send whole seconds: 95500 ms is cast to 95500 and integer-divided to 95;
            // pre- and post-rolls send the position's name.
            String offsetStr = adPos == AdPosition.MID ? Integer.toString((int) offset / 1000) : adPos.toString();
            adController.requestAd(url, adPos, offsetStr, adToPlay.adBreak.getCustomParams());
            adStarted = true;
        }
    }

    @Override
    public final void onContentComplete() {
        // Starts a post-roll only if it is at the head of the queue; mid-rolls still queued here
        // are left untouched.
        if (scheduled && !pendingAds.isEmpty()) {
            ScheduledAdBreak adToPlay = pendingAds.peek();
            if (adToPlay != null && adToPlay.offset == -2.0F) {
                playNextAd();
                postRollStarted = true;
            }
        }
    }

    @Override
    public final void removeNextAd() {
        // Drops the head without starting it or marking it played in the tracker.
        pendingAds.poll();
    }

    @Override
    public void onAdComplete(AdCompleteEvent event) {
        adInProgress = false;
        adStarted = false;
    }

    @Override
    public void onAdError(AdErrorEvent event) {
        // A request sent whose ad never started playing: the head is the break that failed and is
        // dropped. Otherwise the head is dropped only if it equals currentAd.
        boolean requestFailed = adStarted && !adInProgress;
        adInProgress = false;
        adStarted = false;
        adErrored = true;
        if (currentAd != null || requestFailed) {
            if (!pendingAds.isEmpty() && (requestFailed || pendingAds.peek().equals(currentAd))) {
                pendingAds.poll();
            }
        }
    }

    @Override
    public void onAdSkipped(AdSkippedEvent event) {
        // A skipped ad is handled like a completed one
        onAdComplete(new AdCompleteEvent(event.getClient(), event.getCreativeType(), event.getTag()));
    }

    @Override
    public void onPlaylistItem(PlaylistItemEvent event) {
        loadAdsForItem(event.getIndex());
    }

    /**
     * Insertion sort into a new list; the input is not changed. Post-rolls (-2) are appended in
     * arrival order, and every other break goes before the first entry with an offset at least its
     * own, which -2 never is. Input 60000, -2, 30000, -1 gives -1, 30000, 60000, -2.
     */
    private static List<ScheduledAdBreak> sortAdsByOffset(List<ScheduledAdBreak> vastSchedules) {
        List<ScheduledAdBreak> list = new ArrayList<>();
        for (ScheduledAdBreak adToSchedule : vastSchedules) {
            if (list.isEmpty() || adToSchedule.offset == -2.0F) {
                list.add(adToSchedule);
                continue;
            }
            boolean added = false;
            for (int i = 0; i < list.size(); i++) {
                if ((float) adToSchedule.offset <= list.get(i).offset) {
                    list.add(i, adToSchedule);
                    added = true;
                    break;
                }
            }
            if (!added) {
                list.add(adToSchedule);
            }
        }
        return list;
    }

    @Override
    public final boolean isPostRollStarted() {
        return postRollStarted;
    }

    public final void loadAdsForItem(int index) {
        // The queue and the controller's ads are always cleared; the flags and the poller are
        // reset only when the item has breaks or the advertising client is IMA.
        pendingAds.clear();
        adController.resetAds();
        // Reset the state when this item has ad breaks or IMA advertising is set
        if (playlist != null && playlist.get(index).getAdSchedule() != null && playlist.get(index).getAdSchedule().size() > 0 ||
                advertising != null && advertising.getClient() == AdSource.IMA) {
            adInProgress = false;
            adStarted = false;
            scheduled = true;
            listSent = false;
            currentAd = null;
            if (watcherThread != null) {
                watcherThread.interrupt();
                watcherThread = null;
            }
        }

        try {
            // Advertising errors while building are printed and not passed on, leaving the item
            // without ads.
            buildAdQueue(index);
        } catch (AdvertisingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void resumeAds() {
        // With the flags cleared, a break already due is requested and started at once, e.g. a
        // second break at the same offset or a second post-roll.
        adInProgress = false;
        adStarted = false;
        if (isAdDue()) {
            ScheduledAdBreak next = pendingAds.peek();
            playAd(next);
            playNextAd();
        }
    }

    /**
     * Two post-rolls in a row are always due; otherwise the head is due within 250 ms of the
     * clock, e.g. position 29800 and offset 30000 gives 30050 >= 30000. A pre-roll (-1) is always
     * due, a lone post-roll never.
     */
    public final boolean isAdDue() {
        ScheduledAdBreak next = pendingAds.peek();
        if (currentAd != null && next != null) {
            if (currentAd.offset == -2.0F && next.offset == -2.0F) {
                return true;
            }
        }
        return next != null && clock.getPosition() + 250 >= next.offset && next.offset != -2.0F;
    }

    @Override
    public final boolean onContentPlay() {
        // Content may start only if no ad plays and, before a poller exists, no requested pre-roll
        // waits at the head.
        boolean readyForContent = !adInProgress;
        if (!percentAds.isEmpty()) {
            resolvePercentAds();
        }
        if (!pendingAds.isEmpty()) {
            if (watcherThread == null && adStarted && pendingAds.peek().offset == -1.0F) {
                readyForContent = false;
            }
            if (!listSent) {
                reportCuePoints();
                listSent = true;
            }
            if (pendingAds.peek().offset == -1.0F) {
                playNextAd();
            }
        }
        // The poller is (re)started while any work remains, including breaks still waiting for a
        // duration.
        if (!pendingAds.isEmpty() || !percentAds.isEmpty()) {
            if (watcherThread == null || !watcherThread.isAlive()) {
                watcherThread = new ProgressPollerThread();
                watcherThread.start();
            }
        }
        return readyForContent;
    }

    /**
     * Merges two lists sorted by offset, with -1 first and -2 last; ties go to currentAds. Current
     * -1, 60000, -2 and percent 30000 give -1, 30000, 60000, -2.
     */
    private static Queue<ScheduledAdBreak> mergeAdLists(List<ScheduledAdBreak> currentAds, List<ScheduledAdBreak> percentAds) {
        Queue<ScheduledAdBreak> allAds = new ConcurrentLinkedQueue<>();
        int adPos = 0;
        int pendingPos = 0;
        int perPos = 0;
        while (adPos < currentAds.size() + percentAds.size()) {
            if (pendingPos < currentAds.size() && perPos < percentAds.size()) {
                ScheduledAdBreak current = currentAds.get(pendingPos);
                ScheduledAdBreak percent = percentAds.get(perPos);
                if (current.offset == -1.0F || percent.offset == -2.0F || current.offset >= 0 && (float) current.offset <= percent.offset) {
                    allAds.add(current);
                    pendingPos++;
                } else if (percent.offset == -1.0F || current.offset == -2.0F || percent.offset >= 0 && (float) current.offset > percent.offset) {
                    allAds.add(percent);
                    perPos++;
                }
            } else if (pendingPos < currentAds.size()) {
                allAds.add(currentAds.get(pendingPos));
                pendingPos++;
            } else if (perPos < percentAds.size()) {
                allAds.add(percentAds.get(perPos));
                perPos++;
            }
            ++adPos;
        }
        return allAds;
    }

    @Override
    public final void release() {
        adEvents.removeListener(AdEventType.AD_ERROR, this);
        adEvents.removeListener(AdEventType.AD_COMPLETE, this);
        adEvents.removeListener(AdEventType.AD_SKIPPED, this);
        playlistEvents.removeListener(PlayerEventType.PLAYLIST_ITEM, this);
        if (watcherThread != null) {
            watcherThread.interrupt();
            watcherThread = null;
        }
    }

    @Override
    public final void onCuePoints(List<Float> cuePoints) { }
}
