package moca.util.cops.common.user;

import java.util.ArrayList;

/**
 * The groups in an admin user's hierarchy, which must already exist
 * before an admin group is added below them.
 */
public class AdminUserGroupHierarchy {

    /**
     * Groups of the admin user's hierarchy.
     */
    private ArrayList list = new ArrayList();

    /**
     * Returns the groups of the admin user's hierarchy.
     * @return ArrayList of groups, which the caller fills
     */
    public ArrayList getList() {
        return list;
    }
}
