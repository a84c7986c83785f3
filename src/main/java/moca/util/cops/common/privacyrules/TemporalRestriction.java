package moca.util.cops.common.privacyrules;

import java.io.Serializable;

/**
 * Represents the time interval in which a privacy rule is valid.
 * <code>Long.MIN_VALUE</code> as initial date and <code>Long.MAX_VALUE</code>
 * as final date stand for open bounds.
 * 
 * @see Serializable
 */
public class TemporalRestriction implements Serializable {

	private static final long serialVersionUID = 3904364183270548862L;

	/**
	 * Start of the interval, in milliseconds since the epoch
	 */
	private long initialDate;

	/**
	 * End of the interval, in milliseconds since the epoch
	 */
	private long finalDate;

	/**
	 * Constructor
	 * @param initialDate Start of the interval, in milliseconds since the epoch
	 * @param finalDate End of the interval, in milliseconds since the epoch
	 */
	public TemporalRestriction(long initialDate, long finalDate) {
		this.initialDate = initialDate;
		this.finalDate = finalDate;
	}

	/**
	 * @return the initial date
	 */
	public long getInitialDate() {
		return initialDate;
	}

	/**
	 * @return the final date
	 */
	public long getFinalDate() {
		return finalDate;
	}
}
