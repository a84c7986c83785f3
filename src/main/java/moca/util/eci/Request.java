/*
 * Abstract serializable base that stores one upper-cased subject for every request and returns it
 * from toString.
 */
package moca.util.eci;

import java.io.Serializable;

public abstract class Request implements Serializable {

	static final long serialVersionUID = 8991801160595233186L;

	private String subject = null;

	public String getSubject() {
		return this.subject;
	}

	public void setSubject(String sub) {
		// Upper-casing makes subjects case-insensitive, so "news" becomes "NEWS"; a null sub
		// throws NullPointerException.
		this.subject = sub.toUpperCase();
	}

	public String toString() {
		return this.subject;
	}
}
