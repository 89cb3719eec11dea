package ch.valneza.unity.disco.base.domain.analytics.parcely.lib;

import java.util.Map;

/**
 * Receives the parameters of an event the tracker has queued, so the caller can log what is sent.
 */
public interface ParamsCallback {
    void trackingParams(Map<String, Object> params);
}
