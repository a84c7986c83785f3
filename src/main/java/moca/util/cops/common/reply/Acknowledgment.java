/*
 * Passes its message text to the Reply constructor and adds no fields of its own.
 */
package moca.util.cops.common.reply;

import java.io.Serializable;

public class Acknowledgment extends Reply implements Serializable {

    private static final long serialVersionUID = -4336815208516891649L;

    public Acknowledgment(String msg) {
        super(msg);
    }

	/**
	 * {@inheritDoc}
	 *
	 */
	public String toString() {
		// Returns Reply's text form unchanged, since there is nothing extra to show.
		return super.toString();
	}
    
}
