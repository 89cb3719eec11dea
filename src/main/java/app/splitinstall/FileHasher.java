/*
 * Hashes the bytes of every file in the list, in list order, into one MessageDigest, so the result
 * covers their concatenation and changes if the order changes. The digest is returned as Base64
 * text, and an empty list yields the digest of no input.
 */
package app.splitinstall;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * Utility class used to calculate a SHA-256 hash over the contents of files.
 */
public final class FileHasher {
	public static String hashFiles(List<File> list) throws NoSuchAlgorithmException, IOException {
		MessageDigest hasher = MessageDigest.getInstance("SHA256");
		byte[] buffer = new byte[8192];
		for (File file : list) {
			InputStream fileInputStream = new FileInputStream(file);
			try {
				int read;
				do {
					// A read may return 0 without reaching the end; only -1 stops the loop, and
					// the read > 0 guard keeps empty reads out of the digest.
					read = fileInputStream.read(buffer);
					if (read > 0) {
						hasher.update(buffer, 0, read);
					}
				} while (read != -1);
			} catch (Throwable error) {
				// On any read failure the stream is closed, with close errors swallowed, and then
				// the original error is rethrown.
				try {
					fileInputStream.close();
				} catch (Throwable closeError) {}
				throw error;
			}
			fileInputStream.close();
		}
		return Base64.encodeToString(hasher.digest(), 11);
	}
}
