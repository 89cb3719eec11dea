package app.billing;

import ch.valneza.inapp.domain.billing.MswBillingManagerImpl;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Second stage of the purchase query. It appends subscription purchases to the in-app purchases
 * already collected.
 */
public final class PurchasesQueryCallback implements PurchasesResponseListener {
    public final long startTime;
    public final MswBillingManagerImpl manager;
    public final ArrayList purchases;

    public PurchasesQueryCallback(MswBillingManagerImpl manager, long startTime, ArrayList purchases) {
        this.manager = manager;
        this.startTime = startTime;
        this.purchases = purchases;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        MswBillingManagerImpl mswBillingManagerImpl = manager;
        long j = startTime;
        ArrayList arrayList = purchases;
        mswBillingManagerImpl.getClass();

        // Elapsed time is measured from the start of the in-app query, so it covers both queries.
        Timber.i("Querying purchases and subscriptions elapsed time: " + (System.currentTimeMillis() - j) + "ms");
        Timber.i("Querying subscriptions result code: " + billingResult.getResponseCode() + " res: " + list.size());
        // On error the in-app purchases are still reported, but without any subscriptions.
        if (billingResult.getResponseCode() == 0) {
            arrayList.addAll(list);
        } else {
            Timber.e("Got an error response trying to query subscription purchases");
        }
        // The code passed on is the subscription query's, even when the in-app query succeeded.
        mswBillingManagerImpl.processQueryResult(billingResult.getResponseCode(), arrayList);
    }
}
