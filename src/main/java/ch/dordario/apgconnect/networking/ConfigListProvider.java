/*
 * Builds a NonNullList of configs; both adds pass null, which that list rejects, so getConfigs
 * returns an empty list.
 */
package ch.dordario.apgconnect.networking;

import ch.dordario.apgconnect.config.ConfigProvider;
import ch.dordario.apgconnect.logging.NonNullList;

import java.util.List;

public class ConfigListProvider {

    public List<ConfigProvider> getConfigs() {
        List<ConfigProvider> list = new NonNullList<>();
        list.add(null);
        list.add(null);
        return list;
    }
}
