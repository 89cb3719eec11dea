package app.billing;

import ch.valneza.inapp.domain.billing.MswBillingManagerImpl;

import com.android.billingclient.api.ConsumeParams;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.Arrays;

import tv.melsadex.android.exoplayer2.offline.DownloadService;
import tv.melsadex.android.exoplayer2.source.ads.AdPlaybackState;
import tv.melsadex.android.exoplayer2.source.ads.AdsMediaSource;
import tv.melsadex.android.exoplayer2.util.Assertions;

/**
 * kind chooses how target and arg are cast. 0 consumes a purchase, 1 reports a prepared download
 * helper, 2 updates the download service, and any other value applies an ad playback state.
 */
public final class ConsumeOrDownloadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ConsumeOrDownloadTask(int i, Object obj, Object obj2) {
        kind = i;
        target = obj;
        arg = obj2;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final MswBillingManagerImpl manager = (MswBillingManagerImpl) target;
                String purchaseToken = (String) arg;

                // Throws NullPointerException before building params when the manager is null.
                manager.getClass();
                ConsumeParams build = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                // The consume result goes to ItemClickListener, which forwards the token and
                // response code to the manager's updates listener.
                manager.billingClient.consumeAsync(build, new ItemClickListener(manager));
                return;

            case 1:
                final DownloadHelper helper = (DownloadHelper) target;
                DownloadHelper.Callback callback = (DownloadHelper.Callback) arg;
                DefaultTrackSelector.Parameters parameters = DownloadHelper.DEFAULT_TRACK_SELECTOR_PARAMETERS;
                helper.getClass();
                callback.onPrepared(helper);
                return;

            case 2:
                final DownloadService.DownloadManagerHelper managerHelper = (DownloadService.DownloadManagerHelper) target;
                DownloadService service = (DownloadService) arg;

                DownloadService.a(service, managerHelper.downloadManager.getCurrentDownloads());
                return;

            default:
                AdsMediaSource.ComponentListener componentListener = (AdsMediaSource.ComponentListener) target;
                AdPlaybackState adPlaybackState = (AdPlaybackState) arg;

                // Once the listener is stopped, a late ad state is dropped without effect.
                if (!componentListener.stopped) {
                    AdsMediaSource adsMediaSource = componentListener.this$0;
                    AdPlaybackState adPlaybackState2 = adsMediaSource.adPlaybackState;

                    // The first ad state sizes the holders per ad group, each group starting
                    // empty.
                    if (adPlaybackState2 == null) {
                        adsMediaSource.adMediaSourceHolders = new AdsMediaSource.AdMediaSourceHolder[adPlaybackState.adGroupCount][];
                        // All groups share one zero-length array. Nothing can be written into it,
                        // so sharing is harmless.
                        Arrays.fill(adsMediaSource.adMediaSourceHolders, (Object) new AdsMediaSource.AdMediaSourceHolder[0]);
                    } else {
                        // Later states must keep the same ad group count, otherwise checkState
                        // throws.
                        Assertions.checkState(adPlaybackState.adGroupCount == adPlaybackState2.adGroupCount);
                    }
                    // Stored before the two updates, which read the new state.
                    adsMediaSource.adPlaybackState = adPlaybackState;
                    adsMediaSource.maybeUpdateAdMediaSources();
                    adsMediaSource.maybeUpdateSourceInfo();
                    return;
                }
        }
    }
}
