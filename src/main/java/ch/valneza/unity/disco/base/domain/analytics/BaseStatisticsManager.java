/*
 * Wraps an injected UnityTrackingManager for app-wide analytics. trackingEcommerce turns an
 * EcommerceTrackingModel into a tracking bundle and hands it on as an in-app purchase.
 * getPriceInDouble is a static helper that needs no instance.
 */
package ch.valneza.unity.disco.base.domain.analytics;

import ch.valneza.unity.di.AppScope;
import ch.valneza.unity.disco.base.model.AboProduct;
import ch.valneza.unity.disco.base.model.EcommerceTrackingModel;
import ch.valneza.unity.disco.base.model.PaywallFeed;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import javax.inject.Inject;

import timber.log.Timber;

@AppScope
public class BaseStatisticsManager {

    private UnityTrackingManager firebaseStatisticsManager;

    @Inject
    public BaseStatisticsManager(UnityTrackingManager firebaseStatisticsManager) {
        this.firebaseStatisticsManager = firebaseStatisticsManager;
    }

    public void trackAppConversion(AboProduct registerAborcie) {
    }

    public void trackingEcommerce(EcommerceTrackingModel model) {
        firebaseStatisticsManager.trackInAppPurchase(model.generateTrackingBundle());
    }

    public void paywallOverlayResult(PaywallFeed articleFeed, String paywallEndpointsModel) {
        "register".equals(paywallEndpointsModel);
    }

    public void setPaywallConversionTracked(boolean isTrackedAppConversion, PaywallFeed paywallFeed) {
    }

    public void paywallOverlayConversion(PaywallFeed articleFeed, String title) {

    }

    /**
     * Strips every hyphen and the surrounding whitespace before parsing, so "12.50-" and "-12.50"
     * both give 12.5. Any failure, including a null value or text like "abc", is logged and yields
     * 0.
     */
    public static double getPriceInDouble(String value) {
        double d = 0;
        try {
            String amount = value.replace("-", "").trim();
            d = Double.parseDouble(amount);
        } catch (Throwable th) {
            Timber.e(th);
        }
        return d;
    }
}
