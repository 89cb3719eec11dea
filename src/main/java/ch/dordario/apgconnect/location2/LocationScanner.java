package ch.dordario.apgconnect.location2;

/**
 * A scanner also runs as a Runnable, in addition to start and finish.
 */
public interface LocationScanner extends Runnable {

    /**
     * Called by location host when it wants the scanner to start
     */
    void start();

    /**
     * Called by the location host when it wants the scanner to finish
     */
    void finish();

}
