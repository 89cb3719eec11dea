package app.splitinstall;

import androidx.annotation.VisibleForTesting;

/**
 * Simple record class holding an offset along with a length.
 */
@VisibleForTesting
public final class FilePosition {
	/**
	 * The offset is a long, allowing positions past 2 GB. The length is an int.
	 */
	public final long offset;
	public final int length;

	public FilePosition(long offset, int length) {
		this.offset = offset;
		this.length = length;
	}
}
