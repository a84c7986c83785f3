package moca.util.cops.common.reply;

import java.io.Serializable;

public class AccessAuthorizationReply extends Reply implements Serializable {

    private static final long serialVersionUID = 4020657955378950678L;

    private int accessPermission;
    private String precision;
    private long freshness;

    
    
    /**
     * Constructor of the class.
     * 
     * @param accessPermission Permission to access a resource.
     * @param precision Precision of the context information.
     */
    public AccessAuthorizationReply(int accessPermission, String precision) {
        super();
        this.accessPermission = accessPermission;
        this.precision = precision;
    }
    
    
    /**
     * Constructor of the class. The value of the attribute <code>precision</code> will
     * be null.
     * 
     * @param accessPermission
     */
    public AccessAuthorizationReply(int accessPermission) {
        super();
        this.accessPermission = accessPermission;
    }
    
    
    
    public AccessAuthorizationReply() {
        super();
    }


    /**
     * Returns the permission to access a resource.
     * 
     * @return
     */
    public int getAccessPermission() {
        return this.accessPermission;
    }

    
    /**
     * Sets the permission to access a resource.
     * 
     * @param accessPermission
     */
    public void setAccessPermission(int accessPermission) {
        this.accessPermission = accessPermission;
    }

    
    /**
     * Returns the precision of the context information.
     * 
     * @return
     */
    public String getPrecision() {
        return this.precision;
    }

    
    /**
     * Sets the precison of the context information.
     * 
     * @param precision
     */
    public void setPrecision(String precision) {
        this.precision = precision;
    }
    
    
    /** 
     * {@inheritDoc}
     * 
     */
    public boolean equals(Object obj) {
        boolean retVal = false;
        if (obj instanceof AccessAuthorizationReply) {
            AccessAuthorizationReply accessAuthorizationReply = (AccessAuthorizationReply) obj;
            if (this.accessPermission == accessAuthorizationReply.accessPermission
                    && (this.precision == null ? accessAuthorizationReply.precision == null
                            : this.precision.equals(accessAuthorizationReply.precision))) {
                retVal = true;
            }
        }
        return retVal;
    }
    
    
    /** 
     * {@inheritDoc}
     * 
     */
    public String toString() {
        return new StringBuffer(super.toString()).append("|").append(this.accessPermission).append("|").append(this.precision).append("|").append(this.freshness).toString();
    }

	/**
	 * @return Returns the freshness.
	 */
	public long getFreshness() {
		return freshness;
	}
	/**
	 * @param freshness The freshness to set.
	 */
	public void setFreshness(long freshness) {
		this.freshness = freshness;
	}

    
}
