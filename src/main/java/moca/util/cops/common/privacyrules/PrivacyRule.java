package moca.util.cops.common.privacyrules;

import java.io.Serializable;
import java.sql.Timestamp;

import moca.util.cops.common.Consts;

/**
 * Represents a privacy rule, this is the data the will be available 
 * or denied to a requester application.
 *
 *
 * @see Serializable
 */
public class PrivacyRule implements Serializable {
	
	private static final long serialVersionUID = -6937347975058912981L;

    /**
	 * Identifies the Rule
	 */
	private long id = -1L;
	
    /**
     * The user who created the rule.
     */
    private String policyMaker;
	
	/**
	 * Identifies to whom the rule makes reference.
	 */
	private String subject;
    
    /**
     * Identifies the requester making the access to data
     */
    private String requester;
	
    /**
     * The context variable
     */
    private String contextVariable;
    
    /**
     * List of applications which may access the data.
     */
    private String[] application;
    
    /**
     * freshness of the data (interval that it is still available).
     */
    private long freshness;
    
    /**
     * Creation time.
     */
    private long timestamp;
    
    /**
     * Level of the privacy rule (Organization, Individual or Default).
     */
    private int policyLevel;
    
    /**
     * Notification type (NoNotify, E-Mail, ICQ, MSN or SMS).
     */
    private int notificationType;
    
    /**
     * Restriction of the time in which the rule is valid.
     */
    private TemporalRestriction temporalRestriction;
    
    /**
     * Precision represented by the rule.
     */
    private Precision precision;
    
    /**
     * Result of the request.
     */
    private int result;
    
    /**
     * Type of Access Policy (Permit or Deny)
     */
    private int accessPolicy;
    
    /**
     * Define if the rule is enabled or not to enforce policies.
     */
    private boolean enabled;
    
    
    /**
	 * Creates a new instance of this class
     * 
     * @param policyMaker The policy maker.
     * @param subject The subject.
     * @param requester The requester.
     * @param contextVariable The context variable.
     * @param application The target application.
     * @param freshness The freshness.
     * @param policyLevel The policy level.
     * @param notificationType The notification type.
     * @param temporalRestriction The temporal rectriction of the rule
     * @param precision The precision.
     * @param result The result.
     * @param accessPolicy The type of access policy.
     */
    public PrivacyRule(String policyMaker, String subject, String requester, String contextVariable, 
    		String[] application, long freshness, int policyLevel, int notificationType, 
    		TemporalRestriction temporalRestriction, Precision precision, int result, int accessPolicy) {
    	
    	this.policyMaker = policyMaker;
    	this.subject = subject;
        this.requester = requester;
        this.contextVariable = contextVariable;
        this.application = application;
        this.freshness = freshness;
        this.policyLevel = policyLevel;
        this.notificationType = notificationType;
    	//Initial value of rule method call assumes variable disabled
    	this.enabled = false;
        //Set temporal restriction also setting status the rule status variable 'enabled'
    	this.setTemporalRestriction(temporalRestriction);
    	this.precision = precision;
    	//Access policy must be set before the result, which is checked against it
    	this.setAccessPolicy(accessPolicy);
    	this.setResult(result);
    }
    
    /**
     * Creates a new instance of this class (undefined rule). It is
     * important to observe that each field is assigned to the value
     * '<code>-1</code>' to inform that there is no support to it.
     * 
     */
    public PrivacyRule() {
    	this.policyMaker = null;
    	this.subject = null;
        this.requester = null;
        this.contextVariable = null;
        this.application = null;
        this.freshness = 0;
        this.policyLevel = -1;
        this.notificationType = -1;
    	this.temporalRestriction = null;
    	this.precision = null;
    	this.result = -1;
    	this.accessPolicy = -1;
    	this.enabled = false;
    }
    
    /**
     * @return the id
     */
    public long getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(long id) {
        this.id = id;
    }
    
    /**
     * @return the application
     */
    public String[] getApplication() {
        return application;
    }
    
    public String getStringApplicationValue(){
    	return formatArrayToString(this.getApplication());
    }

    /**
     * @param application the application to set
     */
    public void setApplication(String[] application) {
    	this.application = new String[application.length];
    	for(int i = 0; i < application.length; i++){
    		this.application[i] = application[i].toLowerCase();
    	}
    }

    /**
     * @return the contextVariable
     */
    public String getContextVariable() {
        return contextVariable;
    }

    /**
     * @param contextVariable the contextVariable to set
     */
    public void setContextVariable(String contextVariable) {
        this.contextVariable = contextVariable;
    }

    /**
     * @return the freshness
     */
    public long getFreshness() {
        return freshness;
    }

    /**
     * @param freshness the freshness to set
     */
    public void setFreshness(long freshness) {
        this.freshness = freshness;
    }

    /**
     * @return the policy 
     * notification type
     */
    public int getNotificationType() {
        return notificationType;
    }
    
    /**
     * Provides the visual representation of the
     * rule notification type (in string mode).
     * 
     * @return The visual representation.
     */
    public String getNotificationTypeString() {
    	switch (getNotificationType()) {
        	case 1: return "NoNotify";
        	case 2: return "E-Mail";
        	case 3: return "ICQ";
        	case 4: return "MSN";
        	case 5: return "SMS";
        	default: return null;
        }
    }

    /**
     * @param notificationType the notification type to set
     */
    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    /**
     * @return the policyLevel
     */
    public int getPolicyLevel() {
        return policyLevel;
    }
    
    public String getPolicyLevelString() {
    	switch (policyLevel) {
	    	case Consts.ORGANIZATION: return "O";
	    	case Consts.INDIVIDUAL: return "I";
	    	case Consts.DEFAULT: return "D";
	    	default: return null;
    	}
    }

    /**
     * @param policyLevel the policyLevel to set
     */
    public void setPolicyLevel(int policyLevel) {
        this.policyLevel = policyLevel;
    }

	/**
	 * @return the policyMaker
	 */
	public String getPolicyMaker() {
		return policyMaker;
	}

	/**
	 * @param policyMaker the policyMaker to set
	 */
	public void setPolicyMaker(String policyMaker) {
		this.policyMaker = policyMaker;
	}

	/**
	 * @return the precision
	 */
	public Precision getPrecision() {
		return precision;
	}
	
	/**
	 * Provides the precision in string mode
	 * @return The precision
	 */
	public String getPresicionString(){
		if(this.getPrecision()==null)return null;
		return this.getPrecision().getPrecisionHierarchy();
	}

	/**
	 * @param precision the precision to set
	 */
	public void setPrecision(Precision precision) {
		this.precision = precision;
	}

	/**
	 * @return the requester
	 */
	public String getRequester() {
		return requester;
	}

	/**
	 * @param requester the requester to set
	 */
	public void setRequester(String requester) {
		this.requester = requester;
	}

	/**
	 * @return the subject
	 */
	public String getSubject() {
		return subject;
	}

	/**
	 * @param subject the subject to set
	 */
	public void setSubject(String subject) {
		this.subject = subject;
	}

	/**
	 * @return the temporalRestriction
	 */
	public TemporalRestriction getTemporalRestriction() {
		return temporalRestriction;
	}
	
	/**
	 * Provides the Temporal Restriction initial time in string mode
	 * @return The Temporal Restriction initial time ('*' in case it is not defined)
	 */
	public String getInitialTemporalRestrictionString(){
		
		if(this.getTemporalRestriction()==null||this.getTemporalRestriction().getInitialDate()==Long.MIN_VALUE)return "*";
		return new Timestamp(this.getTemporalRestriction().getInitialDate()).toString();
	}
	
	/**
	 * Provides the Temporal Restriction final time in string mode
	 * @return The Temporal Restriction final time ('*' in case it is not defined)
	 */
	public String getFinalTemporalRestrictionString(){
		
		if(this.getTemporalRestriction()==null||this.getTemporalRestriction().getFinalDate()==Long.MAX_VALUE)return "*";
		return new Timestamp(this.getTemporalRestriction().getFinalDate()).toString();
	}

	/**
	 * @param temporalRestriction the temporalRestriction to set
	 */
	public void setTemporalRestriction(TemporalRestriction temporalRestriction) {
		this.temporalRestriction = temporalRestriction;
		if(temporalRestriction==null){
			this.enabled = true;
		}
	}

	
    /**
	 * Representation of the privacy rule 
	 */
	public String toString() {
		
		return new StringBuffer("PolicyMaker: ").append(this.policyMaker)
		.append(", Subject: ").append(this.subject)
		.append(", Requester: ").append(this.requester)
		.append(", Context Variable: ").append(this.contextVariable)
		.append(", Application: ").append(this.getStringApplicationValue())
		.append(", Freshness: ").append(this.freshness)
		.append(", PolicyLevel: ").append(this.getPolicyLevelString())
		.append(", Notification Type: ").append(this.getNotificationTypeString())
		.append(", Timestamp: ").append(this.getTimestampString())
		.append(", Temporal Restriction: Inicial time ").append(this.getInitialTemporalRestrictionString())
			.append(" - Final time: ").append(this.getFinalTemporalRestrictionString())
		.append(", Precision: ").append(this.getPresicionString())
		.append(", Result: ").append(this.getResultString()).toString();
	}
	
	/**
	 * Gets the access result
	 * @return the result
	 */
	public int getResult() {
		return result;
	}
	
	/**
	 * Provides the result data in string mode
	 * @return The access result
	 */
	public String getResultString() {
		
		switch(this.getResult()){
		case Consts.NOT_AVAILABLE: return "NA";
		case Consts.ASK_ME: return "AskMe";
		case Consts.PERMIT: return "Grant";
		case Consts.DENY: return "Deny";
		default: return null;
		}
	}

	/**
	 * Sets the result access
	 * @param result the result to set
	 */
	public void setResult(int result) {
		
		//Verify if access policy was already set
		if((this.getAccessPolicy()==Consts.PERMIT_POLICY)||(this.getAccessPolicy()==Consts.DENY_POLICY)){
			
			if(((result==Consts.PERMIT)&&(this.getAccessPolicy()==Consts.PERMIT_POLICY))||
					((result==Consts.DENY)&&(this.getAccessPolicy()==Consts.DENY_POLICY))){
				throw new IllegalArgumentException("Access policy and result fields are incompatibles.");
			}
		} else {
			throw new IllegalArgumentException("Before setting result field it is necessary define access policy to be used");
		}
		
		this.result = result;
	}
	
	/**
	 * Gets the rule creation timestamp
	 * @return the timestamp
	 */
	public long getTimestamp() {
		return timestamp;
	}
	
	/**
	 * Provides the rule creation timestamp in string mode
	 * @return the timestamp
	 */
	public String getTimestampString() {
		return new Timestamp(this.getTimestamp()).toString();
	}

	/**
	 * Sets the rule creation timestamp
	 * @param timeStamp the timestamp to set
	 */
	public void setTimestamp(long timeStamp) {
		this.timestamp = timeStamp;
	}

	/**
	 * @return the accessPolicy
	 */
	public int getAccessPolicy() {
		return accessPolicy;
	}

	/**
	 * @param accessPolicy the accessPolicy to set
	 */
	public void setAccessPolicy(int accessPolicy) {
		if(((accessPolicy==Consts.PERMIT_POLICY)&&(this.getResult()==Consts.PERMIT))||
				((accessPolicy==Consts.DENY_POLICY)&&(this.getResult()==Consts.DENY))){
			throw new IllegalArgumentException("Access policy and result fields are incompatibles.");
		}
		this.accessPolicy = accessPolicy;
	}

	/**
	 * @return the enabled
	 */
	public boolean isEnabled() {
		return enabled;
	}
	
	/**
	 * 
	 * @param enabled
	 * @throws IllegalArgumentException If Temporal Rescriction is '<code>null</code>' the state
	 * Enabled should be '<code>true</code>'.
	 */
	public void setEnabled(boolean enabled) {
		
		if(((!enabled)&&(this.temporalRestriction==null)) ||
			((!enabled)&&(this.temporalRestriction.getInitialDate()==Long.MIN_VALUE)&& 
				(this.temporalRestriction.getFinalDate()==Long.MAX_VALUE)))throw new IllegalArgumentException("If Temporal Rescriction is 'null' the state Enabled should be 'true'.");
		
		this.enabled = enabled;
	}
	
	public static String formatArrayToString(String[] application){
		
		if(application==null)return null;
		String app = new String();
		for(int i = 0; i < application.length; i++){
			if(i==(application.length - 1)){
				app = new StringBuffer(app).append(application[i]).toString();
			} else {
				app = new StringBuffer(app).append(application[i]).append(",").toString();
			}
		}
		
		return app;
	}
}
