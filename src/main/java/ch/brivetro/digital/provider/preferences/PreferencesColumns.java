package ch.brivetro.digital.provider.preferences;

import android.net.Uri;
import android.provider.BaseColumns;

import ch.brivetro.digital.provider.PreferencesProvider;

public class PreferencesColumns implements BaseColumns {
    /**
     * Name of the database table for this model
     */
    public static final String TABLE_NAME = "preferences";
    public static final String _ID = "_id";
    public static final String MODULE = "module";
    public static final String KEY = "key";
    public static final String VALUE = "value";
    /**
     * The default sort order for this table
     */
    public static final String DEFAULT_ORDER = TABLE_NAME + "." + _ID;

    /**
     * Matches Uri CONTENT_URI_BASE + "/preferences".
     * <p>
     * Can be replaced at runtime through {@link #initContentUri(String)}.
     */
    public static Uri CONTENT_URI = Uri.parse(PreferencesProvider.CONTENT_URI_BASE + "/" + TABLE_NAME);

    /**
     * Used to allow updating the CONTENT_URI to match the CONTENT_AUTHORITY of
     * the {@link PreferencesProvider}.
     */
    public static void initContentUri(String contentUriBase) {
        // Rebuilds the table URI from the given base; code that copied the old CONTENT_URI keeps
        // the old value.
        CONTENT_URI = Uri.parse(contentUriBase + "/" + TABLE_NAME);
    }

    public static final String[] ALL_COLUMNS = new String[]{_ID, MODULE, KEY, VALUE};

    /**
     * Determines if this projection includes this column.
     */
    public static boolean hasColumns(String[] Preferences) {
        // A null projection means all columns, so it counts as including them.
        if (Preferences == null) {
            return true;
        }
        for (String coll : Preferences) {
            // The contains checks also catch table-qualified names such as "preferences.key", but
            // any name containing ".key" or similar matches too.
            if (coll.equals(MODULE) || coll.contains("." + MODULE)
                    || coll.equals(KEY) || coll.contains("." + KEY)
                    || coll.equals(VALUE) || coll.contains("." + VALUE)) {
                return true;
            }
        }
        // Only _id was requested, or the projection was empty.
        return false;
    }
}
