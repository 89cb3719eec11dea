package ch.valneza.unity.inapp.model.ui;

/**
 * Top header row of the abo list, always at position 0; its type is always ABO_TOP_HEADER_ITEM.
 */
public class AboTopHeaderModel extends AboRecyclerViewModel {

    public AboTopHeaderModel() {
        super(ABO_TOP_HEADER_ITEM);
    }
}
