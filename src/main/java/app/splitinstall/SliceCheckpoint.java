/*
 * Immutable value recording how far extraction of one slice has come: the extraction status, an
 * offset, the bytes left, the last chunk and an optional file path. equals and hashCode work over
 * these five values through the SliceCheckpointBase getters, so two checkpoints holding the same
 * values compare equal.
 */
package app.splitinstall;

import androidx.annotation.Nullable;

/**
 * Checkpoint data for a single slice file.
 */
public final class SliceCheckpoint extends SliceCheckpointBase {
	/**
	 * fileExtractionStatus is a raw int with no range check here.
	 */
	public final int fileExtractionStatus;
	public final long fileOffset;
	public final long remainingBytes;
	public final int previousChunk;
	@Nullable
	public final String filePath;

	public SliceCheckpoint(
		int fileExtractionStatus,
		long fileOffset,
		long remainingBytes,
		int previousChunk,
		@Nullable String filePath
	) {
		this.fileExtractionStatus = fileExtractionStatus;
		this.filePath = filePath;
		this.fileOffset = fileOffset;
		this.remainingBytes = remainingBytes;
		this.previousChunk = previousChunk;
	}

	/**
	 * Returns the file extraction status.
	 */
	@Override
	public final int getFileExtractionStatus() {
		return this.fileExtractionStatus;
	}

	/**
	 * Returns the previously read chunk number.
	 */
	@Override
	public final int getPreviousChunk() {
		return this.previousChunk;
	}

	/**
	 * Returns the file offset.
	 */
	@Override
	public final long getFileOffset() {
		return this.fileOffset;
	}

	/**
	 * Returns remaining bytes to be read from the zip archive before a new file can be extracted.
	 */
	@Override
	public final long getRemainingBytes() {
		return this.remainingBytes;
	}

	/**
	 * Returns the file path for the currently checkpointed file.
	 */
	@Override
	@Nullable
	public final String getFilePath() {
		return this.filePath;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof SliceCheckpointBase)) {
			return false;
		} else {
			SliceCheckpointBase sliceCheckpoint = (SliceCheckpointBase) obj;
			// The comparison reads the other object only through SliceCheckpointBase getters, so a
			// different subclass with the same five values counts as equal; filePath is compared
			// null-safely.
			return this.fileExtractionStatus == sliceCheckpoint.getFileExtractionStatus() && (this.filePath != null ? this.filePath.equals(sliceCheckpoint.getFilePath()) : sliceCheckpoint.getFilePath() == null) && this.fileOffset == sliceCheckpoint.getFileOffset() && this.remainingBytes == sliceCheckpoint.getRemainingBytes() && this.previousChunk == sliceCheckpoint.getPreviousChunk();
		}
	}

	@Override
	public final int hashCode() {
		// Each step XORs in one field and multiplies by 1000003, wrapping in int arithmetic. Long
		// fields are folded to int by XORing their high and low halves, so a fileOffset of 5
		// contributes 5, and a status of 0 starts the hash at 1000003 * 1000003.
		int hash = (this.fileExtractionStatus ^ 1000003) * 1000003;
		String path = this.filePath;
		return (((hash ^ (path == null ? 0 : path.hashCode())) * 1000003 ^ (int) (this.fileOffset ^ this.fileOffset >>> 32)) * 1000003 ^ (int) (this.remainingBytes ^ this.remainingBytes >>> 32)) * 1000003 ^ this.previousChunk;
	}

	@Override
	public final String toString() {
		String path = this.filePath;
		// The capacity adds the path's text length to 157 for the labels and numbers, with a null
		// path counting as 4 because String.valueOf gives "null". It only sizes the builder and
		// does not limit the output.
		StringBuilder builder = new StringBuilder(String.valueOf(path).length() + 157);
		builder.append("SliceCheckpoint{fileExtractionStatus=").append(this.fileExtractionStatus).append(", filePath=").append(path).append(", fileOffset=").append(this.fileOffset).append(", remainingBytes=").append(this.remainingBytes).append(", previousChunk=");
		return androidx.constraintlayout.core.b_2.b(builder, this.previousChunk, "}");
	}
}
