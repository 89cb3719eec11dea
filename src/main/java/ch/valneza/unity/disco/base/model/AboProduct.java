/*
 * Gson maps a subscription product from JSON into these public fields, using @SerializedName for
 * snake_case and "no-trial" keys and plain field names elsewhere. The four get…(isSecondPurchase)
 * methods choose between the base text and its "no-trial" variant, and isWithCustomBackground
 * reads background.
 */
package ch.valneza.unity.disco.base.model;

import ch.valneza.unity.disco.base.misc.helpers.Strings;

import com.google.gson.annotations.SerializedName;

public class AboProduct {

    @SerializedName("internal_id")
    public String internalId;

    public String id;
    public String type;
    public String title;
    public String description;
    public String price;
    public Long priceAmountMicros;
    @SerializedName("boutique")
    public boolean isBoutique;
    @SerializedName("mobile_abo")
    public boolean isMobileAbo;
    public boolean hidden;
    public String defaultOfferId;
    public String priceCurrencyCode;
    @SerializedName("price_conditions")
    public String priceConditions;
    public String background;
    public String header;
    public int duration;
    @SerializedName("duration_type")
    public String durationType;
    @SerializedName("button_text")
    public String buttonText;
    @SerializedName("button_text_activated")
    public String buttonTextActivated;
    @SerializedName("anonymous_entitlements")
    public boolean isAnonymousEntitlements;
    @SerializedName("button_text_no-trial")
    public String buttonTextSecondPurchase = "";
    public boolean isAdFree;
    @SerializedName("button_label")
    public String buttonLabel;

    @SerializedName("price_conditions_no-trial")
    public String priceConditionsSecondPurchase = "";
    @SerializedName("title_no-trial")
    public String titleSecondPurchase = "";
    @SerializedName("description_no-trial")
    public String descriptionSecondPurchase = "";

    /**
     * Returns the no-trial title only when a second purchase is asked for and Strings.isNotEmpty
     * accepts it. For example, isSecondPurchase true with titleSecondPurchase "" yields title. The
     * next three getters follow the same pattern.
     */
    public String getTitle(boolean isSecondPurchase) {
        return isSecondPurchase && Strings.isNotEmpty(titleSecondPurchase) ? titleSecondPurchase : title;
    }

    public String getDescription(boolean isSecondPurchase) {
        return isSecondPurchase && Strings.isNotEmpty(descriptionSecondPurchase) ? descriptionSecondPurchase : description;
    }

    public String getPriceConditions(boolean isSecondPurchase) {
        return isSecondPurchase && Strings.isNotEmpty(priceConditionsSecondPurchase) ? priceConditionsSecondPurchase : priceConditions;
    }

    public String getButtonText(boolean isSecondPurchase) {
        return isSecondPurchase && Strings.isNotEmpty(buttonTextSecondPurchase) ? buttonTextSecondPurchase : buttonText;
    }

    /**
     * Only the exact, case-sensitive value "AboMobileBackground" matches. A null background yields
     * false because equals is called on the literal.
     */
    public boolean isWithCustomBackground() {
        return "AboMobileBackground".equals(background);
    }
}
