/*
 * Abstract, stateless base that AccessRequest and PrivacyRuleManagementRequest extend; they hold
 * all of the request data.
 */
package moca.util.cops.common.request;

import java.io.Serializable;

public abstract class Request implements Serializable {

    /**
     * Constructor of the class
     */
    protected Request() {
        super();
    }
}
