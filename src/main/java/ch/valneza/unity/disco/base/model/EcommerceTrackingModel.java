/*
 * Holds one purchase and turns it into a Firebase Analytics event parameter Bundle.
 * generateTrackingBundle puts a single item Bundle with quantity "1" into the ITEMS list and
 * repeats price and currency at event level. purchaseTime, isDayPass and originalModel are stored
 * but not read here.
 */
package ch.valneza.unity.disco.base.model;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class EcommerceTrackingModel {

    public String productId;
    public String itemName;
    public String transactionId;
    public String affiliation;
    public String priceCurrencyCode;
    public Long purchaseTime;
    public Double price;
    public boolean isDayPass;
    public Object originalModel;

    public EcommerceTrackingModel(String pId, String pName, String tId, Long purchaseTime, Double price, boolean isDayPass, String affiliation, String priceCurrencyCode, Object originalModel) {
        productId = pId;
        itemName = pName;
        transactionId = tId;
        this.price = price;
        this.isDayPass = isDayPass;
        this.purchaseTime = purchaseTime;
        this.affiliation = affiliation;
        this.priceCurrencyCode = priceCurrencyCode;
        this.originalModel = originalModel;
    }

    public Bundle generateTrackingBundle() {
        Bundle itemBundle = new Bundle();
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, productId);
        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);

        // Price is written as text through Double.toString, so 12.5 becomes "12.5". When price is
        // null, the key is left out instead of being written empty.
        if (price != null)
            itemBundle.putString(FirebaseAnalytics.Param.PRICE, price.toString());

        // A null currency code falls back to "CHF", here and again at event level.
        itemBundle.putString(FirebaseAnalytics.Param.CURRENCY, this.priceCurrencyCode != null ? priceCurrencyCode : "CHF");
        itemBundle.putString(FirebaseAnalytics.Param.QUANTITY, "1");

        ArrayList<Bundle> items = new ArrayList<>();
        items.add(itemBundle);

        Bundle info = new Bundle();
        info.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, items);
        info.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
        info.putString(FirebaseAnalytics.Param.AFFILIATION, affiliation);
        if (price != null)
            info.putString(FirebaseAnalytics.Param.PRICE, price.toString());
        info.putString(FirebaseAnalytics.Param.CURRENCY, this.priceCurrencyCode != null ? priceCurrencyCode : "CHF");

        // Every bundle built here reports the same fixed screen name.
        info.putString("custom_screen_name", "abonnement");
        return info;
    }

}
