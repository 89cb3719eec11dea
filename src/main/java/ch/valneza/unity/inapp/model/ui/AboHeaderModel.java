package ch.valneza.unity.inapp.model.ui;

/**
 * Section title row of the abo list; its type is always ABO_HEADER_ITEM.
 */
public class AboHeaderModel extends AboRecyclerViewModel {

    public String headerTitle;

    public AboHeaderModel(String headerTitle) {
        super(ABO_HEADER_ITEM);
        this.headerTitle = headerTitle;
    }
}
