/*
 * Serializable request asking about a subscriber's status on a subject, optionally narrowed by an
 * SQL filter expression and carrying the protocol and socket addresses to use. The subject passes
 * through Request.setSubject and is upper-cased; all other fields are nullable and stored as
 * given.
 */
package moca.util.eci;

import java.io.Serializable;
import java.net.InetSocketAddress;

public class SubscriberStatusRequest extends Request implements Serializable {

	static final long serialVersionUID = -3141213814261808391L;

	/**
	 * The one-argument constructor leaves this null; the value is stored as given and never parsed
	 * here.
	 */
	private String SQLExpression = null;

	/**
	 * Intended to hold a protocol code such as ECIConstants.TCP (1) or UDP (2); no check is made
	 * here.
	 */
	private Integer communicationProtocol = null;
	private InetSocketAddress subscriberAddress = null;
	private InetSocketAddress clientAddress = null;

	public SubscriberStatusRequest(String subject) {
		super();
		// A null subject throws NullPointerException from Request.setSubject.
		setSubject(subject);
	}
	
	public SubscriberStatusRequest(String subject, String expression) {
		super();
		setSubject(subject);
		setSQLExpression(expression);
	}

	public Integer getCommunicationProtocol() {
		return this.communicationProtocol;
	}

	public void setCommunicationProtocol(Integer communicationProtocol) {
		this.communicationProtocol = communicationProtocol;
	}

	public InetSocketAddress getSubscriberAddress() {
		return this.subscriberAddress;
	}

	public void setSubscriberAddress(InetSocketAddress subscriberAddress) {
		this.subscriberAddress = subscriberAddress;
	}

	public String getSQLExpression() {
		return this.SQLExpression;
	}

	public void setSQLExpression(String expression) {
		this.SQLExpression = expression;
	}

	public InetSocketAddress getClientAddress() {
		return this.clientAddress;
	}

	public void setClientAddress(InetSocketAddress clientAddress) {
		this.clientAddress = clientAddress;
	}


}
