/*
 * Abstract serializable base for replies carrying a subject, which its setter stores upper-cased.
 */
package moca.util.eci;

import java.io.Serializable;

public abstract class Reply implements Serializable {

	static final long serialVersionUID = -1744412640470985286L;

	private String subject = null;

	public String getSubject() {
		return this.subject;
	}

	public void setSubject(String sub) {
		// A null sub throws NullPointerException; "ack" is stored as "ACK".
		this.subject = sub.toUpperCase();
	}
}
