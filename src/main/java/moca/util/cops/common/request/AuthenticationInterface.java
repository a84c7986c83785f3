package moca.util.cops.common.request;

public class AuthenticationInterface {
    
    private Object authenticationToken;
    private int authenticationType;
    
    
    /**
     * 
     * @param authenticationToken
     * @param authenticationType
     * @throws IllegalArgumentException if authenticationToken is null
     */
    public AuthenticationInterface(Object authenticationToken, int authenticationType) {
        if (authenticationToken == null) {
            throw new IllegalArgumentException("Invalid null argument.");
        }
        this.authenticationToken = authenticationToken;
        this.authenticationType = authenticationType;
    }


    /**
     * Returns the authentication token.
     * 
     * @return
     */
    public Object getAuthenticationToken() {
        return authenticationToken;
    }



    /**
     * Returns the authentication type.
     * 
     * @return
     */
    public int getAuthenticationType() {
        return authenticationType;
    }

    
}
