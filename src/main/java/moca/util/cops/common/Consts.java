package moca.util.cops.common;

/**
 * Contains the constants values used in the system
 * scope.
 *
 */
public class Consts {
	
	//DEFAULT ROOT USER ACCOUNT ON THE PRIVACY SERVER POLICY REPOSITORY
	/**
	 * Default root user name
	 */
	public static final String ROOT_USER_NAME = "root";
	/**
	 * Default root user's password
	 */
	public static final String ROOT_PASSWORD = "root";
	/**
	 * Default root user's electronic mail
	 */
	public static final String ROOT_EMAIL = "admin@privacy-server.example";
	
	//THREADS POOL
	/**
	 * Initial COPS connectionHandler threads pool number 
	 */
	public static final int CORE_THREAD_NUMBER = 150;
	/**
	 * Maximum number of threads on pool
	 */
	public static final int MAXIMUM_POOL_SIZE = 300;
	/**
	 * The amount of time that a thread will exist in pool before being disposed, in case there is no work  
	 */
	public static final long KEEP_ALIVE_TIME = 6;
	/**
	 * The server maximum queue size
	 */
	public static final int QUEUE_SIZE = 500;
	
	
	//CLIENT AUTHENTICATION
	/**
	 * Identifies the secret-key authentication method
	 */
	public static final int SECRET_KEY_UIT = 1011;
	/**
	 * Identifies the hashKey authentication method
	 */
	public static final int HASH_UIT = 1010;
	/**
	 * Identifies the absence of authentication method
	 */
	public static final int NO_AUTHENTICATION = 1000;
	/**
	 * Identifies the COPS authentication method 
	 */
	public static final int COPS_AUTHENTICATION = 1001;
	
	
	//Temporal RESTRICTION
	/**
	 * Maximum Temporal Restriction delay to consider a rule disabled
	 */
	public static final long TEMPORAL_RESTRICTION_DELAY = 30000;
	
	
	//Rule failure cause
	public static final int ADD_USER = 1;
	public static final int REMOVE_USER = 2;
	public static final int ADD_GROUP = 3;
	public static final int REMOVE_GROUP = 4;
	public static final int UPDATE_GROUP_STATE = 5;
	public static final int UNJOIN_USER_FROM_GROUP = 6;
	public static final int UNJOIN_ALL_USER_FROM_GROUP = 7;
	public static final int EDIT_USER = 8;
	
	//Domain relationships
	public static final int GROUP_MEMBERS = 1;
	public static final int ALL_USER_GROUPS = 2;
	public static final int ALL_USERS = 3;
	
	//Policy Level
	public static final int ORGANIZATION = 1;
	public static final int INDIVIDUAL = 2;
	public static final int DEFAULT = 3;
	
	//Context request state
	public static final int NOT_AVAILABLE = 1;
	public static final int ASK_ME = 2;
	public static final int PERMIT = 3;
	public static final int DENY = 4;
	
	//Role
	public static final int ADMINISTRATOR_LEVEL = 2;
	public static final int USER_LEVEL = 1;
	
	//Policy Types
	public static final int PERMIT_POLICY = 1;
	public static final int DENY_POLICY = 2;


	
	//Errors
	public static final int ERROR_CODE = -1000;
	
	//Time definition
	/**
	 * Default waiting time (milliseconds) for any unit's reply
	 */
	public static final int DEFAULT_WAITING_TIME = 10000;
	
	
	//LINGER TIME (time interval that we preserve the unused thread before
	//returning it to free pool )
	public static final int LINGER_TIME = 4;
	
	//AUTHENTICATION RESULT
	public static final int AUTHENTICATION_FAILURE = 1;
	public static final int AUTHENTICATION_SUCCESS = 2;
	
	
	//Groups Identification
	public static final String GROUP_GENERIC_ID = "_NoGroup_";
	
	
	public static final int ADD_RULE = 1;
	public static final int EDIT_RULE = 2;
	public static final int REMOVE_RULE = 3;
	public static final int USER_RULES_LIST = 4;
	
	
	
	//SSL protocol
	public static final String trustStorePassphrase = "TRUSTSTORE_PASSPHRASE";
	public static final String trustStorePath = "conf/JSEE/truststore";
	public static final String keyStorePath     = "conf/JSEE/keystore";
	public static final String keyStorePassphrase = "KEYSTORE_PASSPHRASE";
	public static final String TLS_ALGORITHM = "TLSv1";
	
	
	//HASH ALGORITHM
	/**
	 * Hash Algorithm used by the system scope
	 */
	public static final String HASH_ALGORITHM = "SHA-1";

	
	private Consts() {
		super();
	}
}
