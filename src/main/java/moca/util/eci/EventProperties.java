package moca.util.eci;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Groups a set of typed filter properties that can be assigned to an event
 * and used by subscribers to filter the events of a topic.
 */

public class EventProperties implements Serializable {

	static final long serialVersionUID = 1071666425173348806L;

	/**
	 * Keys are upper-cased names. Values are Attributes holding SQL-ready value text and an SQL
	 * column type.
	 */
	private Hashtable atributesHashTable;


	public EventProperties() {
		this.atributesHashTable = new Hashtable(35);
	}


	/**
	 * The name must already be upper-cased, because every lookup upper-cases its key. A mixed-case
	 * name would be stored but never found.
	 */
	protected void setUpAtributes(String name, String value, String type) {
		Attributes atribute = null;
		// verifying if it is trying to set atributes that have as name "SUBJECT", what is forbidden since it is reserved word
		// used for the filtering operations over all the topics properties
		if (name.equalsIgnoreCase("subject")) {
			throw new IllegalArgumentException("Impossible to set up the specified atribute because it is using a reserved word \"SUBJECT\" ");
		}

		//verifying if it already an atribute with the same name, if already then it is an error.
		 atribute = (Attributes) this.atributesHashTable.get(name);
		// Each name can be set only once. Setting it again, even with the same type, throws
		// instead of overwriting.
		if (atribute == null) {
			atribute = new Attributes(name, value, type);
			this.atributesHashTable.put(name, atribute);
		} else {
			throw new IllegalArgumentException("Impossible to set up the specified atribute because there is another one with the same name");
		}
	}

	// Set properties for each type of supported parameter
	public void setStringProperty(String name, String stringValue) {// this will set a property of string type
		// Single quotes are doubled inside the literal, so it's becomes 'it''s'. A null value
		// becomes 'null'. A null name throws NullPointerException.
		String value = new StringBuffer("'").append(String.valueOf(stringValue).replace("'", "''")).append("'")
				.toString();// quoted as an SQL string literal
		// The type strings here must match the ones tested in getAtributeValue, or reads return
		// null.
		setUpAtributes(name.toUpperCase(), value, "VARCHAR(254)");
	}

	public void setDoubleProperty(String name, double doubleValue) {// this will set a property of double type
		String value = Double.toString(doubleValue);
		setUpAtributes(name.toUpperCase(), value, "DOUBLE");
	}

	public void setIntProperty(String name, int intValue) {
		String value = Integer.toString(intValue);
		setUpAtributes(name.toUpperCase(), value, "INTEGER");
	}

	public void setBooleanProperty(String name, boolean booleanValue) {// this will set a property of boolean type
		String value = Boolean.toString(booleanValue);
		setUpAtributes(name.toUpperCase(), value, "BOOLEAN");
	}

	public void setLongProperty(String name, long longValue) {// this will set a property of long type
		String value = Long.toString(longValue);
		setUpAtributes(name.toUpperCase(), value, "BIGINT");
	}

	public void setFloatProperty(String name, float floatValue) {// this will set a property of float type
		String value = Float.toString(floatValue);
		setUpAtributes(name.toUpperCase(), value, "FLOAT");
	}


	/**
	 * Names come back upper-cased, in no defined order.
	 */
	public Enumeration getPropertyNames() {
		return this.atributesHashTable.keys();
	}

	// converts the stored value back to the object type matching its SQL type
	public Object getAtributeValue(String keyName) {
		Attributes atribute = (Attributes) this.atributesHashTable.get(keyName.toUpperCase());

		// Unknown names return null. A null keyName has already thrown NullPointerException above.
		if (atribute == null) {
			return null;
		}
		if (atribute.getType().equals("INTEGER")) {
			return Integer.valueOf(atribute.getValue());
		} else if (atribute.getType().equals("VARCHAR(254)")) {
			// The outer quotes are dropped and doubled quotes are undone: 'it''s' comes back as it's.
			String value = atribute.getValue();
			return value.substring(1, value.length() - 1).replace("''", "'");
		} else if (atribute.getType().equals("BIGINT")) {
			return Long.decode(atribute.getValue());
		} else if (atribute.getType().equals("BOOLEAN")) {
			return Boolean.valueOf(atribute.getValue());
		} else if (atribute.getType().equals("DOUBLE")) {
			return Double.valueOf(atribute.getValue());
		} else if (atribute.getType().equals("FLOAT")) {
			return Float.valueOf(atribute.getValue());
		}
		return null;
	}

	// headers to retrieve properties
	public String getStringProperty(String name) {// this will get a property of string type
		// Throws ClassCastException if the name holds another type, for example an int property
		// read here.
		return (String) getAtributeValue(name.toUpperCase());
	}

	public Double getDoubleProperty(String name) {// this will get a property of double type
		return (Double) getAtributeValue(name.toUpperCase());
	}

	public Integer getIntProperty(String name) {

		return (Integer) getAtributeValue(name.toUpperCase());
	}

	public Boolean getBooleanProperty(String name) {// this will get a property of boolean type
		return (Boolean) getAtributeValue(name.toUpperCase());
	}

	public Long getLongProperty(String name) {// this will get a property of long type
		return (Long) getAtributeValue(name.toUpperCase());
	}

	public Float getFloatProperty(String name) {// this will get a property of float type
		return (Float) getAtributeValue(name.toUpperCase());
	}


	public Attributes getAtribute(String keyName) {
		return (Attributes) this.atributesHashTable.get(keyName.toUpperCase());
	}


	/**
	 * Returns the table itself, so entries put into it skip the reserved-name and duplicate checks
	 * of setUpAtributes.
	 */
	public Hashtable getAtributesHashTable() {
		return this.atributesHashTable;
	}


}
