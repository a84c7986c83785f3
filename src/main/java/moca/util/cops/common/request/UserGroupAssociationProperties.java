package moca.util.cops.common.request;

import java.io.Serializable;
import java.util.Collection;

import moca.util.cops.common.user.Group;
import moca.util.cops.common.user.User;

public class UserGroupAssociationProperties implements Serializable {

    private static final long serialVersionUID = 2972946947833806830L;
    
    private Collection user;
    private Group group;
    private User groupOwner;

    
    public UserGroupAssociationProperties() {
        super();
    }

    /**
     * Returns the group.
     * 
     * @return
     */
    public Group getGroup() {
        return group;
    }

    
    /**
     * Sets the group.
     * 
     * @param group
     */
    public void setGroup(Group group) {
        this.group = group;
    }

    /**
     * Returns the group's owner.
     * 
     * @return
     */
    public User getGroupOwner() {
        return groupOwner;
    }

    /**
     * Sets the group's owner.
     * 
     * @param groupOwner
     */
    public void setGroupOwner(User groupOwner) {
        this.groupOwner = groupOwner;
    }

    
    /**
     * Returns the user.
     * 
     * @return
     */
    public Collection getUser() {
        return user;
    }

    
    /**
     * Sets the user.
     * 
     * @param user
     */
    public void setUser(Collection user) {
        this.user = user;
    }
    
    
}
