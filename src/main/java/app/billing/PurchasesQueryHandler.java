package app.billing;

import ch.valneza.inapp.domain.billing.MswBillingManagerImpl;
import ch.valneza.inapp.domain.billing.MswBillingManagerImpl.PurchaseQueryScope;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * First stage of the purchase query, covering in-app purchases. Subscriptions follow when
 * supported.
 */
public final class PurchasesQueryHandler implements PurchasesResponseListener {

    public final PurchaseQueryScope outer;
    public final long startTime;

    public PurchasesQueryHandler(PurchaseQueryScope scope, long startTime) {
        outer = scope;
        this.startTime = startTime;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        MswBillingManagerImpl mswBillingManagerImpl = outer.owner;
        mswBillingManagerImpl.getClass();
        ArrayList arrayList = new ArrayList();
        // A failed in-app query adds nothing but does not stop the subscription query.
        if (billingResult.getResponseCode() == 0) {
            arrayList.addAll(list);
        }
        boolean subscriptionsSupported = mswBillingManagerImpl.areSubscriptionsSupported();
        long j = startTime;
        // The list and start time are handed on so both results are reported together.
        if (subscriptionsSupported) {
            // in-app purchases are collected; subscriptions are queried next
            QueryPurchasesParams.Builder newBuilder = QueryPurchasesParams.newBuilder();
            newBuilder.setProductType("subs");
            mswBillingManagerImpl.billingClient.queryPurchasesAsync(newBuilder.build(), new PurchasesQueryCallback(mswBillingManagerImpl, j, arrayList));
        } else {
            // Logs whether the in-app query succeeded before reporting.
            if (billingResult.getResponseCode() == 0) {
                Timber.i("Skipped subscription purchases query since they are not supported");
            } else {
                Timber.d("queryPurchases() got an error response code: " + billingResult.getResponseCode());
            }
            Timber.i("Querying purchases elapsed time: " + (System.currentTimeMillis() - j) + "ms");
            // Without subscription support only the in-app result and its response code are
            // reported.
            mswBillingManagerImpl.processQueryResult(billingResult.getResponseCode(), arrayList);
        }
    }
}
