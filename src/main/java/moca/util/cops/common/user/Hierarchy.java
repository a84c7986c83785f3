package moca.util.cops.common.user;

import java.util.List;

/**
 * Hierarchy is a group of all groups and nothing else. It starts from the root.
 */
public class Hierarchy {

    /**
     * Static, so every Hierarchy instance shares one root; constructing one with a group replaces
     * the root for all of them.
     */
    private static Group root;

    public Hierarchy(Group grp) {
        root = grp;
    }

    public Hierarchy() {}

    /**
     * Gets a list of all atomic groups of the complete hierarchy.
     * @return List of atomic groups of the root group
     */
    public List atomicGroups() {
        // Requires a root to be set, through the constructor or setRoot.
        return root.getAtomicSubGroups();
    }
    
    /**
     * Returns a list with all groups and subgroups.
     * @return List a list with all groups (and subgroups)
     */
    public List getAllGroups() {
        return root.getAllGroups();
    }

    /**
     * @return Returns the root.
     */
    public static Group getRoot() {
        return root;
    }

    /**
     * @param rootGrp
     *            The root to set.
     */
    public static void setRoot(Group rootGrp) {
        root = rootGrp;
    }

    /**
     * Returns true when a root group has been set.
     * @return boolean true if root is not null
     */
    public static boolean isValidHierarchy() {
        if (root != null)
            return true;
        else
            return false;
    }    
}
