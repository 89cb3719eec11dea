/*
 * Connects an activity to the Play Billing client and turns its purchase and product data into the
 * app's own models. The constructor builds the client, connects, and on an OK setup tells
 * updatesListener setup is done and queries owned in-app purchases. Work that needs the service
 * (querying, consuming, buying) runs at once when serviceConnected is true, and otherwise is
 * handed to startServiceConnection to run after an OK setup. Purchases from the client and from
 * processQueryResult both pass through purchasesUpdatedListener. It keeps each verified purchase
 * in purchases and reports the whole list to updatesListener as MswPurchase objects. The
 * connection callbacks maintain serviceConnected and billingResponseCode, which the other methods
 * read.
 */
package ch.valneza.inapp.domain.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.billing.BillingFlowLauncher;
import app.billing.ProductDetailsQuery;
import app.billing.PurchasesQueryHandler;

import ch.valneza.inapp.model.MswProductInfo;
import ch.valneza.inapp.model.MswPurchase;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class MswBillingManagerImpl implements MswBillingManager {

    /**
     * Value of billingResponseCode until the first setup callback stores a real code, so
     * getBillingClientResponseCode returns it before setup finishes.
     */
    public static final int BILLING_MANAGER_NOT_INITIALIZED = -1;

    /**
     * Static, so the key given to the most recent constructor applies to every instance;
     * verifyValidSignature throws while the key still contains this marker text.
     */
    public static String publicKey = "CONSTRUCT_YOUR";

    /**
     * Set to null by destroy (only when the client was ready); queryPurchases and
     * processQueryResult check for null, while the other methods call it directly.
     */
    public BillingClient billingClient;
    /**
     * True after an OK setup result and false after a disconnect; each operation reads it to
     * choose between running now and connecting first.
     */
    public boolean serviceConnected;
    public int billingResponseCode = BILLING_MANAGER_NOT_INITIALIZED;
    public final MswBillingUpdatesListener updatesListener;
    public final Activity activity;
    /**
     * Verified purchases held so far: handlePurchase appends to it, processQueryResult clears it,
     * and every report sends the whole list, not just the new entries.
     */
    public final ArrayList<Purchase> purchases = new ArrayList<>();
    /**
     * Created lazily by the first consumeAsync call; tokens are only ever added, so on this
     * instance each token is consumed at most once.
     */
    public HashSet pendingConsumeTokens; // Purchase tokens already scheduled for consumption

    /**
     * Listener to the updates that happen when purchases list was updated
     */
    public final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
            // Only OK reaches updatesListener; a cancel or any other code is logged and the
            // listener is not called.
            switch (billingResult.getResponseCode()) {
                case BillingClient.BillingResponseCode.OK:
                    if (list != null) {
                        for (Purchase purchase : list) {
                            handlePurchase(purchase);
                        }
                    }
                    // Only the first product id of each purchase goes into MswPurchase, and
                    // purchases with no products are skipped; a purchase of products [a, b] is
                    // reported as a.
                    ArrayList<MswPurchase> mswPurchases = new ArrayList<>();
                    for (Purchase purchase : purchases) {
                        if (purchase.getProducts().isEmpty()) {
                            continue;
                        }
                        mswPurchases.add(new MswPurchase(purchase.getProducts().get(0), purchase.getPurchaseTime(), purchase.getPurchaseToken(),purchase.getOrderId(), "Google Play",purchase));
                    }

                    updatesListener.onPurchasesUpdated(mswPurchases);
                    break;
                case BillingClient.BillingResponseCode.USER_CANCELED:
                    Timber.i("onPurchasesUpdated() - user cancelled the purchase flow - skipping");
                    break;
                default:
                    Timber.d("onPurchasesUpdated() got unknown resultCode: " + billingResult.getResponseCode());
            }
        }
    };

    /**
     * Stores key in the static publicKey before any purchase can be verified, then builds the
     * client with pending purchases enabled and starts connecting.
     */
    public MswBillingManagerImpl(Activity activity,
                                 MswBillingUpdatesListener updatesListener,
                                 String key) {
        Timber.d("Creating Billing client.");
        this.activity = activity;
        publicKey = key;
        this.updatesListener = updatesListener;
        billingClient = BillingClient.newBuilder(activity)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        Timber.d("Starting setup.");

        // Start setup. This is asynchronous and the specified listener will be called
        // once setup completes.
        // It also starts to report all the new purchases through onPurchasesUpdated() callback.
        startServiceConnection(new Runnable() {
            @Override
            public void run() {
                // Notifying the listener that billing client is ready
                updatesListener.onBillingClientSetupFinished();
                // IAB is fully set up. Now, let's get an inventory of stuff we own.
                queryPurchases();
            }
        });
    }



    /**
     * Handles the purchase
     * <p>Note: Notice that for each purchase, we check if signature is valid on the client.
     * It's recommended to move this check into your backend.
     * See {@link Security#verifyPurchase(String, String, String)}
     * </p>
     *
     * @param purchase Purchase to be handled
     */
    private void handlePurchase(Purchase purchase) {
        // A purchase is kept only if its signature verifies and its state is PURCHASED, so pending
        // purchases are dropped here; the signature check runs first and can throw.
        if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())
                || purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
            Timber.i("Got a purchase: " + purchase + "; but signature is bad. Skipping...");
            return;
        }
        Timber.d("Got a verified purchase: " + purchase);

        // Appended with no duplicate check against purchases already held.
        purchases.add(purchase);
    }

    // Checks the purchase signature against the app's public key
    private boolean verifyValidSignature(String signedData, String signature) {
        if (publicKey.contains("CONSTRUCT_YOUR")) {
            throw new RuntimeException("Please update your app's public key at: BASE_64_ENCODED_PUBLIC_KEY");
        }
        try {
            return Security.verifyPurchase(publicKey, signedData, signature);
        } catch (IOException e) {
            Timber.e("Got an exception trying to validate a purchase: " + e);
            return false;
        }
    }

    // Handle a result from querying of purchases and report an updated list to the listener
    public final void processQueryResult(int resultCode, @NonNull ArrayList<Purchase> purchasesList) {
        // On a destroyed client or a non-OK code nothing is reported and the held list is left as
        // it was.
        if (billingClient == null || resultCode != BillingClient.BillingResponseCode.OK) {
            Timber.d("Billing client was null or result code (" + resultCode + ") was bad - quitting");
            return;
        }
        Timber.d("Query inventory was successful.");
        // Reset the purchases inventory and report the new list of purchases
        purchases.clear();
        // Builds an OK result so the queried list goes through the same verification and reporting
        // as live updates.
        purchasesUpdatedListener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), purchasesList);
    }

    @Override
    public void acknowledgePurchaseIfNeeded(final MswPurchase purchase) {
        // The cast relies on the MswPurchase wrapping a Billing Purchase, as the ones built by
        // purchasesUpdatedListener do.
        Purchase originalPurchase = (Purchase) purchase.getOriginalModel();
        // Only purchased and not yet acknowledged purchases are acknowledged; pending ones are
        // skipped, and the outcome is only logged.
        if (originalPurchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED &&
            !originalPurchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(originalPurchase.getPurchaseToken())
                            .build();

            billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult ->
                    Timber.i("acknowledgePurchase: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage()));
        }
    }

    /**
     * Checks if subscriptions are supported for current client
     * <p>Note: This method does not automatically retry for RESULT_SERVICE_DISCONNECTED.
     * </p>
     *
     * @return true if subscriptions are supported
     */
    public boolean areSubscriptionsSupported() {
        // Calls the client directly with no connection check, so billingClient must not have been
        // nulled by destroy.
        BillingResult result = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        int responseCode = result.getResponseCode();
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            Timber.d("areSubscriptionsSupported() got an error response: " + responseCode);
        }
        return responseCode == BillingClient.BillingResponseCode.OK;
    }

    @Override
    public void consumeAsync(String purchaseToken) {

        // If we've already scheduled to consume this token - no action is needed
        if (pendingConsumeTokens == null) {
            pendingConsumeTokens = new HashSet();
        } else if (pendingConsumeTokens.contains(purchaseToken)) {
            Timber.i("Token was already scheduled to be consumed - skipping...");
            return;
        }
        // The token is recorded before the consume is attempted and is not removed afterwards, so
        // a later call with the same token is skipped whatever the outcome.
        pendingConsumeTokens.add(purchaseToken);

        // The consume callback forwards the token and the response code to updatesListener.
        Runnable consumeRunnable = () -> billingClient.consumeAsync(
                ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(),
                (billingResult, token) -> updatesListener.onConsumeFinished(token, billingResult.getResponseCode()));

        // When not connected, the consume waits on a new connection and runs only if that setup
        // returns OK.
        if (serviceConnected) {
            consumeRunnable.run();
        } else {
            // Billing client wasn't connected so at least attempt to connect
            startServiceConnection(consumeRunnable);
        }
    }

    @Override
    public void destroy() {
        Timber.d("Destroying the manager.");

        // The connection is ended and the client dropped only when it reports ready; otherwise the
        // client is kept.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    @Override
    public int getBillingClientResponseCode() {
        return billingResponseCode;
    }

    public Context getContext() {
        return activity;
    }

    @Override
    public void initiatePurchaseFlow(final String skuId, final String billingType) {
        // A plain purchase: no old SKU or old purchase token is replaced.
        initiatePurchaseFlow(skuId, null, billingType, null);
    }

    /**
     * Purchase outcomes arrive through purchasesUpdatedListener, so nothing is done with activity
     * results here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @org.jetbrains.annotations.Nullable Intent data) {

    }

    /**
     * The manager a purchase query runs for; the query handlers reach it through owner.
     */
    public static final class PurchaseQueryScope {
        /**
         * Reference back to the manager whose query is running.
         */
        public final MswBillingManagerImpl owner;

        public PurchaseQueryScope(MswBillingManagerImpl owner) {
            this.owner = owner;
        }
    }

    @Override
    public void queryPurchases() {
        // Queries in-app purchases only, not subscriptions; the start time taken when the query
        // runs is passed to PurchasesQueryHandler with the scope.
        Runnable queryToExecute = new Runnable() {
            @Override
            public void run() {
                long time = System.currentTimeMillis();
                // A destroyed manager skips the query and reports nothing.
                if (billingClient == null) {
                    return;
                }

                QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP).build();
                billingClient.queryPurchasesAsync(queryPurchasesParams, new PurchasesQueryHandler(new PurchaseQueryScope(MswBillingManagerImpl.this), time));
            }
        };

        if (serviceConnected) {
            queryToExecute.run();
        } else {
            // Billing client wasn't connected so at least attempt to connect
            startServiceConnection(queryToExecute);
        }
    }

    @Override
    public void requestBillingInfo(final boolean isSubscription, @NotNull final List<String> desiredSkus, @NotNull final Function1<? super List<MswProductInfo>, Unit> desiredResult) {
        // With no SKUs, desiredResult is never invoked.
        if (desiredSkus.isEmpty()) {
            return;
        }

        // Every SKU in one request gets the same product type, chosen by isSubscription.
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        for (String sku : desiredSkus) {
            productList.add(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(sku)
                            .setProductType(isSubscription ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP)
                            .build());
        }

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();


        // The response code is ignored; the returned list goes to onProductDetails whatever the
        // result.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, list) -> onProductDetails(list, desiredResult));
    }

    /**
     * Hands the products' prices to desiredResult: the first non-free pricing phase of each
     * subscription, the one-time offer of each in-app product. Prices are in micros.
     */
    private void onProductDetails(List<ProductDetails> list, Function1<? super List<MswProductInfo>, Unit> desiredResult) {
        // An empty list returns without invoking desiredResult, unlike a non-empty list that
        // yields no prices.
        if (list.isEmpty()) {
            return;
        }
        Timber.d("data result " + list);
        ArrayList<MswProductInfo> arrayList = new ArrayList<>();
        // The label lets the first paid phase found end the scan of all offers for that product,
        // giving at most one entry per product.
        loop0:
        for (ProductDetails productDetails : list) {
            if (productDetails.getProductType().equals("subs")) {
                List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
                if (subscriptionOfferDetails != null && !subscriptionOfferDetails.isEmpty()) {
                    for (ProductDetails.SubscriptionOfferDetails offerDetails : subscriptionOfferDetails) {
                        for (ProductDetails.PricingPhase pricingPhase : offerDetails.getPricingPhases().getPricingPhaseList()) {
                            // Phases priced "Free" (any case) are passed over; phases [Free, 4.99]
                            // give one entry at 4.99, and a subscription whose phases are all Free
                            // adds no entry.
                            if (!pricingPhase.getFormattedPrice().equalsIgnoreCase("Free")) {
                                arrayList.add(new MswProductInfo(productDetails.getProductId(), pricingPhase.getFormattedPrice(), pricingPhase.getPriceCurrencyCode(), pricingPhase.getPriceAmountMicros()));
                                continue loop0;
                            }
                        }
                    }
                }
            } else {
                // One-time products without offer details are left out, so the result can be
                // shorter than the request.
                ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                if (oneTimePurchaseOfferDetails != null) {
                    arrayList.add(new MswProductInfo(productDetails.getProductId(), oneTimePurchaseOfferDetails.getFormattedPrice(), oneTimePurchaseOfferDetails.getPriceCurrencyCode(), oneTimePurchaseOfferDetails.getPriceAmountMicros()));
                }
            }
        }
        // Invoked even when no product yielded a price, with an empty list.
        desiredResult.invoke(arrayList);
    }

    /**
     * Starts a connection to the Play Billing service
     */
    public void startServiceConnection(final Runnable executeOnSuccess) {
        // Each call registers a new state listener; executeOnSuccess runs only on OK, and nothing
        // retries after a failure.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                Timber.d("Setup finished. Response code: " + billingResult.getResponseCode());

                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    serviceConnected = true;
                    if (executeOnSuccess != null) {
                        executeOnSuccess.run();
                    }
                }
                // Stored after executeOnSuccess runs, so the runnable still sees the previous
                // code.
                billingResponseCode = billingResult.getResponseCode();
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect only clears the flag; the next operation that needs the service
                // starts a new connection.
                serviceConnected = false;
            }
        });
    }

    /**
     * Works in two stages, first a product details query and then launching the flow with the
     * first product returned, each stage connecting first if needed.
     */
    @Override
    public void initiatePurchaseFlow(final String skuId,
                                     @Nullable final String oldSku,
                                     final String billingType,
                                     final String oldPurchaseToken) {

        Timber.d("Launching in-app purchase flow. Replace old SKU? " + (oldSku != null));
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add(skuId);
        ProductDetailsResponseListener detailsResponder = (billingResult, list) -> {
            Timber.d("onSkuDetailsResponse " + billingResult.getResponseCode() + " results " + list);
            // A non-OK result or an empty list ends the flow silently; only the first product in
            // the list is used.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list.size() > 0) {
                BillingFlowLauncher launchBillingFlowRunnable = new BillingFlowLauncher(this, list.get(0), oldPurchaseToken, oldSku);
                if (serviceConnected) {
                    launchBillingFlowRunnable.run();
                } else {
                    startServiceConnection(launchBillingFlowRunnable);
                }
            }
        };
        // The details query is wrapped as a Runnable so it can run now or after a connection
        // succeeds.
        Runnable purchaseFlowRequest = new ProductDetailsQuery(this, skuList, billingType, detailsResponder);

        if (serviceConnected) {
            purchaseFlowRequest.run();
        } else {
            // Billing client wasn't connected so at least attempt to connect
            startServiceConnection(purchaseFlowRequest);
        }
    }
}
