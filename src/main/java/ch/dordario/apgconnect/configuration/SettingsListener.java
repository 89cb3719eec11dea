/*
 * Receives a configuration of type T; KeywordService uses it for its delay.
 */
package ch.dordario.apgconnect.configuration;

import ch.dordario.apgconnect.config.ConfigProvider;

public interface SettingsListener<T extends ConfigProvider> {
    void onSettingsChanged(T settings);
}
