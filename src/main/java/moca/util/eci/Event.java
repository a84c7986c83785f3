/*
 * Serializable reply that delivers event data to a subscriber, together with the Subscription it
 * matched, a negation flag and an access authorization reply. Its subject is not stored but read
 * through the subscription.
 */
package moca.util.eci;

import java.io.Serializable;

import moca.util.cops.common.reply.AccessAuthorizationReply;

public class Event extends Reply implements Serializable {

	static final long serialVersionUID = -7133230801622246947L;

	public static final Boolean NORMAL = ECIConstants.NORMAL;

	private Boolean notifyNegation = null;
	private Object data = null;
	private Subscription subscription = null;
	private AccessAuthorizationReply accessPermission;

	public Event() {
		// Starts as NORMAL (Boolean.FALSE), meaning not negated; the other fields stay null.
		this.notifyNegation = Event.NORMAL;
	}

	/**
	 * Returns null instead of throwing when no subscription is set, as on a freshly built Event.
	 */
	public String getSubject() {
		if (this.subscription != null) {
			return this.subscription.getSubject();
		}
		return null;
	}

	public Object getData() {
		return this.data;
	}

	/**
	 * Reads the same flag that setExpressionNegation writes; TRUE equals ECIConstants.NEGATION.
	 */
	public Boolean isExpressionNegation() {
		return this.notifyNegation;
	}

	public Subscription getSubscription() {
		return this.subscription;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public void setExpressionNegation(Boolean notifyNegation) {
		this.notifyNegation = notifyNegation;
	}

	public void setSubscription(Subscription subscription) {
		this.subscription = subscription;
	}

	public AccessAuthorizationReply getAccessPermission() {
		return this.accessPermission;
	}

	public void setAccessPermission(AccessAuthorizationReply accessPermission) {
		this.accessPermission = accessPermission;
	}
}
