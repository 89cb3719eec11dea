/*
 * Metadata entry helpers: both lookups return null for any entry, and populateMetadata leaves the
 * builder unchanged, so callers must handle null results.
 */
package app.metadata;

import androidx.annotation.Nullable;

import tv.melsadex.android.exoplayer2.Format;
import tv.melsadex.android.exoplayer2.MediaMetadata;
import tv.melsadex.android.exoplayer2.metadata.Metadata;

public final class MetadataUtil {
  @Nullable
  public static byte[] getBinaryData(Metadata.Entry entry) {
    return null;
  }

  @Nullable
  public static Format toFormat(Metadata.Entry entry) {
    return null;
  }

  public static void populateMetadata(
      Metadata.Entry entry, MediaMetadata.Builder builder) {
  }
}
