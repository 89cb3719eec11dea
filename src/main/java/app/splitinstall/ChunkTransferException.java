/*
 * A TransferException that also carries an error code, a byte count and a file name, set once in
 * the constructor and exposed as public final fields.
 */
package app.splitinstall;

public final class ChunkTransferException extends TransferException {
	public final int errorCode;
	public final long byteCount;
	public final String fileName;

	public ChunkTransferException(int status, String message, int errorCode, long byteCount, String fileName) {
		super(status, message);
		this.errorCode = errorCode;
		this.byteCount = byteCount;
		this.fileName = fileName;
	}
}
