package moca.util.cops.common.exception;

public class ContextPrivacyServiceException extends Exception {
    
    private static final long serialVersionUID = -553329782752471461L;
    
    /**
     * Constructs a ContextPrivacyServiceException with
     * the specified detailed message.
     *
     * @param msg Detailed message to inform about the exception
     */
    public ContextPrivacyServiceException(String msg) {
        super(msg);
    }
    /**
     * Constructs a ContextPrivacyServiceException with
     * the specified detailed message and specified cause.
     *
     * @param message Detailed message to indicate about the exception
     * @param cause Exception's cause
     */
    public ContextPrivacyServiceException(String message, Throwable cause) {
        super(message, cause);
    }
    /**
     * Constructs a ContextPrivacyServiceException with
     * the specified cause.
     *
     * @param cause Exception's cause
     */
    public ContextPrivacyServiceException(Throwable cause){
        super(cause);
    }
}
