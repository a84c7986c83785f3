package moca.util.cops.common.reply;

import java.io.Serializable;

public class ErrorMessage extends Reply implements Serializable {

    private static final long serialVersionUID = -6733182163589854666L;
    /**
     * Exception related to the ErrorMessage
     */
    private Exception exception;

    public ErrorMessage(String msg) {
        super(msg);
    }

    
    /**
     * Constructor of the class.
     * @param msg Message related to this error.
     * @param exception Exception which is related to this error.
     */
    public ErrorMessage(String msg, Exception exception) {
        this(msg);
        this.exception = exception;
    }
    
    
    public Exception getException() {
        return this.exception;
    }

    
    public void setException(Exception exception) {
        this.exception = exception;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        return new StringBuffer(super.toString()).append("|")
                .append(this.exception).toString();
    }
}
