/*
 * Holds three batching settings, which are set once in the constructor and only read afterwards.
 * The constructor does no checks, so nothing keeps batchSize at or below maxBatchSize.
 */
package ch.brivetro.digital.models;

/**
 * BatchConfig is the class of the batch-related settings
 */
public class BatchConfig {

    private int batchSize;
    private long timeInterval;
    private int maxBatchSize;

    public BatchConfig(int batchSize, long timeInterval, int maxBatchSize) {
        this.batchSize = batchSize;
        this.timeInterval = timeInterval;
        this.maxBatchSize = maxBatchSize;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public int getMaxBatchSize() {
        return maxBatchSize;
    }

    public long getTimeInterval() {
        return timeInterval;
    }
}
