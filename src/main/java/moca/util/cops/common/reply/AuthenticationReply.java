package moca.util.cops.common.reply;

import java.io.Serializable;

import moca.util.cops.common.user.User;

/** 
 * It represents the reply after a user is authenticated in the system
 * 
 */
public class AuthenticationReply extends Reply implements Serializable {

    private static final long serialVersionUID = -4329532928236376537L;
    
    private int authenticationStatus;
    
    private User user;
        
    
    /**
     * Constructor of the class.
     * 
     * @param msg Message related to the reply.
     */
    public AuthenticationReply(String msg) {
        super(msg);
    }


    /**
     * Returns the information of the user authenticated in the system.
     * 
     * @return
     */
    public User getUser() {
        return this.user;
    }

    
    /**
     * Sets the information of the user authenticated in the system.
     * 
     * @param user
     */
    public void setUser(User user) {
        this.user = user;
    }
    
    
    /**
     * Returns the authentication status.
     * 
     * @return
     */
    public int getAuthenticationStatus() {
        return this.authenticationStatus;
    }

    
    /**
     * Sets the authentication status.
     * 
     * @param authenticationStatus
     */
    public void setAuthenticationStatus(int authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }


	/**
	 * {@inheritDoc}
	 *
	 */
	public String toString() {
		return new StringBuffer(super.toString()).append(" | ").append(this.authenticationStatus).append(" | ").append(this.user).toString();
	}
    
    
}
