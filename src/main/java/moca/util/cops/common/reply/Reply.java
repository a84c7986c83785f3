package moca.util.cops.common.reply;

import java.io.Serializable;

public abstract class Reply implements Serializable {

    /**
     * Message related to the reply
     */
    private String msg;

    /**
     * Constructor of the class
     */
    protected Reply() {
        super();
    }

    /**
     * Constructor of the class.
     * 
     * @param msg Message related to the reply.
     */
    protected Reply(String msg) {
        super();
        this.msg = msg;
    }

    /**
     * Returns the message of the reply, or an empty string when it has none.
     */
    public String toString() {
        return this.msg == null ? "" : this.msg;
    }
}
