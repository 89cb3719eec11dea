/*
 * Computes an MD5 hex digest of a string through a helper that takes the algorithm name.
 */
package ch.brivetro.digital.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    private static final String HASH_ALGORITHM_MD5 = "MD5";

    /**
     * Returns null when the algorithm is unavailable. Each byte becomes exactly two lowercase hex
     * digits because >> binds tighter than &, so the high nibble is shifted and then masked: byte
     * 0xA5 gives "a" then "5". The string is encoded with the platform default charset.
     */
    private static String hashWithAlgorithm(String hashAlgorithm, String stringToHash) {
        MessageDigest algorithm;
        try {
            algorithm = MessageDigest.getInstance(hashAlgorithm);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        algorithm.update(stringToHash.getBytes());
        byte messageDigest[] = algorithm.digest();

        StringBuilder hexString = new StringBuilder();
        for (byte aMessageDigest : messageDigest) {
            hexString.append(Integer.toHexString(0x0F & aMessageDigest >> 4));
            hexString.append(Integer.toHexString(0x0F & aMessageDigest));
        }
        return hexString.toString();
    }

    public static String md5hash(final String stringToHash) {
        return hashWithAlgorithm(HASH_ALGORITHM_MD5, stringToHash);
    }

}
