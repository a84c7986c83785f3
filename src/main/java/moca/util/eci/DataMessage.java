/*
 * Serializable request that bundles an arbitrary payload and its EventProperties under a subject,
 * which Request.setSubject upper-cases.
 */
package moca.util.eci;

import java.io.Serializable;

public class DataMessage extends Request implements Serializable{
	
	static final long serialVersionUID = -3120284602256072544L;

	private Object data;
	private EventProperties eventProperties;

	public DataMessage(String subject, Object data, EventProperties eventProperties) {
		// Going through setSubject upper-cases the subject, and a null subject throws
		// NullPointerException.
		setSubject(subject);
		this.data = data;
		this.eventProperties = eventProperties;
	}

	/**
	 * Leaves subject, data and properties null until the setters fill them.
	 */
	public DataMessage() {
	}

	public Object getData() {
		return this.data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public EventProperties getEventProperties() {
		return this.eventProperties;
	}

	public void setEventProperties(EventProperties eventProperties) {
		this.eventProperties = eventProperties;
	}

}
