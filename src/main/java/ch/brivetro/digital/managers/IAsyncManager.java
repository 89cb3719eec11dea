package ch.brivetro.digital.managers;

/**
 * Runs tasks off the caller's thread.
 */
public interface IAsyncManager {
    void runAsync(Runnable function);
}
