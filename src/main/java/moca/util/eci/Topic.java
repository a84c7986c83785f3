package moca.util.eci;

/**
 * A topic, made of an upper-cased subject and an optional filter expression.
 */
public class Topic {

	private String subject = null;
	private String expression = null;


	/**
	 * @throws IllegalArgumentException if subject is null
	 */
	public Topic(String subject, String expression) {
		// The subject is upper-cased like Request subjects. The expression is kept as given and
		// may be null.
		if (subject != null) {
			this.subject = subject.toUpperCase();
			this.expression = expression;
		} else {
			throw new IllegalArgumentException("Invalid null subject to be added at the topic");
		}
	}

	/**
	 * @throws IllegalArgumentException if subject is null
	 */
	public Topic(String subject) {
		if (subject != null) {
			this.subject = subject.toUpperCase();
			this.expression = null;
		} else {
			throw new IllegalArgumentException("Invalid null subject to be added at the topic");
		}
	}


	public String getExpression() {
		return this.expression;
	}

	protected void setExpression(String expression) {
		this.expression = expression;
	}

	public String getSubject() {
		return this.subject;
	}

	// null subjects are ignored
	protected void setSubject(String subject) {
		// Both constructors reject null and this setter ignores it, so the subject is never null.
		if (subject != null) {
			this.subject = subject.toUpperCase();
		}
	}

}
