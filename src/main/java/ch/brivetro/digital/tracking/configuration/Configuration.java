package ch.brivetro.digital.tracking.configuration;

/**
 * A part of the SDK settings. When new settings arrive, refreshConfig is set and the next read
 * builds the part again from them.
 */
public abstract class Configuration {
    protected volatile boolean refreshConfig = false;

    public void setRefreshConfig(boolean refreshConfig) {
        this.refreshConfig = refreshConfig;
    }
}
