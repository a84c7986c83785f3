package moca.util.cops.common.exception;

/**
 * Indicates that the encryption of some data, such as a user token,
 * has failed.
 */
public class EncryptionException extends ContextPrivacyServiceException {

    private static final long serialVersionUID = -2163720164316853871L;

    /**
     * Constructs an EncryptionException with
     * the specified cause.
     *
     * @param cause Exception's cause
     */
    public EncryptionException(Throwable cause) {
        super(cause);
    }
}
