package moca.util.eci;

import java.io.Serializable;

/**
 * One typed property of an EventProperties: its name, its value as SQL-ready text and its SQL
 * column type.
 */
public class Attributes implements Serializable {

	static final long serialVersionUID = 2606101939623440981L;

	private String name = null;
	private String value = null;
	private String type = null;

	public Attributes(String name, String value, String type) {
		this.name = name;
		this.value = value;
		this.type = type;
	}

	public String getValue() {
		return this.value;
	}

	public String getType() {
		return this.type;
	}
}
