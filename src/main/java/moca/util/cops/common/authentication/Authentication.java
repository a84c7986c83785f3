package moca.util.cops.common.authentication;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import moca.util.cops.common.Consts;
import moca.util.cops.common.exception.EncryptionException;
import moca.util.cops.common.security.IDMaker;
import moca.util.cops.common.security.SymmetricKeyCipher;
import moca.util.cops.common.user.UIT;
import moca.util.cops.common.user.User;

/**
 * Provides support functionalities to be used by components which implements
 * the authentication process. 
 * 
 */
public class Authentication {
	
	/**
	 * Advances the user's token and rebuilds its UIT according to
	 * the user's authentication type.
	 * 
	 * @param user The user which the authentication token will be updated.
	 * @throws NoSuchAlgorithmException The system does not have the algorithm in parameter
	 * @throws EncryptionException Algorithm to encrypt the token nonce has failed
	 */
	public static void updateUIT(User user) throws NoSuchAlgorithmException, EncryptionException {
		Authentication.updateUserToken(user);
	}
			
	/**
	 * Advances the user's token and rebuilds its UIT according to
	 * the user's authentication type.
	 * 
	 * @param user The user whose token will be updated
	 * @throws EncryptionException
	 * @throws NoSuchAlgorithmException
	 */
	private static void updateUserToken(User user) throws EncryptionException, NoSuchAlgorithmException{
		
		//Recover the current value of UserToken
		Long newToken = Authentication.getNextToken(user.getToken());
		
		if(user.getAuthenticationType()==Consts.SECRET_KEY_UIT){
			//Create a new instance of UIT holding new token and hash key
			user.setUit(new UIT(newToken, user.getKey()));
		} else if(user.getAuthenticationType()==Consts.HASH_UIT){
		    String tokenHash = IDMaker.getDigest(newToken.toString(), Consts.HASH_ALGORITHM);
			user.setUit(new UIT(tokenHash));
		}
		
		user.setToken(newToken);
	}
	
			
	/**
	 * Generate a new token value. Works slightly different:
	 * <ul>
	 * 		<li> Case <code>currToken</code> be '<code> Long.MAX_VALUE </code>', returns MIN_VALUE.
	 * 		<li> Otherwise increments the value of <code> currToken </code> in one.
	 * </ul> 
	 * 
	 * @param currToken The current token value
	 * @return The next token value
	 * @throws NullPointerException Cannot operate with a null value.
	 */
	public static Long getNextToken(Long currToken){
		if(currToken==null) throw new NullPointerException("The argument must be different from null");

		//Value corresponding an non-initialized field
		if(currToken==Long.MAX_VALUE){
			return new Long(Long.MIN_VALUE);
		} else {
			return new Long(Authentication.getNextTokenValue(currToken));
		}
	}
		
	private static long getNextTokenValue(Long currToken){
	    return currToken + 1;
	}
	
	/**
	 * Creates a secret-key UIT (each
	 * UIT is associated with its respective key)
	 * @param user
	 * @throws NoSuchAlgorithmException 
	 * @throws BadPaddingException 
	 * @throws IllegalBlockSizeException 
	 * @throws IllegalStateException 
	 * @throws InvalidKeyException 
	 * @throws NoSuchPaddingException 
	 * @throws NoSuchProviderException 
	 */
	public static void createSecretKeyUIT(User user) 
	throws NoSuchAlgorithmException, NoSuchProviderException, 
	NoSuchPaddingException, InvalidKeyException, IllegalStateException, IllegalBlockSizeException, BadPaddingException {
		SymmetricKeyCipher cipher = new SymmetricKeyCipher();
		SecretKey key = cipher.getNewSymmetricKey();
		String token = IDMaker.getRandomNumber();
		byte[] cipheredToken = cipher.encrypt(token.getBytes(), key);
		UIT uit = new UIT(cipheredToken);
		
		user.setUit(uit);
		user.setToken(Long.valueOf(token));
		user.setKey(key);
	}
	
	/**
	 * Creates a new hash based UIT (NO keys 
	 * is present)
	 * @throws NoSuchAlgorithmException 
	 */
	public static void createHashUIT(User user) throws NoSuchAlgorithmException {
		
	    String token = Authentication.generateNewToken();
	    String tokenHash = IDMaker.getDigest(token, Consts.HASH_ALGORITHM);
		UIT uit = new UIT(tokenHash);
		
		user.setUit(uit);
		user.setToken(Long.valueOf(token));
	}
	
	private static String generateNewToken() throws NoSuchAlgorithmException {
		return IDMaker.getRandomNumber();
	}
	
}
