package moca.util.cops.common.user;

import java.io.Serializable;

import javax.crypto.SecretKey;

import moca.util.cops.common.exception.EncryptionException;
import moca.util.cops.common.security.SymmetricKeyCipher;

/**
 * UIT is a container object that keeps a token hash and/or a ciphered
 * challenge text.
 */
public class UIT implements Serializable {
	private static final long serialVersionUID = 1597784407752879817L;
	
	/**
	 * Both fields may be null; each constructor fills at most one of them.
	 */
	private byte[] cipheredChallengeText;

	private String tokenHash;
	
	/**
	 * Empty constructor.
	 */
	protected UIT() {
		
	}
	
	public UIT(byte[] cipheredChallenge) {
		// The array is kept by reference, so later changes by the caller show through.
		this.cipheredChallengeText = cipheredChallenge;
	} 
	
	/**
	 * Instantiates a UIT class with the given argument.
	 * @param tokenHash String to instantiate a UIT class.
	 */
	public UIT(String tokenHash) {
		// null is rejected here, though setTokenHash accepts it.
		if (tokenHash == null) {
			throw new IllegalArgumentException("Invalid null arguments.");
		}
		this.tokenHash = tokenHash;
	}
	
	/**
	 * Creates an instance of UIT class. It runs the encryption procedure with 
	 * SymmetricKeyCipher class.  
	 * @param token Long token.
	 * @param key SecretKey used in encryption
	 * @throws EncryptionException in case of any encryption error.
	 * @throws IllegalArgumentException when token or key is null
	 */
	public UIT(Long token, SecretKey key) throws EncryptionException{
		// runs the encryption procedure
		if (token == null || key == null)
			throw new IllegalArgumentException("Invalid null arguments.");
		
		cipheredChallengeText = encryptToken(token, key);
	}

	/**
	 * Encrypts a token number with the given parameters, token and key. 
	 * The arguments must be properly verified before being passed here.
	 * @param token Long user session token number.
	 * @param key SecretKey some key for symmetric key cryptographic use.
	 * @return byte[] a ciphered message
	 * @throws EncryptionException in case of any error in cryptographic procedures
	 */
	public static byte[] encryptToken(Long token, SecretKey key) throws EncryptionException {
		byte[] cipheredToken = null;
		SymmetricKeyCipher cipher;
		
		try {
	          cipher = new SymmetricKeyCipher();        
	          // The token is encrypted as its decimal text, e.g. 42L becomes the bytes of "42" in
	          // the platform default charset.
	          cipheredToken = cipher.encrypt((Long.toString(token)).getBytes(), key);			
			
		} catch (Exception e) {
			// Any failure, including a NullPointerException from unboxing a null token, reaches
			// the caller as EncryptionException with the cause attached.
			throw new EncryptionException (e);
		}
		
		return cipheredToken;
	}
	
    public byte[] getCipheredChallengeText() {
        return cipheredChallengeText;
    }
    
    public void setCipheredChallengeText(byte[] ciphered) {
        cipheredChallengeText = ciphered;
    }
    
    public String getTokenHash() {
        return tokenHash;
    }
    
    public void setTokenHash(String tokenHash) {
        this.tokenHash = tokenHash;
    }
    
    public String toString() {
    	// A null hash prints as "null", and appending the byte array adds its identity text (type
    	// and hash code), not its contents.
    	return new StringBuffer(String.valueOf(tokenHash)).append(cipheredChallengeText).toString();
    }
}
