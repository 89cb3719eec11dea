package ch.brivetro.digital.models;

import java.io.Serializable;

/**
 * What another app of the SDK told about itself: its application id and its client ref.
 */
public class AppIdModel implements Serializable {
    private final String beagleNativeId;
    private final String clientRef;

    public AppIdModel(String beagleNativeId, String clientRef) {
        this.beagleNativeId = beagleNativeId;
        this.clientRef = clientRef;
    }

    public String getBeagleNativeId() {
        return beagleNativeId;
    }

    public String getClientRef() {
        return clientRef;
    }
}
