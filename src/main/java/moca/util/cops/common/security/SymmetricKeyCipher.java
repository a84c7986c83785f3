package moca.util.cops.common.security;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * Toolkit to support symmetric key encryption. 
 * 
 */
public class SymmetricKeyCipher {
    
    private static final String TRIPLE_DES_ALGORITHM = "DESede";

    private static final String DEFAULT_PROVIDER = "SunJCE";

    private String algorithm;

    private String provider;

    private Cipher cipher;

    /**
     * Constructor of the class. 
     * @param provider
     * @param algorithm Algorithm supported by the provider.
     * @throws NoSuchPaddingException 
     * @throws NoSuchProviderException 
     * @throws NoSuchAlgorithmException 
     * @throws NullPointerException if provider or algorithm is null
     */
    public SymmetricKeyCipher(String provider, String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
        super();
        
        if (provider == null || algorithm == null) {
            throw new NullPointerException("Invalid parameters");    
        }
        this.provider = provider;
        this.algorithm = algorithm;
        this.init();
    }

    
    /**
     * Constructor of the class. It's just a shortcut constructor and it uses
     * the default JCE provider for the algorithm ttriple DES.
     * @throws NoSuchPaddingException 
     * @throws NoSuchProviderException 
     * @throws NoSuchAlgorithmException 
     *
     */
    public SymmetricKeyCipher() throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
        this.provider = DEFAULT_PROVIDER;
        this.algorithm = TRIPLE_DES_ALGORITHM;
        this.init();
    }

    
    /**
     * It obtains a Cipher from the provider and the algorithm. 
     * @throws NoSuchPaddingException 
     * @throws NoSuchProviderException 
     * @throws NoSuchAlgorithmException 
     *
     */
    private void init() throws NoSuchAlgorithmException, NoSuchProviderException, NoSuchPaddingException {
        this.cipher = Cipher.getInstance(algorithm, provider);
    }
    
    
    /**
     * It generates a new symmetric key.
     * @return 
     * @throws NoSuchAlgorithmException 
     * @throws NoSuchProviderException 
     */
    public SecretKey getNewSymmetricKey() throws NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenerator kg = KeyGenerator.getInstance( this.algorithm, this.provider );
        return kg.generateKey();
    }
    
    
    /**
     * Encrypts an array of bytes with a symmetric key.
     * @param byteArray plain text.
     * @param key key used for encryption
     * @return the encrypted byte array.
     * @throws InvalidKeyException 
     * @throws BadPaddingException 
     * @throws IllegalBlockSizeException 
     * @throws IllegalStateException 
     * @throws NullPointerException if any of the parameters is null
     */
    public byte[] encrypt(byte[] byteArray, SecretKey key) throws InvalidKeyException, IllegalStateException, IllegalBlockSizeException, BadPaddingException {
        if (byteArray == null || key == null) {
            throw new NullPointerException("Invalid arguments.");
        }
        this.cipher.init(Cipher.ENCRYPT_MODE, key);
        return this.cipher.doFinal(byteArray);
    }
    
    
    /**
     * Decrypts an array of bytes.
     * @param byteArray
     * @return
     * @throws BadPaddingException 
     * @throws IllegalBlockSizeException 
     * @throws IllegalStateException 
     * @throws InvalidKeyException 
     * @throws NullPointerException if any of the parameters is null
     * 
     */
    public byte[] decrypt(byte[] byteArray, SecretKey key) throws InvalidKeyException, IllegalStateException, IllegalBlockSizeException, BadPaddingException {
        if (byteArray == null || key == null) {
            throw new NullPointerException("Invalid authentication data.");
        }
        this.cipher.init(Cipher.DECRYPT_MODE, key);
        return this.cipher.doFinal(byteArray);
    }
    
}
