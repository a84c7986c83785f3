package moca.util.cops.common.user;

import java.io.Serializable;

import javax.crypto.SecretKey;

import moca.util.cops.common.Consts;

/**
 * User describes the bookkeeping information of a user (name, creator,
 * hierarchical level, notification address) together with its secret
 * information (password, token, symmetric key and access control policy).
 */
public class User implements Serializable {
	private static final long serialVersionUID = -8301213644405530535L;
   
   /**
    * User identifier related to its position in the database.
    */
   private int id;

   /**
    * userName name giving the terminal's user identifier.
    */
   private String name;
   
   /**
    * Name of the user that created this user.
    */
   private String createdBy;
   
   /**
    * hierarchicalLevel contains one of the following two values:
    *               Administrator = 2 | Normal = 1
    */
   private int hierarchicalLevel;   
   
   /**
    * Secret information such as password, token and symmetric key of the user.
    */
   private SecretInformation secretInformation;
   
   /**
    *  Notification properties of the user.
    */
   private NotificationProperties notificationAddr;
   
   
   /**
    * UIT of this user.
    */
   private UIT uit;
   
   /**
    * Authentication type of this user.
    */
   private int authenticationType;
   
   /**
    * Creates a user with all its bookkeeping and secret information.
    * @param id int user identifier for later use (remove, search etc.) in the linked database
    * @param userName String user name given by external sources
    * @param createdByUser String name of the user creating this user
    * @param notifications NotificationProperties user credential for e-mail and others
    * @param userPasswd String user password
    * @param hdlevel int user level, either administrator (2) or normal (1)
    * @param accessControlPolicy int access control policy, either 1 or 2
    * @throws IllegalArgumentException when any of the parameters is inconsistent or null
    */
   public User(int id, String userName, String createdByUser, 
            NotificationProperties notifications, String userPasswd, 
            int hdlevel, int accessControlPolicy) {
      
      // Level and policy are checked by their setters below; id is taken as given.
      if (userName == null || createdByUser == null || 
            notifications == null || userPasswd == null)
         throw new IllegalArgumentException("Invalid null argument.");
      
      // Secret information must exist before setPasswd and setAccessControlPolicy run, since both
      // delegate to it.
      this.secretInformation = new SecretInformation();
      
      this.id = id;
      this.name = userName;
      this.createdBy = createdByUser;
      this.notificationAddr = notifications;
      this.setPasswd(userPasswd);
      // A policy other than 1 or 2 throws IllegalArgumentException from SecretInformation, so the
      // constructor fails.
      this.setAccessControlPolicy(accessControlPolicy);
      // Runs while hierarchicalLevel is still 0, so the normal-to-admin guard cannot fire. An
      // invalid level returns false, is ignored here, and leaves the level at 0.
      this.setHierarchicalLevel(hdlevel);
   }
   
   public User() {
       this.secretInformation = new SecretInformation();
   } 
   
   /** 
    * @return Returns the createdBy.
    */
   public String getCreatedBy() {
      return createdBy;
   }
   
   /**
    * Sets the creator of current object.
    * @param createdByUser String which is name of a user that created this current object.
    */
   public void setCreatedBy(String createdByUser) {
       this.createdBy = createdByUser;
   }

   /**
    * Returns user identification used in linked list or database.
    * @return userID of current user for later recovery.
    */
   public int getId() {
       return id;
   }

   /**
    * Sets user identification useful in linked list or database.
    * @param id new user identification for later recovery from database.
    */
   public void setId(int id) {
       this.id = id;
   }

    /**
     * Returns hierarchical level of a user: administrator = 2 or normal = 1.
     * @return int user level
     */
    public int getHierarchicalLevel() {
        return hierarchicalLevel;
    }
    
    public String getUserLevel() {
        // Any level other than 2, including 0 for an unset level, reads as "User".
        if (hierarchicalLevel == Consts.ADMINISTRATOR_LEVEL)
            return "Administrator";
        else
            return "User";
    }


   /**
    * Allows to put a new value to the user level. This is a very sensitive data, so it must be
    * tightly monitored.
    * @param hdLevel int containing new user level as an Administrator or Normal
    * @return boolean a value showing whether the new level was successfully set
    * @throws IllegalStateException when a normal user tries to raise his power
    */
   public boolean setHierarchicalLevel(int hdLevel) {
       // a normal user cannot become administrator usr
       if (this.hierarchicalLevel == Consts.USER_LEVEL && hdLevel == Consts.ADMINISTRATOR_LEVEL)
           throw new IllegalStateException("An ordinary user cannot set himself to admin user.");
       
       // The guard above blocks only 1 to 2. A fresh user at 0 may become 2, and an administrator
       // may drop to 1, after which this method cannot raise it again. Other values return false
       // and keep the current level.
       if (hdLevel == Consts.ADMINISTRATOR_LEVEL || hdLevel == Consts.USER_LEVEL) {
           this.hierarchicalLevel = hdLevel;
           return true;
       } else
           return false;
   }

   /**
    * Returns the user name.
    */
   public String getName() {
      return name;
   }
   
    /**
     * Sets user name
     */
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Gets current session password of this user
    * @return String a current user session password
    */
   public String getPasswd() {
        // secretInformation is null only after setSecretInformation(null). The getters for
        // password and policy then throw, while getKey and getToken return null.
        if (secretInformation != null) {
            return getSecretInformation().getPasswd();
        } else {
            throw new IllegalStateException("Secret information object is null.");
        }
   }
   
   /**
    * Sets a new password; null is ignored.
    * @param passwd String current password to be set.
    */
   public void setPasswd(String passwd) {
       // A null password is silently ignored, so the password cannot be cleared through this
       // method.
       if (secretInformation != null && passwd != null) {
           this.getSecretInformation().setPasswd(passwd);
       }
   }   
   
   /**
    * @return int a representation of user access control policy. 
    */
   public int getAccessControlPolicy() {
       if (secretInformation != null) {
           return this.getSecretInformation().getAccessControlPolicy();
       } else
           throw new IllegalStateException("Invalid null secretInformation object.");
   }
   
   public void setAccessControlPolicy(int accessControlPolicy) {
       // Unlike the other secret setters, this one throws when secretInformation is null instead
       // of ignoring the call.
       if (secretInformation != null) {
           this.getSecretInformation().setAccessControlPolicy(accessControlPolicy);
       } else
           throw new IllegalStateException("Invalid null secretInformation object.");
   }   
    
   /**
    * Two users are equal when their names (case insensitive) and levels are equal.
    */
   public boolean equals(Object obj) {
       if (obj instanceof User) {
           User localUser = (User) obj;
           // Names are compared ignoring case. Both users need a non-null name, which the empty
           // constructor does not set.
           if (localUser.getName().equalsIgnoreCase(this.getName()) && 
                   localUser.getHierarchicalLevel() == this.getHierarchicalLevel())
               return true;
           else
               return false;
       }
       return false;
   }
   
   /**
    * Hash code from the name, ignoring case as equals does, and the level.
    */
   public int hashCode() {
       int hash = hierarchicalLevel;
       for (int i = 0; name != null && i < name.length(); i++)
           hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(name.charAt(i)));
       return hash;
   }
   
   public String toString() {
	   return this.name;
   }    
   
   /**
    * Returns the notification properties of this user.
    * @return notificationAddr notification document needed for mail sending
    */
   public NotificationProperties getNotificationAddr() {
       return notificationAddr;
   }   
   
   /**
    * Sets the notification properties of this user.
    * @param notificationAddr new NotificationProperties notification document to be used in e-mail notifications
    */
   public void setNotificationAddr(NotificationProperties notificationAddr) {
       this.notificationAddr = notificationAddr;
   }
   
   /**
    * Only the uit accessors are synchronized on this user; other fields have no locking.
    */
   public synchronized UIT getUit() {
       return uit;
   }
   
   /**
    * @param token UIT to be set
    */ 
   public synchronized void setUit(UIT token) {
       this.uit = token;
   }
   
   /**
    * Returns session key used in data encryption/decryption.
    * @return SecretKey used to encrypt and decrypt files
    */
   public SecretKey getKey() {
       // null means either no secret information or no key set yet; callers cannot tell which.
       if (secretInformation != null)
           return this.getSecretInformation().getKey();
       else
           return null;
   }
   
   /**
    * Gives value to a session key used for symmetric 
    * data encryption/decryption; null is ignored.
    * @param key SecretKey to be used
    */
   public void setKey(SecretKey key) {
       if (secretInformation != null && key != null)
           this.getSecretInformation().setKey(key);
   }
    
   /**
    * Returns the current token number
    * @return Long token used in encryption
    */
   public Long getToken() {
       if (secretInformation != null) 
           return this.getSecretInformation().getToken();
       else
           return null;
   }
   
   /**
    * Sets a new token value; null is ignored.
    * @param token Long token used in encryption
    */
   public void setToken(Long token) {
       if (secretInformation != null && token != null)
           this.getSecretInformation().setToken(token);
   }   
    
   /**
    * Returns the authentication type of this user.
    * @return int authentication type
    */
   public int getAuthenticationType() {
       return authenticationType;
   }
    
   /**
    * Sets the authentication type of this user.
    * @param authenticationType int new authentication type
    */
   public void setAuthenticationType(int authenticationType) {
       this.authenticationType = authenticationType;
   }
   
   /**
    * Gets security data such as keys, session user token and its password.
    * @return SecretInformation an object contained by this.
    */
    public SecretInformation getSecretInformation() {
        // Returns the held object itself, so changes made through it affect this user directly.
        return secretInformation;
    }
    
    /**
     * Puts a bunk of important secret information such as symmetric keys, token etc.
     * @param secretInformation SecretInformation new data object
     */
    public void setSecretInformation(SecretInformation secretInformation) {
        // null is accepted; see getPasswd for how the delegating methods then behave.
        this.secretInformation = secretInformation;
    } 
}
