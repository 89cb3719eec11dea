/*
 * Wraps a cursor over the preferences table and exposes the current row through typed getters,
 * each reading its column by name via the base class helpers. Id and key are required and throw
 * when the stored value is null, while module and value pass a null through.
 */
package ch.brivetro.digital.provider.preferences;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.brivetro.digital.provider.base.AbstractCursor;

/**
 * Cursor wrapper for the {@code preferences} table.
 */
public class PreferencesCursor extends AbstractCursor implements PreferencesModel {
    public PreferencesCursor(Cursor cursor) {
        super(cursor);
    }


    /**
     * Primary key
     */
    @Override
    public long getId() {
        // The null check comes before returning, so a null id raises a descriptive error instead
        // of failing silently while unboxing.
        Long res = getLongOrNull(PreferencesColumns._ID);
        if (res == null)
            throw new NullPointerException("The value of '_id' in the database was null, which is not allowed according to the model definition");
        return res;
    }


    @Override
    @NonNull
    public String getKey() {
        String res = getStringOrNull(PreferencesColumns.KEY);
        if (res == null)
            throw new NullPointerException("The value of 'key' in the database was null, which is not allowed according to the model definition");
        return res;
    }


    @Override
    @Nullable
    public String getModule() {
        // Unlike getKey, this getter has no null check because the model marks module as nullable.
        return getStringOrNull(PreferencesColumns.MODULE);
    }


    @Override
    @Nullable
    public String getValue() {
        return getStringOrNull(PreferencesColumns.VALUE);
    }


}
