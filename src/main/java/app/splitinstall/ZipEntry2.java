/*
 * Immutable description of one zip local header as built by ZipEntryReader.buildEntry. It holds
 * the entry name, compressed size, compression method, whether the header was still incomplete,
 * whether the bytes lacked a local header signature, and a copy of the raw header bytes. equals,
 * hashCode and toString cover all six values, and header bytes are compared by content.
 */
package app.splitinstall;

import androidx.annotation.Nullable;

import java.util.Arrays;

import k.FieldFormatter;

/**
 * Zip entry data, which includes header data with metadata for the entry.
 */
public final class ZipEntry2 extends ZipEntryBase {
	public final String name;
	/**
	 * ZipEntryReader fills size with the compressed size from the header, or -1 when no header was
	 * parsed.
	 */
	public final long size;
	public final int compressionMethod;
	/**
	 * isPartial is true when the reader had fewer bytes than the full header, and isEndOfArchive
	 * comes from the reader's signature mismatch flag.
	 */
	public final boolean isPartial;
	public final boolean isEndOfArchive;
	public final byte[] headerBytes;

	public ZipEntry2(@Nullable String name, long size, int compressionMethod, boolean isPartial, boolean isEndOfArchive, @Nullable byte[] headerBytes) {
		this.name = name;
		this.size = size;
		this.compressionMethod = compressionMethod;
		this.isPartial = isPartial;
		this.isEndOfArchive = isEndOfArchive;
		this.headerBytes = headerBytes;
	}

	@Override
	public final int getCompressionMethod() {
		return this.compressionMethod;
	}

	@Override
	public final long getSize() {
		return this.size;
	}

	@Override
	@Nullable
	public final String getName() {
		return this.name;
	}

	@Override
	@Nullable
	public final byte[] getHeaderBytes() {
		return this.headerBytes;
	}

	@Override
	public final boolean isEndOfArchive() {
		return this.isEndOfArchive;
	}

	@Override
	public final boolean isPartial() {
		return this.isPartial;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ZipEntryBase)) {
			return false;
		}
		ZipEntryBase other = (ZipEntryBase) obj;
		if (this.name == null ? other.getName() == null : this.name.equals(other.getName())) {
			if (this.size == other.getSize() && this.compressionMethod == other.getCompressionMethod() && this.isPartial == other.isPartial() && this.isEndOfArchive == other.isEndOfArchive()) {
				// For another ZipEntry2 the array field is read directly; other ZipEntryBase types
				// go through getHeaderBytes. Arrays.equals treats two null arrays as equal.
				byte[] otherHeaderBytes = (other instanceof ZipEntry2) ? ((ZipEntry2) other).headerBytes : other.getHeaderBytes();
				return Arrays.equals(this.headerBytes, otherHeaderBytes);
			}
			return false;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Booleans contribute 1231 or 1237, the same values Boolean.hashCode uses, and the long
		// size is folded to int by XORing its halves, which keeps hashCode consistent with equals.
		return ((((((((((this.name == null ? 0 : this.name.hashCode()) ^ 1000003) * 1000003) ^ ((int) (this.size >>> 32 ^ this.size))) * 1000003) ^ this.compressionMethod) * 1000003) ^ (this.isPartial ? 1231 : 1237)) * 1000003) ^ (this.isEndOfArchive ? 1231 : 1237)) * 1000003 ^ Arrays.hashCode(this.headerBytes);
	}

	@Override
	public final String toString() {
		String headerBytesText = Arrays.toString(this.headerBytes);
		String name = this.name;
		// The fixed 126 covers the labels and numeric fields, and the name and header text lengths
		// are added, with a null name counting as the four letters of "null".
		StringBuilder sb = new StringBuilder(String.valueOf(name).length() + 126 + String.valueOf(headerBytesText).length());
		FieldFormatter.append(sb, "ZipEntry{name=", name, ", size=");
		sb.append(this.size);
		sb.append(", compressionMethod=");
		sb.append(this.compressionMethod);
		sb.append(", isPartial=");
		sb.append(this.isPartial);
		sb.append(", isEndOfArchive=");
		sb.append(this.isEndOfArchive);
		sb.append(", headerBytes=");
		sb.append(headerBytesText);
		sb.append("}");
		return sb.toString();
	}
}
