package app.billing;

import ch.valneza.inapp.domain.billing.MswBillingManagerImpl;
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController;
import ch.valneza.unity.piano.domain.entitlement.PianoJWTTokensUpdaterListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import tv.melsadex.android.exoplayer2.Player;
import tv.melsadex.android.exoplayer2.g0_2;
import tv.melsadex.android.exoplayer2.offline.Downloader;
import tv.melsadex.android.exoplayer2.offline.ProgressiveDownloader;
import tv.melsadex.android.exoplayer2.trackselection.TrackSelectionParameters;
import tv.melsadex.android.exoplayer2.upstream.cache.CacheWriter;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

/**
 * The single target is cast to a different type by each callback. The creator must pass the type
 * its callback expects.
 */
public final class ItemClickListener implements ConsumeResponseListener, PianoJWTTokensUpdaterListener, ListenerSet.Event, CacheWriter.ProgressListener {

    public final Object target;

    public ItemClickListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void invoke(Object obj) {
        Player.EventListener listener = (Player.EventListener) obj;
        int i = g0_2.K;
        listener.onTrackSelectionParametersChanged((TrackSelectionParameters) this.target);
    }

    /**
     * Forwards the purchase token together with the consume response code.
     */
    @Override
    public final void onConsumeResponse(BillingResult billingResult, String str) {
        ((MswBillingManagerImpl) this.target).updatesListener.onConsumeFinished(str, billingResult.getResponseCode());
    }

    @Override
    public final void onProgress(long j, long j2, long j3) {
        Downloader.ProgressListener progressListener = ((ProgressiveDownloader) this.target).progressListener;
        if (progressListener != null) {
            // percentage is -1 when the total length is unknown or zero
            progressListener.onProgress(j, j2, j != -1 && j != 0 ? (((float) j2) * 100.0f) / ((float) j) : -1.0f);
        }
    }

    @Override
    public final void repeatContentLoading() {
        // Asks the controller to reload its most recent entitlement.
        PianoEntitlementController.reloadLastEntitlement((PianoEntitlementController) this.target);
    }
}
