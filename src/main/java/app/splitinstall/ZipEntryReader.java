/*
 * Assembles one zip local file header at a time from data that arrives in blocks of any size. feed
 * copies bytes into an internal buffer, first until the 30-byte fixed part is present and then
 * until the full header is. buildEntry turns the gathered bytes into a ZipEntry2 and, once the
 * header is complete, resets the per-entry fields. All progress lives in these fields, so callers
 * alternate feed and buildEntry on one instance per stream.
 */
package app.splitinstall;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.c5_2;

import java.util.Arrays;

/**
 * Stateful {@link ZipEntry2} reader, which reads zip entry headers.
 */
public final class ZipEntryReader {
		public byte[] buffer = new byte[4096];
		public int bufferLength = 0;
		public int fileNameLength = -1;
		/**
		 * A signature of -1 means the fixed header has not yet been examined for the current
		 * entry, so the check runs only once even across many feed calls.
		 */
		public long signature = -1L;
		public boolean signatureMismatch = false;
		/**
		 * headerEnd grows to the full header length once the fixed part is parsed, and stays 30 on
		 * a signature mismatch.
		 */
		public int headerEnd = 30;
		public long compressedSize = -1L;
		public int compressionMethod = -1;
		@Nullable
		public String fileName = null;

		/**
		 * Feeds a block of bytes to the reader, returns the number of bytes consumed, or -1 if more bytes
		 * are required. Successive calls should continue at offset + returnValue.
		 */
		public final int feed(byte[] data, int offset, int length) {
			// When feed returns -1, every byte offered has already been copied into buffer,
			// because fillBuffer takes all of length whenever it falls short.
			int fixedHeaderRead = fillBuffer(30, offset, length, data);
			if (fixedHeaderRead == -1) {
				return -1;
			}
			if (this.signature == -1) {
				long readSignature = c5_2.d(0, this.buffer);
				this.signature = readSignature;
				// Local file header signature "PK\3\4"
				if (readSignature == 67324752) {
					this.signatureMismatch = false;
					this.compressedSize = c5_2.d(18, this.buffer);
					this.compressionMethod = c5_2.a(8, this.buffer);
					this.fileNameLength = c5_2.a(26, this.buffer);
					// For a 10-byte name and 0 read at offset 28, headerEnd is 40.
					int headerEnd2 = this.fileNameLength + 30 + c5_2.a(28, this.buffer);
					this.headerEnd = headerEnd2;
					// The buffer doubles until it can hold the whole header, for example 4096 to
					// 8192 to 16384 for a 9000-byte header, and it is never shrunk afterwards.
					int bufferSize = this.buffer.length;
					if (bufferSize < headerEnd2) {
						int newSize = bufferSize;
						do {
							newSize += newSize;
						} while (newSize < headerEnd2);
						this.buffer = Arrays.copyOf(this.buffer, newSize);
					}
				} else {
					this.signatureMismatch = true;
				}
			}
			// For example, 100 fresh bytes with a 40-byte header give 30 + 10, so feed returns 40.
			// If the fixed part was already buffered, fixedHeaderRead is 0.
			int restRead = fillBuffer(this.headerEnd, fixedHeaderRead + offset, length - fixedHeaderRead, data);
			if (restRead == -1) {
				return -1;
			}
			int consumed = fixedHeaderRead + restRead;
			if (!this.signatureMismatch && this.fileName == null) {
				// The name is decoded once per entry, using the platform default charset, from the
				// bytes right after the fixed part.
				this.fileName = new String(this.buffer, 30, this.fileNameLength);
			}
			return consumed;
		}

		public final ZipEntry2 buildEntry() {
			// An incomplete header yields a partial entry holding a copy of what is buffered so
			// far, and all state is left untouched, so later feeds continue the same header.
			if (this.bufferLength < this.headerEnd) {
				return new ZipEntry2(this.fileName, this.compressedSize, this.compressionMethod, true, this.signatureMismatch, Arrays.copyOf(this.buffer, this.bufferLength));
			}
			ZipEntry2 entry = new ZipEntry2(this.fileName, this.compressedSize, this.compressionMethod, false, this.signatureMismatch, Arrays.copyOf(this.buffer, this.headerEnd));
			// These resets make the next feed start a new header, while the grown buffer array is
			// kept.
			this.bufferLength = 0;
			this.fileNameLength = -1;
			this.signature = -1;
			this.signatureMismatch = false;
			this.headerEnd = 30;
			this.compressedSize = -1;
			this.compressionMethod = -1;
			this.fileName = null;
			return entry;
		}

		/**
		 * Returns 0 if the buffer already holds targetLength bytes, the count copied if this call
		 * reaches it, and -1 if it is still short.
		 */
		public final int fillBuffer(int targetLength, int offset, int length, byte[] data) {
			int result;
			if (this.bufferLength >= targetLength) {
				return 0;
			}
			int min = Math.min(length, targetLength - this.bufferLength);
			System.arraycopy(data, offset, this.buffer, this.bufferLength, min);
			this.bufferLength += min;
			if (this.bufferLength >= targetLength) {
				result = min;
			} else {
				result = -1;
			}
			return result;
		}
	}
