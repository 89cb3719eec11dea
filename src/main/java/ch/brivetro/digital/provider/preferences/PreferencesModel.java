package ch.brivetro.digital.provider.preferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One row of the {@code preferences} table: a key and its value, within a module.
 */
public interface PreferencesModel {
    long getId();

    @NonNull
    String getKey();

    @Nullable
    String getModule();

    @Nullable
    String getValue();
}
