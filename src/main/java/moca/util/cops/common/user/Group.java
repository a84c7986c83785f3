package moca.util.cops.common.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import moca.util.cops.common.Consts;

/**
 * A node in a tree of groups. Sub groups hang below it in a Vector, and parent points one level
 * up. Level is 1 for a normal group and 2 for an admin group.
 */
public class Group implements Serializable {
	private static final long serialVersionUID = -6345225492066946846L;
	
	/**
     * Current group hierarchy level. Possible values: 1 = normal group, 2 admin group.
     */
    private int level;
    
    /**
     *  Current group id number.
     */
    private int id;
    
    /**
     * Current group name.
     */
    private String name;
    
    /**
     *  Current group hierarchy.
     */
    private String hierarchy;
    
    /**
     * User identification that created this group.
     */
    private String ownerID;
    
    /**
     * Current list of sub-groups since each group can have subgroups.
     */
    private Vector subGroups;
    
    /**
     * Parent group to this current group since each group can have father.  
     */
    private Group parent;

    /**
     * Creates a new instance of group.
     * @param groupName String containing group name
     * @param groupLevel int of a possible group level value from a group adm or
     *                   normal group 
     * @param ownerID String containing group owner
     * @throws IllegalArgumentException in case of inconsistent parameters are 
     * passed as parameters
     */
    public Group(String groupName, int groupLevel, String ownerID) throws IllegalArgumentException {
        if (groupName == null || !isValidLevel(groupLevel) || ownerID == null)
            throw new IllegalArgumentException("Invalid arguments");
        
        this.subGroups = new Vector();
        this.name = groupName;
        this.level = groupLevel;
        this.ownerID = ownerID;
    }    
    
    /**
     * Same of initial Group constructor but with a parent argument since some 
     * groups can have fathers
     * @param groupName String containing group name
     * @param groupLevel int of a possible group level value from a group adm or
     *                   normal group 
     * @param ownerID String containing group owner
     * @param parent Group it may be the father of this new or current group
     * @throws IllegalAccessException in case of inconsistent parameters
     */
    public Group(String groupName, int groupLevel, String ownerID, 
            Group parent) throws IllegalAccessException {
        // Same checks as above plus a non-null parent, but failure is reported as
        // IllegalAccessException.
        if (groupName == null || !isValidLevel(groupLevel) || 
                ownerID == null || parent == null)
            throw new IllegalAccessException("Invalid arguments");
    
        this.subGroups = new Vector();
        this.parent = parent;        
        this.name = groupName;
        this.level = groupLevel;
        this.ownerID = ownerID;
    }
    
    /**
     * Creates a local group with void arguments.
     */
    public Group() {
        subGroups = new Vector();
    }
    
    /**
     * Checks whether a level value is valid to be used in the application.
     * @param level positive integer
     * @return true if level is a possible level value
     */
    private boolean isValidLevel(int level) {
        // 2 = admin group, 1 = normal group
        if (level == Consts.ADMINISTRATOR_LEVEL || level == Consts.USER_LEVEL)
            return true;
        else
            return false;
    }
    
    /**
     * Returns parent group to the current.
     * @return Group
     */
    public Group getParent() {
        return parent;
    }
    
    /**
     * Creates the parent of a group.
     * @param parent father group to this one
     */
    public void setParent(Group parent) {
        this.parent = parent;
    }

    /**
     * Returns current group id number.
     * @return int group id string
     */
    public int getId() {
        return id;
    }

    /**
     * Sets current group id.
     * @param id int group id number
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns group hierarchical level.
     * @return int group hierarchical level
     */
    public int getLevel() {
        return level;
    }

    /**
     * Sets group level; any value other than 2 or 1 falls back to 1.
     * @param level int new group level
     */
    public void setLevel(int level) {
        if (level == Consts.ADMINISTRATOR_LEVEL || level == Consts.USER_LEVEL)
            this.level = level;
        else
            this.level = Consts.USER_LEVEL;
    }

    /**
     * Returns group name.
     * @return String group name
     */
    public String getName() {
        return name;
    }

    /**
     * Changes group name.
     * @param name String new group name.
     */
    public void setName(String name) {
        this.name = name;
    }    

    /**
     * Returns user that created this group
     * @return String user name
     */
    public String getOwnerID() {
        return ownerID;
    }

    /**
     * Sets user that created this group.
     * @param createdBy String user name
     */
    public void setOwnerID(String createdBy) {
        this.ownerID = createdBy;
    }

    /**
     * Returns sub groups list
     * @return Vector of groups
     */
    public Vector getSubGroups() {
        return subGroups;
    }

    /**
     * Replaces the current subGroup vector.
     * @param subGroups Vector group list
     */
    public void setSubGroups(Vector subGroups) {
        this.subGroups = subGroups;
    }    
    
    /**
     * Adds a subgroup list to current subGroup vector.
     * @param subGroups Vector group list
     */
    public void addSubGroups(Vector subGroups) {
        this.subGroups.addAll(subGroups);
    }
    
    /**
     * Adds a group to a subGroup vector
     * @param group Group new sub group
     */
    public void addSubGroup(Group group) {
        this.subGroups.add(group);
    }
    
    /**
     * A simple atom group is the one that has no sub group.
     * @return boolean a flag indicating whether a subgroup is atom or not
     */
    public boolean isAtomic() {
        // Requires subGroups to be set; an empty Vector makes the group atomic.
        if (this.subGroups.size() == 0)
            return true;
        else
            return false;
    }
    
    /**
     * Checks if a group is a root or not.
     * @return true whether this group is a root one
     */
    public boolean isRoot() {
        if (this.parent == null)
            return true;
        else
            return false;
    }
    
    /**
     * Returns a list with this group and all of its sub groups.
     * @return List of all groups
     */
    public List getAllGroups() {
        // Pre-order walk: this group first, then each subtree in Vector order. A root A with sub
        // groups B (holding C) and D gives [A, B, C, D].
        List allGrps = new Vector();
        allGrps.add(this);
        
        for (int i = 0; i < this.subGroups.size(); i++) {
            allGrps.addAll(((Group) subGroups.get(i)).getAllGroups());
        }
        
        return allGrps;
    }
    
    /**
     * Returns a list of atomic sub groups (groups that has no other group inside).
     * @return List an atomic list of groups
     */
    public List getAtomicSubGroups() {
        // Collects only leaves, left to right; for the tree above this gives [C, D]. An atomic
        // group returns a list holding just itself.
        List atomicGrp = new Vector();
        
        if (!this.isAtomic()) {            
            for (int i = 0; i < this.subGroups.size(); i++)
                atomicGrp.addAll(((Group) subGroups.get(i)).getAtomicSubGroups());      
        } else {
            atomicGrp.add(this);
            return atomicGrp;
        }    
        
        return atomicGrp;
    }
    
    
    /**
     * Looks for a group in this hierarchy. The first argument is the group we
     * look for and the parent argument is its parent group. A match needs both
     * the group name and the parent name to be equal.
     * @param targetGrp Group the group to look for.
     * @param parent Group indicates the father group present in hierarchy.
     * @return Group the found group, or null if none matches
     */
    public Group getGroup(Group targetGrp, Group parent) {
        Group finalSubgroup = null;
        
        // With no parent given, only this node's name is compared and sub groups are not searched.
        if (parent == null) {
            if (targetGrp.getName().equals(this.getName()))
                return this;
            else
                return null;
        } else {
            // Names are compared case sensitively. this.parent is read only after the target name
            // matches, so a matching node must have a parent set.
            if (targetGrp.getName().equals(this.getName()) && parent.getName().equals(this.parent.getName()))
                return this;
            
            for (int i = 0; i < this.subGroups.size(); i++) {                
                // Sub groups are searched with targetGrp's own parent rather than the parent
                // argument; the first match in Vector order wins.
                finalSubgroup = ((Group) subGroups.get(i)).getGroup(targetGrp, targetGrp.parent);
                if (finalSubgroup != null)
                    return finalSubgroup;
            }        
        }    
        return null;
    }    
    
    /**
     * Looks for a group by name (case insensitive) in this hierarchy.
     * @param source Group the group to look for
     * @return Group the found group, or null if none matches
     */
    public Group getGroup(Group source) {
        Group grp = null;
        
        // Unlike the two-argument lookup, names match ignoring case and parents are not compared.
        // The search is depth first and returns the first match.
        if (source.getName().equalsIgnoreCase(this.getName()))
            return this;
        else
        {
            for (int i = 0; i < this.subGroups.size(); i++) {                
                grp = ((Group) subGroups.get(i)).getGroup(source);
                if (grp != null)
                    return grp;
            }
        }
                
        return null;
    } 
    
    /**
     * To add a new administrator group, we must have an administrator user attached.
     * @param adminGrp Group we want to insert, one admin group has always one admin user.
     * @param adminUserHierarchy Hierarchy we have with admin user.
     * @throws IllegalAccessException when hierarchy is crossed or inexistent.
     */
    public void addAdminGroup(Group adminGrp, AdminUserGroupHierarchy adminUserHierarchy) throws IllegalAccessException {    	
    	    	
        // The duplicate check and the hierarchy check both run before the root is set, so even the
        // first admin group needs a hierarchy that passes.
        if (getGroup(adminGrp, adminGrp.getParent()) != null)        
            throw new IllegalAccessException("This group already exist.");
                
        // Every group listed in the admin user's hierarchy must already exist beneath this group.
        if (!isValidHierarchy(adminUserHierarchy))
            throw new IllegalAccessException("Invalid Hierarchy");
        
        // the first group added becomes the root
        if (Hierarchy.getRoot() == null) {
            // Sets the shared static root; adminGrp is not added to this group's sub groups in
            // this case.
            Hierarchy.setRoot(adminGrp);    
            return;
        }
            
        // adminGrp must have a parent that is already in this tree; getGroup returns null when it
        // is not found.
        Group parentGrp = adminGrp.getParent() == null ? null
                : getGroup(adminGrp.getParent(), adminGrp.getParent().getParent());
        if (parentGrp == null)
            throw new IllegalAccessException("Parent group not found");
        
        parentGrp.addSubGroup(adminGrp);
    } 

    /**
     * Checks if a given admin user hierarchy is valid to be added in this main group (root).
     * @param adminUserHierarchy AdminUserGroupHierarchy containing arrayList for groups admin hierarchy
     * @return true if valid; otherwise, false if passed arguments are null or inconsistent inside
     */
    private boolean isValidHierarchy(AdminUserGroupHierarchy adminUserHierarchy) {
        // A null hierarchy is invalid, while an empty list passes since there is nothing to check.
        if (adminUserHierarchy == null) {
            return false;
        }
        Group checkAdminGrp;
        ArrayList adminGrpArray;        
        
        adminGrpArray = adminUserHierarchy.getList();
        
        for (int i = 0; i < adminGrpArray.size(); i++) {
            checkAdminGrp = (Group) adminGrpArray.get(i);
            
            // Each listed group is looked up together with its own parent, using the two-argument
            // getGroup rules.
            if (this.getGroup(checkAdminGrp, checkAdminGrp.getParent()) == null) {                
                return false;
            }
        }
        
        return true;        
    }

	public String getHierarchy() {
		return hierarchy;
	}

	public void setHierarchy(String hierarchy) {
		this.hierarchy = hierarchy;
	}	
	
	/**
	 * Two groups are equal when their names and levels are equal.
	 */
	public boolean equals(Object obj) {
		// Names are compared case sensitively, unlike User.equals. Both groups need a non-null
		// name, which the empty constructor does not set.
		if (obj instanceof Group) {
			Group g = (Group) obj;
			if (g.getName().equals(this.getName()) && g.getLevel() == this.getLevel()) {
				return true;
			}
			return false;	
		}
		return false;	
	} 
	
	/**
	 * Hash code from the name and the level, the fields that equals compares.
	 */
	public int hashCode() {
		return (name == null ? 0 : name.hashCode()) * 31 + level;
	}
	
	public String toString() {
		return this.name;
	}
}
