/*
 * Holds SDK settings as loosely typed maps and a list. Each getter returns the live field, not a
 * copy, so a caller that changes a returned collection changes the model itself.
 */
package ch.brivetro.digital.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * This is the model class used to hold the SDK settings.
 */
public class ConnectSdkSettingsModel {
    private Map<String, Object> batchConfig;
    private Map<String, Object> cmpConfig;
    /**
     * Endpoints, rpcMethods and whitelistedProps start as empty collections. BatchConfig,
     * cmpConfig, locationConfig and trackingConfig start null, so callers must check those for
     * null.
     */
    private Map<String, String> endpoints = new HashMap<>();
    private Map<String, Object> locationConfig;
    private Map<String, String> rpcMethods = new HashMap<>();
    private List<String> whitelistedProps = new ArrayList<>();
    /**
     * ConcurrentHashMap rejects null keys and values.
     */
    private ConcurrentHashMap<String, Object> trackingConfig;


    public Map<String, Object> getBatchConfig() {
        return batchConfig;
    }

    public Map<String, Object> getCmpConfig() {
        return cmpConfig;
    }

    public Map<String, String> getEndpoints() {
        return endpoints;
    }

    public Map<String, Object> getLocationConfig() {
        return locationConfig;
    }

    public Map<String, String> getRpcMethods() {
        return rpcMethods;
    }

    public ConcurrentHashMap<String, Object> getTrackingConfig() {
        return trackingConfig;
    }

    public List<String> getWhitelistedProps() {
        return whitelistedProps;
    }
}
