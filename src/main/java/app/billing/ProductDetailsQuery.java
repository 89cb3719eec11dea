package app.billing;

import ch.valneza.inapp.domain.billing.MswBillingManagerImpl;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class ProductDetailsQuery implements Runnable {
    public final MswBillingManagerImpl manager;
    public final List productIds;
    public final String productType;
    public final ProductDetailsResponseListener listener;

    /**
     * Stored under broader types; run only needs product ids as strings and a response listener.
     */
    public ProductDetailsQuery(MswBillingManagerImpl manager, ArrayList productIds, String productType, ProductDetailsResponseListener responder) {
        this.manager = manager;
        this.productIds = productIds;
        this.productType = productType;
        listener = responder;
    }

    @Override
    public final void run() {
        Timber.d("onSkuDetailsResponse async ");
        ArrayList arrayList = new ArrayList();
        // Builds one entry per id, all with the same product type. Duplicates are passed on and an
        // empty list gives an empty query.
        for (String str : (List<String>) productIds) {
            QueryProductDetailsParams.Product.Builder newBuilder = QueryProductDetailsParams.Product.newBuilder();
            newBuilder.setProductId(str);
            newBuilder.setProductType(productType);
            arrayList.add(newBuilder.build());
        }
        QueryProductDetailsParams.Builder newBuilder2 = QueryProductDetailsParams.newBuilder();
        newBuilder2.setProductList(arrayList);
        QueryProductDetailsParams build = newBuilder2.build();

        // The result arrives asynchronously in the listener, which launches the billing flow.
        manager.billingClient.queryProductDetailsAsync(build, listener);
    }
}
