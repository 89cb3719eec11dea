package app.billing;

import ch.valneza.inapp.domain.billing.MswBillingManagerImpl;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import timber.log.Timber;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.source.TrackGroupArray;
import tv.melsadex.android.exoplayer2.trackselection.TrackSelectionArray;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

/**
 * The three untyped fields are cast differently by each callback, so the creator must match the
 * callback in use.
 */
public final class SkuDetailsResponder implements ProductDetailsResponseListener, ListenerSet.Event {

    public final Object first;
    public final Object second;
    public final Object third;

    public SkuDetailsResponder(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * invoke requires an EventTime, a TrackGroupArray and a TrackSelectionArray in field order.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onTracksChanged((AnalyticsListener.EventTime) this.first, (TrackGroupArray) this.second, (TrackSelectionArray) this.third);
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        MswBillingManagerImpl mswBillingManagerImpl = (MswBillingManagerImpl) this.first;
        // second is passed as the old purchase token and third as the offer id. This is the
        // reverse of the launcher's parameter order.
        String str = (String) this.second;
        String str2 = (String) this.third;
        mswBillingManagerImpl.getClass();
        Timber.d("onSkuDetailsResponse " + billingResult.getResponseCode() + " results " + list);
        // Only the first product of a successful, non-empty response is used. Errors and empty
        // results are only logged.
        if (billingResult.getResponseCode() == 0 && list.size() > 0) {
            BillingFlowLauncher launchBillingFlowRunnable = new BillingFlowLauncher(mswBillingManagerImpl, (ProductDetails) list.get(0), str2, str);
            // Launches at once when connected. Otherwise the launch runs via
            // startServiceConnection.
            if (mswBillingManagerImpl.isServiceConnected) {
                launchBillingFlowRunnable.run();
            } else {
                mswBillingManagerImpl.startServiceConnection(launchBillingFlowRunnable);
            }
        }
    }
}
