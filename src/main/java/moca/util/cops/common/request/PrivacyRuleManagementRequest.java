package moca.util.cops.common.request;

import java.io.Serializable;

import moca.util.cops.common.Consts;
import moca.util.cops.common.privacyrules.PrivacyRule;
import moca.util.cops.common.user.User;

public class PrivacyRuleManagementRequest extends Request implements Serializable {
  
    private static final long serialVersionUID = -4773231698069452461L;

        
    private int command;

    private User privacyRuleOwner;

    private PrivacyRule privacyRule;
    
    private int accessControlPolicy;

    /**
     * Constructor of the class.
     * 
     * @param user The user who wants to manage a privacy rule.
     * @param command The command of the request.
     * @param privacyRule The privacy rule the command applies to.
     */
	public PrivacyRuleManagementRequest(User user, int command,
			PrivacyRule privacyRule) {
		super();
		if (user == null || privacyRule == null) {
			throw new NullPointerException(
					"PrivacyRuleManagementRequest: the argument must be different from null");
		}
		this.privacyRuleOwner = user;
		this.setCommand(command);
		this.setPrivacyRule(privacyRule);
	}
 
	

    /**
     * Constructor of the class. The command is set to Consts.USER_RULES_LIST.
     * 
     * @param user The owner of the privacy rules.
     * @param accessControlPolicy The access control policy.
     */
	public PrivacyRuleManagementRequest(User user, int accessControlPolicy) {
		super();
		if (user == null) {
			throw new NullPointerException(
					"PrivacyRuleManagementRequest: the argument must be different from null");
		}
		this.privacyRuleOwner = user;
		this.accessControlPolicy = accessControlPolicy;
		this.command = Consts.USER_RULES_LIST;
	}

	/**
	 * Returns the new privacy rule or the modified privacy rule.
	 * 
	 * @return
	 */

	public PrivacyRule getPrivacyRule() {
		return this.privacyRule;
	}
    
    
    /**
     * Sets the new privacy rule or the modified privacy rule.
     * 
     * @param privacyRule
     */

	public void setPrivacyRule(PrivacyRule privacyRule) {
		this.privacyRule = privacyRule;
	}
    
    
    
    /**
     * Returns the command of the request.
     * 
     * @return
     */

	public int getCommand() {
		return this.command;
	}
    
    
    
    
     /**
      * Sets the command of the request.
      * 
      * @param command
      */

	public void setCommand(int command) {
		this.command = command;
	}
    
    /**
     * Returns the user who wants to modify the privacy rule.
     * 
     * @return
     */

	public User getPrivacyRuleOwner() {
		return this.privacyRuleOwner;
	}
    
    
    /**
     * Sets the user who wants to modify the privacy rule.
     * 
     * @param privacyRuleOwner
     */

	public void setPrivacyRuleOwner(User privacyRuleOwner) {
		this.privacyRuleOwner = privacyRuleOwner;
	}

	/**
	 * Returns the access control policy of the request.
	 * 
	 * @return
	 */
	public int getAccessControlPolicy() {
		return accessControlPolicy;
	}
	/**
	 * Sets the access control policy of the request.
	 *
	 * @param accessPolicy
	 */
	public void setAccessControlPolicy(int accessPolicy) {
		this.accessControlPolicy = accessPolicy;
	}

}
