package ch.brivetro.digital.tracking;

/**
 * Turns objects into JSON text; the factory in use is set on BeagleNative.
 */
public interface JsonConverter {
    String toJson(Object value);

    interface Factory {
        JsonConverter create();
    }
}
