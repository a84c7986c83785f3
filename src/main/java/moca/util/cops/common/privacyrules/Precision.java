package moca.util.cops.common.privacyrules;

import java.io.Serializable;

/**
 * Represents the privacy rule precision, supporting
 * different precision levels.
 * 
 * 
 * @see Serializable
 */
public class Precision implements Serializable {
	
	private static final long serialVersionUID = -2457652929605200038L;

    /**
	 * The represented precision
	 */
	private String precisionHierarchy;
	
	/**
	 * Each hierarchy level
	 */
	private String[] hierarchyElements;
	
	/**
	 * Constructor
	 * @param precision
	 */
	public Precision(String precision){
		if(precision==null)throw new IllegalArgumentException("Invalid null argument");
		//Putting always in lowercase
		precisionHierarchy = precision.toLowerCase();
		hierarchyElements = precisionHierarchy.split("\\.");
	}
	
	/**
	 * Gets the precision level
	 * @return The precision level, or how many elements composes its hierarchy
	 */
	public int getLevel(){		
		return hierarchyElements.length;
	}
		
	/**
	 * @return the precision
	 */
	public String getPrecisionHierarchy() {
		return precisionHierarchy;
	}

	/**
	 * @param precisionString the precision to set
	 */
	public void setPrecisionHierarchy(String precisionString) {
		this.precisionHierarchy = precisionString.toLowerCase();
		this.hierarchyElements = this.precisionHierarchy.split("\\.");
	}

	/**
	 * @return the hierarchyElements
	 */
	public String[] getHierarchyElements() {
		return hierarchyElements;
	}	

	public boolean equals(Object obj) {
		if(obj instanceof Precision){
			Precision precision = (Precision)obj;
			if(this.precisionHierarchy.equals(precision.precisionHierarchy)){
				return true;
			}
			
		}return false;
	}	
	
	public String toString(){
		return this.precisionHierarchy;
	}
}
