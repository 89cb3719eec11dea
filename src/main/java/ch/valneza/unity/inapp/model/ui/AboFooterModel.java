/*
 * List row of footer type carrying a flag for whether the user is logged in.
 */
package ch.valneza.unity.inapp.model.ui;

public class AboFooterModel extends AboRecyclerViewModel{

    public boolean isUserLoggedIn;

    public AboFooterModel(boolean isUserLoggedIn) {
        super(ABO_FOOTER_ITEM);
        this.isUserLoggedIn = isUserLoggedIn;
    }

}
