package ch.brivetro.digital;

/**
 * Thrown by the tracking SDK when it is used before initialize, with a wrong setting, or when a
 * request can't be built or answered.
 */
public class BrivetroException extends RuntimeException {

    public BrivetroException(String message) {
        super(message);
    }

    public BrivetroException(String message, Throwable cause) {
        super(message, cause);
    }
}
