/*
 * Static helpers: two return fake purchases from PurchaseProvider, logging any JSONException with
 * Timber and returning null, and one converts a store price into a double.
 */
package ch.valneza.unity.inapp.misc.utils;

import ch.valneza.inapp.misc.PurchaseProvider;
import ch.valneza.inapp.model.MswPurchase;

import org.json.JSONException;

import timber.log.Timber;

public class InAppPurchasesUtils {

    public static MswPurchase getFakeDailyPurchase() {
        try {
            return PurchaseProvider.INSTANCE.getFakeDailyPurchase();
        } catch (JSONException e) {
            Timber.e(e);
        }
        return null;
    }

    public static MswPurchase getFakeSubscriptionPurchase() {
        try {
            return PurchaseProvider.INSTANCE.getFakeSubscriptionPurchase();
        } catch (JSONException e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Uses priceMicros when it is present, so 1990000 gives 1.99. Otherwise it removes dashes and
     * commas, splits on non-breaking spaces and parses the first piece that differs from
     * priceCurrency; CHF, a non-breaking space and 12.00 gives 12.0. Any throwable, including null
     * text or nothing left to parse, is logged and yields 0.0.
     */
    public static double getPriceInDouble(String realPriceStr, String priceCurrency, Long priceMicros) {
        try {
            if(priceMicros != null) {
                return priceMicros/1000000d;
            }

            String stringPrice = realPriceStr.replace("-","").replace(",","").trim();

            String[] prices = stringPrice.split("\u00A0");
            String currency = priceCurrency;
            String priceNumber = "";

            for (String price : prices) {
                if (!price.equals(currency)) {
                    priceNumber = price;
                    break;
                }
            }

            return Double.parseDouble(priceNumber);
        }
        catch (Throwable e) {
            Timber.e(e);
        }
        return 0.0;
    }

}
