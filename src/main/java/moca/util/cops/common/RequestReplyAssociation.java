package moca.util.cops.common;

import java.io.Serializable;

import moca.util.cops.common.reply.AccessAuthorizationReply;
import moca.util.cops.common.request.AccessRequest;

/**
 * An association between a AccessRequest object and AccessAuthorizationReply object.
 * It allows to relate the request to your corresponding reply.
 * 
 *
 */
public class RequestReplyAssociation implements Serializable {
	
	private static final long serialVersionUID = 7741083614436305429L;
	
	/**
	 * The request
	 */
	private AccessRequest request;
	
	/**
	 * Corresponding request's reply
	 */
	private AccessAuthorizationReply reply;
	
	/**
	 * Constructor.
	 * 
	 * @param request The related request
	 * @param reply Its reply
	 * @throws NullPointerException In case of any parameter be null
	 */
	public RequestReplyAssociation(AccessRequest request, AccessAuthorizationReply reply){
		if((request==null)||(reply==null))
			throw new NullPointerException("Invalid null argument");
		this.request = request;
		this.reply = reply;
	}
	
	/**
	 * Gets the reply
	 * @return the reply
	 */
	public AccessAuthorizationReply getReply() {
		return reply;
	}
	
	/**
	 * Sets the reply
	 * @param reply the reply to set
	 */
	public void setReply(AccessAuthorizationReply reply) {
		this.reply = reply;
	}
	
	/**
	 * Gets the request
	 * @return request the request to get
	 */
	public AccessRequest getRequest() {
		return request;
	}
	
	/**
	 * Sets the request
	 * @param request The request to set
	 */
	public void setRequest(AccessRequest request) {
		this.request = request;
	}
}
