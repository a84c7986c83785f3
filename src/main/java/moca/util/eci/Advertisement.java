/*
 * Serializable request carrying a communication protocol code and two socket addresses alongside
 * the subject it inherits from Request, which upper-cases that subject. Every field starts null,
 * and no setter validates its argument.
 */
package moca.util.eci;

import java.io.Serializable;
import java.net.InetSocketAddress;

public class Advertisement extends Request implements Serializable {

	static final long serialVersionUID = -4530879593848622833L;

	/**
	 * Intended to hold ECIConstants.TCP (1) or UDP (2), but nothing in this class calls
	 * isValidProtocol to enforce that.
	 */
	private Integer communicationProtocol = null;
	private InetSocketAddress subscriberAddress = null;
	private InetSocketAddress clientAddress = null;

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

	public InetSocketAddress getClientAddress() {
		return this.clientAddress;
	}

	public void setClientAddress(InetSocketAddress clientAddress) {
		this.clientAddress = clientAddress;
	}
	
}
