package moca.util.cops.common.exception;

public class UnexpectedReplyException extends ContextPrivacyServiceException {

	private static final long serialVersionUID = 3583490865238922901L;

    /**
     * Constructs a UnexpectedReplyException with
     * the specified detailed message.
     *
     * @param message Detailed message to inform about the exception
     */
	public UnexpectedReplyException(String message){
		super(message);
	}
	
    /**
     * Constructs a UnexpectedReplyException with
     * an specified detailed message and its specified cause.
     *
     * @param message Detailed message to inform about the exception
     * @param cause Exception's cause
     */
	public UnexpectedReplyException(String message, Throwable cause){
		super(message, cause);
	}
	
    /**
     * Constructs a UnexpectedReplyException with
     * its respective specified cause.
     *
     * @param cause Exception's cause
     */
	public UnexpectedReplyException(Throwable cause){
		super(cause);
	}
	
}
