package moca.util.cops.common.exception;

/**
 * Indicates that a conflict between the privacy rules
 * being compared was found. 
 */
public class PrivacyRuleConflictException extends
		ContextPrivacyServiceException {

	private static final long serialVersionUID = 8883476799280774427L;

    /**
     * Constructs a PrivacyRuleConflictException with
     * the specified detailed message.
     *
     * @param message Detailed message to inform about the exception
     */
	public PrivacyRuleConflictException(String message) {
		super(message);
	}

    /**
     * Constructs a PrivacyRuleConflictException with
     * an specified detailed message and its specified cause.
     *
     * @param message Detailed message to inform about the exception
     * @param cause Exception's cause
     */
	public PrivacyRuleConflictException(String message, Throwable cause) {
		super(message, cause);
	}

    /**
     * Constructs a PrivacyRuleConflictException with
     * its respective specified cause.
     *
     * @param cause Exception's cause
     */
	public PrivacyRuleConflictException(Throwable cause) {
		super(cause);
	}
}
