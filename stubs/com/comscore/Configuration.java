/* Stand-in for comScore analytics (com.comscore), which no registry here serves: written from the app's callers. */
package com.comscore;

import java.util.ArrayList;
import java.util.List;

/** The set-up that the app gives; kept, never sent. */
public class Configuration {
    private final List<PublisherConfiguration> clients = new ArrayList<>();
    private String applicationName;
    private int usagePropertiesAutoUpdateMode;

    public void addClient(PublisherConfiguration client) {
        clients.add(client);
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setUsagePropertiesAutoUpdateMode(int mode) {
        usagePropertiesAutoUpdateMode = mode;
    }
}
