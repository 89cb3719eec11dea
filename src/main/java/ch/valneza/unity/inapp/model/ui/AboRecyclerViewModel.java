/*
 * Base for list rows: itemType holds a kind code, such as one of the five constants below, which
 * subclasses pass to this constructor.
 */
package ch.valneza.unity.inapp.model.ui;

public class AboRecyclerViewModel {

    public static final int ABO_ITEM = 0;
    public static final int ABO_HEADER_ITEM = 1;
    public static final int ABO_FOOTER_ITEM = 2;
    public static final int ABO_TOP_HEADER_ITEM = 3;
    public static final int ABO_NEW_ITEM = 4;

    public int itemType;

    public AboRecyclerViewModel(int itemType) {
        this.itemType = itemType;
    }
}
