package ch.brivetro.digital.network.retry;

/**
 * Retry class is used to handle the retries for failing requests. By default the work is
 * attempted up to 3 times, waiting 3 seconds multiplied by the attempt number between attempts.
 */
public final class Retry<T> {

    private final long intervalMs;
    private final int maxRetryCount;
    private static final long DEFAULT_RETRY_INTERVAL_MS = 3000L;
    private static final int DEFAULT_MAX_RETRY_COUNT = 3;

    public Retry() {
        this.maxRetryCount = DEFAULT_MAX_RETRY_COUNT;
        this.intervalMs = DEFAULT_RETRY_INTERVAL_MS;
    }

    public Retry(int count, long intervalMs) {
        this.maxRetryCount = count;
        this.intervalMs = intervalMs;
    }

    /**
     * Synchronized, so one Retry instance runs a single job at a time, and its sleeps block other
     * callers.
     */
    public synchronized T execute(DoWorkListener<T> listener) throws Exception {
        // maxRetryCount is the total number of attempts, not extra retries; with 0 or less the
        // loop never runs.
        for (int attempt = 0; attempt < maxRetryCount; attempt++) {
            try {
                return listener.doWork(attempt);
            } catch (Exception e) {
                // The final attempt's exception is rethrown unchanged; earlier failures are
                // dropped.
                if (attempt == maxRetryCount - 1) {
                    throw e;
                } else {
                    try {
                        // Linear backoff: with defaults the waits are 3000 ms, then 6000 ms,
                        // before attempts 2 and 3.
                        Thread.sleep(intervalMs * (attempt + 1));
                    } catch (InterruptedException ignored) { }
                }
            }
        }
        // Reached only when maxRetryCount is 0 or less.
        return null;
    }

    public interface DoWorkListener<T> {
        T doWork(int attempt) throws Exception;
    }
}
