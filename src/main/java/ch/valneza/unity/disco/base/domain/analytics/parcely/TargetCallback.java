/*
 * Single callback object that stores one untyped target and serves five callback interfaces
 * covering player events, DRM errors, metrics logging and tracking. Each method casts target to
 * the type its own path needs.
 */
package ch.valneza.unity.disco.base.domain.analytics.parcely;

import ch.valneza.unity.disco.base.domain.analytics.parcely.lib.ParamsCallback;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.util.EventDispatcher;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;

import java.util.Map;

import tv.melsadex.android.exoplayer2.ExoPlayerImplInternal;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.g0_2;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final class TargetCallback implements ParamsCallback, EventDispatcher.Event,
        MetricsLoggerClient.EngagementMetricsLoggerInterface, ExoPlayerImplInternal.PlaybackInfoUpdateListener,
        ListenerSet.Event {
    public final Object target;

    public TargetCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        ((AnalyticsListener) obj).onDrmKeysRemoved(eventTime);
    }

    /**
     * Wraps the raw bytes with Event.ofData and sends them through target as a Transport.
     */
    @Override
    public void logEvent(byte[] bArr) {
        ((Transport) this.target).send(Event.ofData(bArr));
    }

    @Override
    public void onPlaybackInfoUpdate(ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate) {
        g0_2 player = (g0_2) this.target;
        int i = g0_2.K;
        // getClass here only forces a NullPointerException if target is null. The update is then
        // wrapped with the player in a PlayerRunnable of kind 2 and posted through player.e
        // instead of being handled inline.
        player.getClass();
        player.e.post(new tasks.PlayerRunnable(2, player, playbackInfoUpdate));
    }

    @Override
    public void sendTo(Object obj) {
        // Target holds the Exception, and the listener passed in receives it as a DRM session
        // manager error.
        Exception exc = (Exception) this.target;
        ((DefaultDrmSessionEventListener) obj).onDrmSessionManagerError(exc);
    }

    @Override
    public void trackingParams(Map map) {
        // Delegates the tracking params to ParselyAnalyticsHelper.logEngagementEvent, with target
        // used as the helper.
        ParselyAnalyticsHelper.logEngagementEvent((ParselyAnalyticsHelper) this.target, map);
    }
}
