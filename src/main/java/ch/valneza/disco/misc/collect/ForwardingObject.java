package ch.valneza.disco.misc.collect;

/**
 * Base class for implementing the delegation pattern. Subclasses implement {@link #delegate()}
 * and forward their methods to the returned instance.
 */
public abstract class ForwardingObject {

    /**
     * Returning null makes toString and every forwarded call throw NullPointerException.
     */
    public abstract Object delegate();

    @Override
    public String toString() {
        // The result is the delegate's own text, so this wrapper is indistinguishable from the
        // delegate when printed.
        return delegate().toString();
    }
}
