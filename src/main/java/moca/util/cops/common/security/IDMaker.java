package moca.util.cops.common.security;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Toolkit to make random identifiers, such as user tokens, and
 * their digests.
 * 
 */
public class IDMaker {

    private static final String RANDOM_ALGORITHM = "SHA1PRNG";

    private IDMaker() {
        super();
    }

    /**
     * Generates a random long number.
     * @return the number in its decimal form, as read by <code>Long.valueOf</code>
     * @throws NoSuchAlgorithmException the system does not have the random number algorithm
     */
    public static String getRandomNumber() throws NoSuchAlgorithmException {
        return Long.toString(SecureRandom.getInstance(RANDOM_ALGORITHM).nextLong());
    }

    /**
     * Computes the digest of a text.
     * @param text the text to digest
     * @param algorithm digest algorithm, such as SHA-1
     * @return the digest as a hexadecimal string
     * @throws NoSuchAlgorithmException the system does not have the algorithm in parameter
     */
    public static String getDigest(String text, String algorithm) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes());
        StringBuffer hex = new StringBuffer(digest.length * 2);
        for (int i = 0; i < digest.length; i++) {
            hex.append(Integer.toHexString((digest[i] & 0xff) | 0x100).substring(1));
        }
        return hex.toString();
    }
}
