package moca.util.cops.common.request;

import java.io.Serializable;
import java.sql.Timestamp;

import moca.util.cops.common.privacyrules.Precision;
import moca.util.cops.common.user.User;

public class AccessRequest extends Request implements Serializable {

	private static final long serialVersionUID = 5546352168238878182L;

	private boolean hasCache;

	private String subject;

	private String contextVariable;

	private String application;

	private User requester;

	private Precision precision;

	private Timestamp timestamp;

	/**
	 * Constructor of the class
	 * 
	 * @param subject
	 *            The user or the application whose context is requested.
	 * @param requester
	 *            The user requesting the context information.
	 * @param contextVariable
	 *            The contextVariable is the name of the context-related
	 *            information. It is also called as context type or context
	 *            Predicate within the publish-subscribe pattern.
	 * @param application
	 *            the Application of the Requester
	 * @param precision
	 *            The <code>Precision</code> with which the requester wants to
	 *            receive the context information.
	 * @throws NullPointerException:
	 *             if any of the arguments is null
	 */
	public AccessRequest(String subject, User requester, String contextVariable,
			String application, Precision precision) {
		super();
		if (precision == null || requester == null || subject == null
				|| contextVariable == null || application == null) {
			throw new NullPointerException(
					"The AccessRequest Constructor failed. The arguments must be different from null");
		}
		this.subject = subject;
		this.setContextVariable(contextVariable);
		this.setApplication(application);
		this.hasCache = false;
		this.precision = precision;
		this.requester = requester;
	}

	/**
	 * Returns the precision of the context information to manage received by
	 * the requester.
	 * 
	 * @return
	 */
	public Precision getPrecision() {
		return precision;
	}

	/**
	 * Sets the precision of the context information to manage received by the
	 * requester.
	 * 
	 * @param precision
	 */
	public void setPrecision(Precision precision) {
		this.precision = precision;
	}

	/**
	 * @return Returns the timestamp.
	 */
	public Timestamp getTimestamp() {
		return timestamp;
	}

	/**
	 * @param timestamp
	 *            The timestamp to set.
	 */
	public void setTimestamp(Timestamp timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public boolean equals(Object obj) {
		boolean retVal = false;
		if (obj instanceof AccessRequest) {
			AccessRequest accessRequest = (AccessRequest) obj;
			if (this.subject.equals(accessRequest.subject)
					&& this.contextVariable.equals(accessRequest.contextVariable)
					&& this.application.equals(accessRequest.application)
					&& this.precision.equals(accessRequest.precision)) {
				retVal = true;
			}
		}
		return retVal;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	public String toString() {
		return new StringBuffer(super.toString()).append(this.subject).append("|")
				.append(this.contextVariable).append("|").append(this.application)
				.append("|").append(this.precision).toString();
	}

	/**
	 * Returns the user who requested the information.
	 * 
	 * @return Returns the requester.
	 */
	public User getRequester() {
		return requester;
	}

	/**
	 * Sets the user who requested the information.
	 * 
	 * @param requester
	 *            The requester to set.
	 */
	public void setRequester(User requester) {
		this.requester = requester;
	}

	/**
	 * Returns true if the request has a previous authorization, false
	 * otherwise.
	 * 
	 * @return Returns the hasCache.
	 */
	public boolean hasCache() {
		return hasCache;
	}

	/**
	 * Sets the cache of the request. That is, to set if the request has a
	 * previous authorization or not.
	 * 
	 * @param hasCache
	 *            The hasCache to set.
	 */
	public void setHasCache(boolean hasCache) {
		this.hasCache = hasCache;
	}

	/**
	 * Gets the application generating the request
	 * 
	 * @return
	 */
	public String getApplication() {
		return application;
	}

	/**
	 * Set the application generating the request. The name is stored in
	 * lower case.
	 * 
	 * @param application:
	 *            The application generating the request
	 */
	public void setApplication(String application) {
		this.application = application.toLowerCase();
	}

	/**
	 * get the context variable requested
	 * 
	 * @return the contextVariable
	 */
	public String getContextVariable() {
		return contextVariable;
	}

	/**
	 * @param contextVariable
	 *            the contextVariable to set, stored in lower case
	 */
	public void setContextVariable(String contextVariable) {
		if (contextVariable != null) {
			this.contextVariable = contextVariable.toLowerCase();
		}
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

}
