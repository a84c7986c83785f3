package moca.util.cops.common.user;

import java.io.Serializable;

import javax.crypto.SecretKey;

/**
 * Holds a user's password, token, access control policy and session key. Being Serializable, all
 * of them, key included, go into the serialized form.
 */
public class SecretInformation implements Serializable {

	private static final long serialVersionUID = 9006008910079715991L;
   
   /**
    * passwd current user password which  must be treated securely.
    */
   private String passwd;
   
   /**
    * token initial value for symmetric key cipher.
    */
   private Long token;
   
   /**
    * accessControlPolicy, either 1 or 2.
    */
   private int accessControlPolicy;
   
   /**
    * key current session key which must be treated in a secure manner
    */
   private SecretKey key;   
   
   /**
    * Constructor to instantiate all of its attributes with given initial values
    * @param passwd String current password user password which  must be treated securely
    * @param token Long initial value for symmetric key cipher 
    * @param accessControlPolicy int access control policy, either 1 or 2.
    * @param key SecretKey current session key which must be treated in a secure manner
    */
   public SecretInformation(String passwd, Long token, 
               int accessControlPolicy, SecretKey key) {
      this.passwd = passwd;
      this.token = token;
      // The constructor stores accessControlPolicy without the 1-or-2 check that
      // setAccessControlPolicy applies.
      this.accessControlPolicy = accessControlPolicy;
      this.key = key;
   }
   
   /**
    * Leaves every reference null and the policy at 0 until the setters are called.
    */
   public SecretInformation() {};
   
   /**
    * Returns current access control policy of data users.
    * @return int access control policy, either 1 or 2
    */  
   public int getAccessControlPolicy() {
      return this.accessControlPolicy;
   }
   
   /**
    * Changes current access control policy of data users.
    * @param accessControlPolicy new access control choice.
    * @throws IllegalArgumentException when given parameter defines an inconsistent or invalid choice.
    */
   public void setAccessControlPolicy(int accessControlPolicy) {
       // Any other value throws and leaves the current policy unchanged.
       if (accessControlPolicy == 1 || 
               accessControlPolicy == 2)            
           this.accessControlPolicy = accessControlPolicy;
       else
           throw new IllegalArgumentException("Invalid argument.");
   }
   
   
   /**
    * Returns symmetric key used in message encryption and decryption.
    * @return SecretKey used to encrypt and decrypt files
    */
   public SecretKey getKey() {
       return this.key;
   }
   
   /**
    * Gives value to the shared key used for symmetric 
    * data encryption/decryption.
    * @param key SecretKey key to be used
    */
   public void setKey(SecretKey key) {
       this.key = key;
   }
   
   /**
    * Returns USER password. Should never be exposed.
    * @return String a USER password
    */
   public String getPasswd() {
       // Returns the stored String itself, with no copy or masking.
       return passwd;
   }
   
   /**
    * Sets current USER password. It should be handled with maximum precaution.
    * @param passwd String the new USER password to be set.
    */
   public void setPasswd(String passwd) {
       this.passwd = passwd;
   }
   
   /**
    * Returns the current token number.
    * @return Long token used in encryption
    */
   public Long getToken() {
       return token;
   }
   
   /**
    * Sets a new token value.
    * @param token Long new token used in encryption
    */
   public void setToken(Long token) {
       // null is accepted here; User.setToken filters null before calling.
       this.token = token;
   }
}
