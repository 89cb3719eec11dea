package app.billing;

import android.os.Bundle;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.common.collect.ImmutableList;

import timber.log.Timber;

import tv.melsadex.android.exoplayer2.Bundleable;
import tv.melsadex.android.exoplayer2.Timeline;
import tv.melsadex.android.exoplayer2.util.BundleUtil;

/**
 * One object serves three unrelated callbacks; none of them keeps state.
 */
public final class AckAndBundleListener implements AcknowledgePurchaseResponseListener, Id3Decoder.FramePredicate, Bundleable.Creator {
    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // The acknowledge result is only logged. A failed response code triggers nothing else.
        Timber.i("acknowledgePurchase: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
    }

    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        Id3Decoder.FramePredicate predicate = Id3Decoder.NO_FRAMES_PREDICATE;
        return false;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        Timeline timeline = Timeline.EMPTY;
        Bundleable.Creator creator = Timeline.Window.CREATOR;

        int[] intArray;
        // Windows and periods are read from the binders stored under field keys 0 and 1. Field key
        // 2 holds the window index order.
        ImmutableList windows = Timeline.fromBundleListRetriever(creator, BundleUtil.getBinder(bundle, Timeline.keyForField(0)));
        ImmutableList periods = Timeline.fromBundleListRetriever(Timeline.Period.CREATOR, BundleUtil.getBinder(bundle, Timeline.keyForField(1)));
        int[] storedIndices = bundle.getIntArray(Timeline.keyForField(2));
        if (storedIndices == null) {
            // no stored order: use the identity order
            int size = windows.size();
            // With three windows this yields {0, 1, 2}.
            intArray = new int[size];
            for (int i = 0; i < size; i++) {
                intArray[i] = i;
            }
        } else {
            // The stored array is used as is. Its length is not checked against the window count.
            intArray = storedIndices;
        }
        return new Timeline.RemotableTimeline(windows, periods, intArray);
    }
}
