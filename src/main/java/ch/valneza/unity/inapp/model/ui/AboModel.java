/*
 * List row of type ABO_ITEM that pairs an AboProduct with flags for purchase success and
 * bestseller display, plus an extra string kept in the field additional.
 */
package ch.valneza.unity.inapp.model.ui;

import ch.valneza.unity.disco.base.model.AboProduct;

public class AboModel extends AboRecyclerViewModel{

    public AboProduct aboProduct;
    public boolean isPurchaseSuccess;
    public boolean isBestseller;
    public String additional;

    public AboModel(AboProduct aboProduct, boolean isPurchaseSuccess, boolean isBestseller, String additionalString) {
        super(ABO_ITEM);
        this.aboProduct = aboProduct;
        this.isPurchaseSuccess = isPurchaseSuccess;
        this.isBestseller = isBestseller;
        this.additional = additionalString;
    }
}
