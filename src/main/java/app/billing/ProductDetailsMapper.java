package app.billing;

import ch.valneza.inapp.domain.billing.MswBillingManagerImpl;
import ch.valneza.inapp.model.MswProductInfo;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.decoder.DecoderCounters;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

/**
 * The two untyped fields mean different things per callback. The creator must pass the types the
 * callback it uses will cast to.
 */
public final class ProductDetailsMapper implements ProductDetailsResponseListener, ListenerSet.Event {

    public final Object first;
    public final Object second;

    public ProductDetailsMapper(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void invoke(Object obj) {
        // invoke requires first to be an EventTime and second to be DecoderCounters, or the casts
        // throw.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
        DecoderCounters decoderCounters = (DecoderCounters) this.second;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Both listener methods get the same event time and counters.
        analyticsListener.onVideoEnabled(eventTime, decoderCounters);
        analyticsListener.onDecoderEnabled(eventTime, 2, decoderCounters);
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        // This callback requires first to be the billing manager and second a Function1 that takes
        // the result list.
        MswBillingManagerImpl mswBillingManagerImpl = (MswBillingManagerImpl) this.first;
        Function1 function1 = (Function1) this.second;
        // Throws NullPointerException here when the manager is null.
        mswBillingManagerImpl.getClass();
        // The response code is not checked. An empty list never invokes the callback, so callers
        // get no result at all.
        if (!list.isEmpty()) {
            Timber.d("data result " + list);
            ArrayList arrayList = new ArrayList();
            loop0:
            for (ProductDetails productDetails : (List<ProductDetails>) list) {
                // Subscriptions and one-time products expose prices through different offer types.
                boolean equals = productDetails.getProductType().equals("subs");
                if (equals) {
                    // subscriptions use the first pricing phase that is not free
                    List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
                    if (subscriptionOfferDetails != null && !subscriptionOfferDetails.isEmpty()) {
                        for (ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails2 : subscriptionOfferDetails) {
                            for (ProductDetails.PricingPhase pricingPhase : subscriptionOfferDetails2.getPricingPhases().getPricingPhaseList()) {
                                // Only a formatted price equal to "Free", ignoring case, is
                                // skipped.
                                if (!pricingPhase.getFormattedPrice().equalsIgnoreCase("Free")) {
                                    arrayList.add(new MswProductInfo(productDetails.getProductId(), pricingPhase.getFormattedPrice(), pricingPhase.getPriceCurrencyCode(), Long.valueOf(pricingPhase.getPriceAmountMicros())));
                                    // Adds at most one entry per subscription. A product with no
                                    // offers or only free phases adds nothing.
                                    continue loop0;
                                }
                            }
                        }
                    }
                } else {
                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                    // A one-time product without offer details is left out of the result.
                    if (oneTimePurchaseOfferDetails != null) {
                        arrayList.add(new MswProductInfo(productDetails.getProductId(), oneTimePurchaseOfferDetails.getFormattedPrice(), oneTimePurchaseOfferDetails.getPriceCurrencyCode(), Long.valueOf(oneTimePurchaseOfferDetails.getPriceAmountMicros())));
                    }
                }
            }
            // Prices are in micros, so 1.50 arrives as 1500000.
            function1.invoke(arrayList);
        }
    }
}
