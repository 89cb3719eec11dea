/*
 * Common type for stored configurations; getPriority selects their storage key.
 */
package ch.dordario.apgconnect.config;

public interface ConfigProvider {

    int getPriority();

}
