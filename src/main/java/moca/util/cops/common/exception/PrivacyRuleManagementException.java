package moca.util.cops.common.exception;

/**
 * Wrapper for exceptions thrown while trying to validate or execute some
 * privacy rule data.
 * 
 *
 */
public class PrivacyRuleManagementException extends ContextPrivacyServiceException {

	private static final long serialVersionUID = 628858813465550382L;

    /**
     * Constructs a PrivacyRuleManagementException with
     * the specified detailed message.
     *
     * @param message Detailed message to inform about the exception
     */
	public PrivacyRuleManagementException(String message) {
		super(message);
	}

    /**
     * Constructs a PrivacyRuleManagementException with
     * a specified cause.
     *
     * @param cause Exception's cause
     */
	public PrivacyRuleManagementException(Throwable cause) {
		super(cause);
	}
	
    /**
     * Constructs a PrivacyRuleManagementException with
     * an specified detailed message and its specified cause
     *
     * @param message Detailed message to inform about the exception
     * @param cause Exception's cause
     */
	public PrivacyRuleManagementException(String message, Throwable cause){
		super(message, cause);
	}
}
