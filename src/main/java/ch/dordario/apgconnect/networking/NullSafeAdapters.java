/*
 * Registered on the Moshi instance in NetworkService, so a JSON null for an int, double or boolean
 * decodes to 0, 0.0 or false.
 */
package ch.dordario.apgconnect.networking;

import androidx.annotation.Nullable;

import com.squareup.moshi.FromJson;

// Moshi adapters that turn JSON nulls into primitive defaults.
class NullSafeAdapters {
    @FromJson
    public int intFromJson(@Nullable Integer intOrNull) {
        return intOrNull != null ? intOrNull : 0;
    }

    @FromJson
    public double doubleFromJson(@Nullable Double doubleOrNull) {
        return doubleOrNull != null ? doubleOrNull : 0;
    }

    @FromJson
    public boolean booleanFromJson(@Nullable Boolean booleanOrNull) {
        return booleanOrNull != null ? booleanOrNull : false;
    }
}
