/*
 * Handles in-app purchases for an activity. It wraps a billing manager that init() creates, starts
 * purchase flows for day passes and subscriptions, and turns billing callbacks into stored pass
 * state and listener events. UpdateListener posts every billing callback to the main thread. A
 * purchase update resets the cached flags, then rebuilds them from the returned purchases, stores
 * the newest subscription and the ad-free pass through the checkers, and consumes any day passes;
 * a successful consume result then stores the day pass. When fake mode is on, the checkers and
 * listeners get the same state and events without any call to billing. Call init() before any
 * billing call.
 */
package ch.valneza.unity.inapp.domain.inapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import ch.valneza.inapp.domain.billing.MswBillingManager;
import ch.valneza.inapp.domain.billing.MswBillingManagerImpl;
import ch.valneza.inapp.domain.billing.MswBillingUpdatesListener;
import ch.valneza.inapp.model.MswProductInfo;
import ch.valneza.inapp.model.MswPurchase;
import ch.valneza.unity.di.ActivityScope;
import ch.valneza.unity.disco.base.misc.logger.DiscoFileLogger;
import ch.valneza.unity.disco.base.model.AboProduct;
import ch.valneza.unity.inapp.domain.AboProductsManager;
import ch.valneza.unity.inapp.domain.IABLicenceProvider;
import ch.valneza.unity.inapp.domain.billing.AdFreePassChecker;
import ch.valneza.unity.inapp.domain.billing.BillingProvider;
import ch.valneza.unity.inapp.domain.billing.DailyPassChecker;
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker;
import ch.valneza.unity.inapp.misc.utils.InAppPurchasesUtils;
import ch.valneza.unity.inapp.model.AboProductSections;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

@ActivityScope
public class InAppManager implements BillingProvider {
    /**
     * These codes are passed to notifyListeners to choose which PurchaseStatusListener callback
     * fires.
     */
    private static final int DAILY_PASS = 1;
    private static final int SUBSCRIPTION = 2;
    private static final int ERROR = 3;

    private MswBillingManager billingManager;
    private Activity activityContext;

    private DailyPassChecker dailyPassChecker;
    private MonthlyPassChecker monthlyPassChecker;
    private AboProductsManager aboProductsManager;
    private AdFreePassChecker adFreePassChecker;
    private IABLicenceProvider licenceProvider;

    /**
     * This field has three states. It stays null until the first purchase update or fake
     * subscription purchase. Once set, isSubscriptionActive() returns it instead of asking
     * monthlyPassChecker.
     */
    public Boolean isMonthlySubscriptionAvailable = null;
    /**
     * This is the same three-state cache for the ad-free subscription, and isAdFreeUserActivated()
     * reads it.
     */
    private Boolean isAdFreeSubscriptionAvailable = null;
    private List<PurchaseStatusListener> purchaseStatusListeners = new ArrayList<>();

    /**
     * When this is true, purchase calls skip billing entirely and write made-up purchase state
     * locally.
     */
    private boolean isFakeInAppEnabled = false;

    private UpdateListener updateListener = new UpdateListener();
    /**
     * This handler is bound to the main looper. UpdateListener posts every billing callback
     * through it, so purchase handling and listener calls run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    //region LifeCycle
    @Inject
    public InAppManager(Activity activityContext,
                        DailyPassChecker dailyPassChecker,
                        MonthlyPassChecker monthlyPassChecker,
                        AdFreePassChecker adFreePassChecker,
                        AboProductsManager aboProductsManager,
                        IABLicenceProvider licenceProvider) {
        this.activityContext = activityContext;
        this.dailyPassChecker = dailyPassChecker;
        this.monthlyPassChecker = monthlyPassChecker;
        this.adFreePassChecker = adFreePassChecker;
        this.aboProductsManager = aboProductsManager;
        this.licenceProvider = licenceProvider;
    }

    /**
     * The billing manager is created only once, and repeated calls keep the existing one. Passing
     * updateListener here is what routes all billing callbacks back into this class.
     */
    public void init() {
        if (billingManager == null) {
            billingManager = new MswBillingManagerImpl(
                    activityContext,
                    updateListener,
                    licenceProvider.provideLicence()
            );
        }
    }

    public void destroy() {
        // Listeners are cleared first, so later calls to notifyListeners return early and reach no
        // one.
        purchaseStatusListeners.clear();
        if (billingManager != null) {
            billingManager.destroy();
        }
    }
    //endregion

    //region Purchasing
    @NotNull
    private Function1<List<MswProductInfo>, Unit> getPurchaseInfoCallback() {
        // Both product-info requests share this callback. A null list is ignored, so the product
        // info already stored stays in place.
        return (productInfos) -> {
            if (productInfos != null)
                aboProductsManager.setProductInfo(productInfos);
            return null;
        };
    }

    public void initiatePurchase(AboProduct productId, String oldProductId) {
        // Products are routed by kind: a day product goes to the one-time flow, and a month
        // product goes to the subscription flow along with oldProductId. Any other product is
        // ignored without notice.
        if (aboProductsManager.isDayAboProduct(productId)) {
            initiatePurchaseDailyPass(productId.id);
        } else if (aboProductsManager.isMonthAboProduct(productId)) {
            initiatePurchaseSubscription(productId.id, oldProductId);
        }
    }

    public void initiatePurchaseDailyPass(String sku) {
        Timber.d("PURCHASE initiate day pass " + sku);
        // The real path depends on init() having run. Without a billing manager, the call does
        // nothing.
        if (!isFakeInAppEnabled) {
            if (billingManager != null) {
                billingManager.initiatePurchaseFlow(sku, BillingClient.SkuType.INAPP);
            }
        } else {
            // The fake path records the day pass with the current time, an empty token and no
            // Purchase. It then notifies listeners as if billing had confirmed the purchase.
            dailyPassChecker.storeLastDailyPassUpdateTime(System.currentTimeMillis(), sku, "", null);
            notifyListeners(DAILY_PASS, InAppPurchasesUtils.getFakeDailyPurchase());
        }
    }

    public void initiatePurchaseSubscription(String sku, String oldSku) {
        Timber.d("PURCHASE initiate Subscription " + sku);
        if (!isFakeInAppEnabled) {
            if (billingManager != null) {
                // A stored subscription token is passed only when the cached flag is true. If the
                // flag is null or false, the flow starts with a null token.
                if (isMonthlySubscriptionAvailable != null && isMonthlySubscriptionAvailable) {
                    billingManager.initiatePurchaseFlow(sku, monthlyPassChecker.getMPassPurchaseToken(), BillingClient.SkuType.SUBS, oldSku);
                } else {
                    billingManager.initiatePurchaseFlow(sku, null, BillingClient.SkuType.SUBS, oldSku);
                }
            }
        } else {
            // The fake path sets the cached flags directly, so the status getters report the
            // subscription at once, without waiting for a purchase update.
            isMonthlySubscriptionAvailable = true;
            AboProduct aboProduct = aboProductsManager.getProductById(sku);
            if (aboProduct != null && aboProduct.isAdFree) {
                DiscoFileLogger.INSTANCE.appendLog("InAppManager.initiatePurchaseSubscription(): set local variable isAdFreeSubscriptionAvailable=true");
                isAdFreeSubscriptionAvailable = true;
                adFreePassChecker.storeMonthSubscriptionTime(System.currentTimeMillis(), sku);
            }

            // The anonymous-entitlements flag falls back to false when the sku does not match a
            // known product.
            monthlyPassChecker.storeSubscriptionTime(
                    System.currentTimeMillis(),
                    sku,
                    "",
                    (aboProduct != null) && aboProduct.isAnonymousEntitlements,
                    null);
            notifyListeners(SUBSCRIPTION, InAppPurchasesUtils.getFakeSubscriptionPurchase());
        }
    }
    //endregion

    //region Product details loading
    public void loadInAppProductsDetails() {
        // This runs once the products are loaded. Each visible product with duration type "d" is
        // queried as a one-time item, and every other visible product is queried as a
        // subscription.
        aboProductsManager.loadAboProducts((aboProducts) -> {
            List<String> dailyIds = new ArrayList<>();
            List<String> subs = new ArrayList<>();

            // A null section list stops here, before any billing query.
            if (aboProducts == null) {
                return;
            }
            for (AboProductSections.AboProductSection aboProductsSection : aboProducts) {
                if (aboProductsSection.items != null) {
                    for (AboProduct product : aboProductsSection.items) {
                        if (product.hidden) {
                            continue;
                        }
                        if (product.durationType.equals("d")) {
                            dailyIds.add(product.id);
                        } else {
                            subs.add(product.id);
                        }
                    }
                }
            }

            // The day list is sent with false and the subscription list with true, and both
            // results land in the shared callback. When this is reached through
            // onBillingClientSetupFinished, billingManager already exists, because updateListener
            // is handed out only in init().
            billingManager.requestBillingInfo(false, dailyIds, getPurchaseInfoCallback());
            billingManager.requestBillingInfo(true, subs, getPurchaseInfoCallback());
        });
    }
    //endregion

    //region Purchase Status Listeners
    private void notifyListeners(int purchaseType, MswPurchase purchase) {
        // Each listener gets the callback that matches purchaseType, and unknown codes call
        // nothing. Listeners must not add or remove listeners from inside a callback, because this
        // loop is iterating the ArrayList at the time.
        if (purchaseStatusListeners.isEmpty()) {
            return;
        }
        for (PurchaseStatusListener listener : purchaseStatusListeners) {
            if (purchaseType == DAILY_PASS) {
                listener.onDailyPassActivated(purchase);
            } else if (purchaseType == SUBSCRIPTION) {
                listener.onSubscriptionBought(purchase);
            } else if (purchaseType == ERROR) {
                listener.onPurchaseError();
            }
        }
    }

    public void addPurchaseStatusListener(PurchaseStatusListener listener) {
        // Duplicates are allowed, so a listener added twice receives every event twice. Removing
        // it drops only the first occurrence.
        purchaseStatusListeners.add(listener);
    }

    public void removePurchaseStatusListener(PurchaseStatusListener listener) {
        purchaseStatusListeners.remove(listener);
    }
    //endregion

    //region Billing Client callbacks
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Before init() has run, activity results are dropped.
        if (billingManager != null) {
            billingManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void updatePurchases() {
        // Purchases are queried only when the billing client reports OK, so calling this before
        // setup has finished does nothing.
        if (billingManager != null && billingManager.getBillingClientResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingManager.queryPurchases();
        }
    }
    //endregion

    //region Billing Update listener
    public class UpdateListener implements MswBillingUpdatesListener {
        /**
         * This holds the day pass currently being consumed. It is set just before consumeAsync and
         * read when the consume result arrives. Only one purchase is held at a time: if a single
         * update contains several day passes, every consume result is read against the last one
         * stored.
         */
        MswPurchase purchase;

        private UpdateListener() {}

        @Override
        public void onBillingClientSetupFinished() {
            // Product details are requested only after billing setup finishes, and the request
            // runs on the main thread.
            handler.post(() -> {
                loadInAppProductsDetails();
            });
        }

        @Override
        public void onConsumeFinished(final String token, final int result) {
            // The token is captured for the posted task but is only logged. The stored purchase
            // decides what gets provisioned.
            handler.post(() -> {
                processConsume(token, result);
            });
        }

        @Override
        public void onPurchasesUpdated(@NotNull final List<MswPurchase> purchases) {
            handler.post(() -> {
                processPurchaseUpdate(purchases);
            });
        }

        private void processConsume(final String token, final int result) {
            Timber.d("Consumption finished. Purchase token: " + token + ", result: " + result);
            // On success, the day pass is stored from the held purchase. If no purchase is held,
            // nothing is stored, but listeners still receive DAILY_PASS with a null purchase.
            if (result == BillingClient.BillingResponseCode.OK) {
                Timber.d("Consumption successful. Provisioning.");
                String sku = this.purchase != null ? this.purchase.getSku() : "";
                String purchaseToken = this.purchase != null ? this.purchase.getPurchaseToken() : "";

                Object originalModel = this.purchase != null ? this.purchase.getOriginalModel() : null;
                // The raw billing Purchase is passed on only when the wrapped model actually is
                // one; otherwise the pass is stored without it.
                if (originalModel instanceof Purchase) {
                    dailyPassChecker.storeLastDailyPassUpdateTime(this.purchase.getPurchaseTime(), sku, purchaseToken, (Purchase) originalModel);
                } else if (this.purchase != null) {
                    dailyPassChecker.storeLastDailyPassUpdateTime(this.purchase.getPurchaseTime(), sku, purchaseToken, null);
                }

                notifyListeners(DAILY_PASS, this.purchase);
            } else {
                // Any consume result other than OK reaches listeners as a purchase error.
                notifyListeners(ERROR, null);
            }
        }

        private void processPurchaseUpdate(@NonNull final List<MswPurchase> purchases) {
            // Both flags are reset before the loop, so a list without subscriptions leaves them at
            // false. From then on, the status getters stop falling back to the checkers.
            isMonthlySubscriptionAvailable = false;
            DiscoFileLogger.INSTANCE.appendLog("InAppManager.onPurchasesUpdated(): set local variable isAdFreeSubscriptionAvailable=false");
            isAdFreeSubscriptionAvailable = false;

            MswPurchase activeMonthSubscription = null;
            AboProduct activeMonthSubscriptionAboProduct = null;
            for (MswPurchase purchase : purchases) {
                // The duration type decides how each purchase is handled. A "d" purchase is
                // consumed, and an "m" purchase is acknowledged and counted as a subscription. Any
                // other type, including an unknown sku, is skipped.
                String aboType = aboProductsManager.getDurationTypeById(purchase.getSku());
                AboProduct aboProduct = aboProductsManager.getProductById(purchase.getSku());
                if ("d".equals(aboType)) {
                    Timber.d("We have purchase. Consuming it. " + purchase.getPurchaseToken());
                    // The purchase is stored on the listener before the asynchronous consume
                    // starts, so processConsume can find it when the result arrives.
                    updateListener.purchase = purchase;
                    billingManager.consumeAsync(purchase.getPurchaseToken());
                } else if ("m".equals(aboType)) {
                    Timber.d("We have subscription " + purchase.getSku());
                    billingManager.acknowledgePurchaseIfNeeded(purchase);

                    // Every ad-free subscription writes its own time, so when there are several,
                    // the last one in list order is what remains stored.
                    if (aboProduct != null && aboProduct.isAdFree) {
                        DiscoFileLogger.INSTANCE.appendLog("InAppManager.onPurchasesUpdated(): set local variable isAdFreeSubscriptionAvailable=true");
                        isAdFreeSubscriptionAvailable = true;
                        adFreePassChecker.storeMonthSubscriptionTime(purchase.getPurchaseTime(), purchase.getSku());
                    }

                    isMonthlySubscriptionAvailable = true;
                    // This keeps the newest purchase. For example, with times 1000 and 2000 in
                    // either order, the 2000 purchase is kept. On a tie, the purchase that came
                    // first in the list stays, because the comparison is strict.
                    if (activeMonthSubscription == null || activeMonthSubscription.getPurchaseTime() < purchase.getPurchaseTime()) {
                        activeMonthSubscription = purchase;
                        activeMonthSubscriptionAboProduct = aboProduct;
                    }
                }
            }

            // activeMonthSubscription cannot be null here, because the flag only becomes true in
            // the branch that also assigns it.
            if (isMonthlySubscriptionAvailable) {
                monthlyPassChecker.storeSubscriptionTime(
                        activeMonthSubscription.getPurchaseTime(),
                        activeMonthSubscription.getSku(),
                        activeMonthSubscription.getPurchaseToken(),
                        (activeMonthSubscriptionAboProduct != null) && activeMonthSubscriptionAboProduct.isAnonymousEntitlements,
                        activeMonthSubscription.getOriginalModel() instanceof Purchase
                                ? (Purchase) activeMonthSubscription.getOriginalModel() : null
                );
                // Listeners receive the subscription event on every update that includes a
                // subscription, not only when a new one is bought.
                notifyListeners(SUBSCRIPTION, activeMonthSubscription);
            }

            if (!isMonthlySubscriptionAvailable) {
                // When no subscription came back, -1 and nulls are written as the record for "no
                // subscription".
                monthlyPassChecker.storeSubscriptionTime(-1, null, null, null, null);
            }

            if (!isAdFreeSubscriptionAvailable) {
                // The same no-pass record is written for the ad-free pass when no ad-free
                // subscription was seen.
                adFreePassChecker.storeMonthSubscriptionTime(-1, null);
            }
        }
    }
    //endregion

    //region Ad-Free status
    @Override
    public boolean isDailyPassActivated() {
        // Day-pass status comes only from the checker's stored state; there is no in-memory cache
        // for it.
        return dailyPassChecker.isDailyPassActive();
    }

    @Override
    public boolean isSubscriptionActive() {
        // The cached flag is used once an update or a fake purchase has set it. Before that, the
        // answer comes from what monthlyPassChecker has stored.
        return isMonthlySubscriptionAvailable != null ?
                isMonthlySubscriptionAvailable :
                monthlyPassChecker.isPassActive();
    }

    public boolean isAdFreeUserActivated() {
        // Ad-free status follows the same pattern, using the ad-free flag and adFreePassChecker.
        return isAdFreeSubscriptionAvailable != null ?
                isAdFreeSubscriptionAvailable :
                adFreePassChecker.isAdFreePassActive();
    }

    //endregion

    //region Inner classes
    public interface PurchaseStatusListener {
        /**
         * This receives the consumed day pass, or null when no purchase was held. In fake mode it
         * receives a made-up purchase.
         */
        void onDailyPassActivated(MswPurchase purchase);

        /**
         * This is called with the newest subscription on every purchase update that contains one,
         * and also for fake subscription purchases.
         */
        void onSubscriptionBought(MswPurchase purchase);

        /**
         * This is called when a consume returns anything other than OK, and it carries no details.
         */
        void onPurchaseError();
    }
    //endregion
}
