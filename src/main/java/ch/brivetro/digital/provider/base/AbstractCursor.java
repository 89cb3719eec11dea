package ch.brivetro.digital.provider.base;

import android.database.Cursor;
import android.database.CursorWrapper;

import androidx.annotation.Nullable;

/**
 * Cursor wrapper whose getters read a column by name and give null for a null value.
 */
public abstract class AbstractCursor extends CursorWrapper {

    public AbstractCursor(Cursor cursor) {
        super(cursor);
    }

    @Nullable
    public String getStringOrNull(String colName) {
        int index = getColumnIndexOrThrow(colName);
        return isNull(index) ? null : getString(index);
    }

    @Nullable
    public Long getLongOrNull(String colName) {
        int index = getColumnIndexOrThrow(colName);
        return isNull(index) ? null : getLong(index);
    }
}
