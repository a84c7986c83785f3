/*
 * Serializable request describing one subscription: upper-cased subject, protocol, subscriber
 * address, notification limit, negation flag, action code, optional SQL filter and access request.
 * The constructor requires the subject and the protocol and gives the limit, flag and action their
 * defaults. Among the setters, only setNotificationsLimit filters its input. The address helpers
 * turn the subscriber address into text and return null while no address is set.
 */
package moca.util.eci;

import java.io.Serializable;
import java.net.InetSocketAddress;

import moca.util.cops.common.request.AccessRequest;

public class Subscription extends Request implements Serializable {

	static final long serialVersionUID = 593866237250596861L;
	private Integer notificationsLimit = null;
	private Boolean notifyNegation = null;
	private Integer actionType = null;

	private String SQLExpression = null;
	private Integer communicationProtocol = null;
	private InetSocketAddress subscriberAddress = null;
	/**
	 * Per-instance copy of ECIConstants.INFINITE (-1000), a negative default that
	 * setNotificationsLimit itself can never store.
	 */
	private Integer INFINITE = ECIConstants.INFINITE;

	private AccessRequest accessRequest;


	/**
	 * @throws IllegalArgumentException if subject or communicationProtocol is null
	 */
	public Subscription(String subject, Integer communicationProtocol) {
		// Null checks run first so setSubject never sees null; the protocol value itself is not
		// validated.
		if ((subject == null) || (communicationProtocol == null)) {
			throw new IllegalArgumentException("Invalid arguments");
		} else {
			setSubject(subject);
			this.communicationProtocol = communicationProtocol;
			// Defaults are limit INFINITE, negation NORMAL (FALSE) and action SUBSCRIBE (1).
			this.notificationsLimit = this.INFINITE;

			this.notifyNegation = ECIConstants.NORMAL;
			this.actionType = ECIConstants.SUBSCRIBE;
		}
	}

	public Integer getActionType() {
		return this.actionType;
	}

	public void setActionType(Integer actionType) {
		this.actionType = actionType;
	}

	public Integer getNotificationsLimit() {
		return this.notificationsLimit;
	}

	// non-positive limits are ignored
	public void setNotificationsLimit(Integer num) {
		// Zero or negative values leave the current limit unchanged, so a limit of 5 stays 5 after
		// setNotificationsLimit(0) and INFINITE cannot be set back. A null num throws
		// NullPointerException.
		if (num.intValue() > 0) {
			this.notificationsLimit = num;
		}
	}

	public Boolean getNotifyNegation() {
		return this.notifyNegation;
	}

	public void setNotifyNegation(Boolean value) {
		this.notifyNegation = value;
	}

	public String getSQLExpression() {
		return this.SQLExpression;
	}

	public void setSQLExpression(String expression) {
		this.SQLExpression = expression;
	}

	public Integer getCommunicationProtocol() {
		return this.communicationProtocol;
	}

	public void setCommunicationProtocol(Integer protocol) {
		this.communicationProtocol = protocol;
	}

	public InetSocketAddress getSubscriberAddress() {
		return this.subscriberAddress;
	}

	/**
	 * Returns the IpAddress in the String format
	 */
	public String getIpAddressStr() {
		if (this.subscriberAddress == null) {
			return null;
		}
		return this.subscriberAddress.getAddress().getHostAddress();
	}

	/**
	 * Returns the port in the String format
	 */
	public String getPortStr() {
		if (this.subscriberAddress == null) {
			return null;
		}
		return Integer.toString(this.subscriberAddress.getPort());
	}

	/**
	 * Returns the IpAddressPort in the String format
	 */
	public String getIpAddressPortStr() {
		if (this.subscriberAddress == null) {
			return null;
		}
		return new StringBuffer(getIpAddressStr()).append(":").append(getPortStr()).toString();
	}

	public void setSubscriberAddress(InetSocketAddress subscriberAddress) {
		this.subscriberAddress = subscriberAddress;
	}

	public String toString() {
		// Fields are joined with slashes; a new Subscription for "news" over TCP prints
		// NEWS/-1000/false/1/1.
		return new StringBuffer(String.valueOf(super.toString())).append("/").append(this.notificationsLimit)
				.append("/").append(this.notifyNegation).append("/").append(this.actionType).append("/")
				.append(this.communicationProtocol).toString();
	}

	/**
	 * @return the accessRequest
	 */
	public AccessRequest getAccessRequest() {
		return accessRequest;
	}

	/**
	 * @param accessRequest
	 *          the accessRequest to set
	 */
	public void setAccessRequest(AccessRequest accessRequest) {
		this.accessRequest = accessRequest;
	}



}
