package ch.brivetro.digital.provider.base;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

/** Base class for BaseModel Content Values used to insert values into the database */
public abstract class AbstractContentValues {

    /**
     * Subclasses fill this shared instance, so every insert call sends whatever has been put so
     * far.
     */
    protected final ContentValues mContentValues = new ContentValues();

    /** Inserts the values into the database in the Model Content URI table. */
    public Uri insert(ContentResolver contentResolver) {
        return contentResolver.insert(uri(), values());
    }

    /** Gets the {@link ContentValues} for this Java model. */
    public ContentValues values() {
        // Returns the live instance rather than a copy, so changes made by the caller are seen by
        // later inserts.
        return mContentValues;
    }

    /** Inserts the values through the content resolver of the given context. */
    public Uri insert(Context context) {
        return context.getContentResolver().insert(uri(), values());
    }

    /**
     * Each call to insert reads this, so the target table is chosen by the subclass.
     */
    public abstract Uri uri();

}
