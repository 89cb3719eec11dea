/*
 * A subclass of zzbe that adds no members of its own.
 */
package app.location.ops;

import com.google.android.gms.location.zzbe;

public final class LocationClientImpl extends zzbe {}
