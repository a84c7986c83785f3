/*
 * Serializable reply holding one tri-state flag telling whether subscriptions are valid.
 */
package moca.util.eci;

import java.io.Serializable;

public class AdvertisementReply extends Reply implements Serializable {
	
	static final long serialVersionUID = -596748508161803303L;
	private Boolean hasValidSubscriptions = null;

	/**
	 * Returns a Boolean, so callers must handle null when the flag was never set.
	 */
	public Boolean hasValidSubscriptions() {
		return this.hasValidSubscriptions;
	}

	public void setHasValidSubscriptions(Boolean hasValidSubscriptions) {
		this.hasValidSubscriptions = hasValidSubscriptions;
	}

}
