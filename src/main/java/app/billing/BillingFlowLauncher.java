package app.billing;

import ch.valneza.inapp.domain.billing.MswBillingManagerImpl;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingFlowLauncher implements Runnable {
    public final MswBillingManagerImpl manager;
    public final ProductDetails productDetails;
    public final String offerId;
    public final String oldPurchaseToken;

    public BillingFlowLauncher(MswBillingManagerImpl manager, ProductDetails productDetails, String offerId, String oldPurchaseToken) {
        this.manager = manager;
        this.productDetails = productDetails;
        this.offerId = offerId;
        this.oldPurchaseToken = oldPurchaseToken;
    }

    @Override
    public final void run() {
        MswBillingManagerImpl a = manager;
        String offerId = this.offerId;
        String oldPurchaseToken = this.oldPurchaseToken;

        a.getClass();
        ProductDetails productDetails = this.productDetails;
        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
        // A product without subscription offers launches no billing flow and reports nothing.
        if (subscriptionOfferDetails != null && !subscriptionOfferDetails.isEmpty()) {
            // the last offer matching the requested offer id wins; without a match the last offer is used
            Iterator<ProductDetails.SubscriptionOfferDetails> it = subscriptionOfferDetails.iterator();
            String str = null;
            while (it.hasNext()) {
                ProductDetails.SubscriptionOfferDetails next = it.next();
                // A null offer id matches only offers that have no id themselves.
                if (offerId == null && next.getOfferId() == null) {
                    str = next.getOfferToken();
                } else if (offerId != null && offerId.equals(next.getOfferId())) {
                    str = next.getOfferToken();
                }
            }
            // Falls back to the last offer's token when nothing matched.
            String offerToken = str != null ? str : (subscriptionOfferDetails.get(subscriptionOfferDetails.size() - 1)).getOfferToken();
            ArrayList arrayList = new ArrayList();

            BillingFlowParams.ProductDetailsParams.Builder newBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            newBuilder.setProductDetails(productDetails);
            newBuilder.setOfferToken(offerToken);
            arrayList.add(newBuilder.build());
            BillingFlowParams.Builder newBuilder2 = BillingFlowParams.newBuilder();
            newBuilder2.setProductDetailsParamsList(arrayList);
            // With an old purchase token the flow replaces that subscription instead of adding a
            // new one.
            if (oldPurchaseToken != null) {
                BillingFlowParams.SubscriptionUpdateParams.Builder newBuilder3 = BillingFlowParams.SubscriptionUpdateParams.newBuilder();
                newBuilder3.setOldPurchaseToken(oldPurchaseToken);
                newBuilder3.setReplaceProrationMode(1);
                newBuilder2.setSubscriptionUpdateParams(newBuilder3.build());
            }

            // The flow is launched from the manager's activity.
            a.billingClient.launchBillingFlow(a.activity, newBuilder2.build());
        }
    }
}
