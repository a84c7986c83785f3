package moca.util.cops.common.exception;

/**
 * Exception to indicate some error related with the DBMS during the regular of its
 * respective related operation execution
 */
public class DBManagementException extends ContextPrivacyServiceException {
    
    private static final long serialVersionUID = 1532307391119760362L;
    
    /**
     * Constructs a DBManagementException with
     * the specified detailed message.
     *
     * @param message Detailed message to inform about the exception
     */
    public DBManagementException(String message) {
        super(message);
    }
    
    /**
     * Constructs a DBManagementException with
     * an specified detailed message and its specified cause.
     *
     * @param message Detailed message to inform about the exception
     * @param cause Exception's cause
     */
    
    public DBManagementException(String message, Throwable cause) {
        super(message, cause);
    }
	
    /**
     * Constructs a DBManagementException with
     * its specified cause.
     *
     * @param cause Exception's cause
     */
    public DBManagementException(Throwable cause) {
        super(cause);
    }
}
