/*
 * Serializable reply reporting, for a subject, whether a subscriber is subscribed and which
 * Subscription applies.
 */
package moca.util.eci;

import java.io.Serializable;

public class SubscriberStatusReply extends Reply implements Serializable {

	static final long serialVersionUID = 7123615556937621609L;

	private Boolean isSubscribed = null;
	private Subscription subscription = null;

	public SubscriberStatusReply(String subject) {
		super();
		// The subject is set through the inherited setter; isSubscribed and subscription stay null
		// until their setters run.
		setSubject(subject);
	}

	public Subscription getSubscription() {
		return this.subscription;
	}

	public Boolean isSubscribed() {
		return this.isSubscribed;
	}

	public void setIsSubscribed(Boolean isSubscribed) {
		this.isSubscribed = isSubscribed;
	}

	public void setSubscription(Subscription subscription) {
		this.subscription = subscription;
	}
}
