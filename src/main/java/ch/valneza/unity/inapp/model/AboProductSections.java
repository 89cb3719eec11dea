package ch.valneza.unity.inapp.model;

import java.util.List;

import ch.valneza.unity.disco.base.model.AboProduct;

/**
 * Gson model of the abo products JSON: a list of titled sections, each with its products. Any key
 * missing from the JSON stays null.
 */
public class AboProductSections {

    public List<AboProductSection> sections;

    public static class AboProductSection {
        public String title;
        public List<AboProduct> items;
    }
}
