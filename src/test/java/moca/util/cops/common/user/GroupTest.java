/*
 * Tests the Group tree: its pre-order listing, its leaf (atomic) groups and lookup by name or by
 * name and parent. It also tests addAdminGroup, which either sets the static Hierarchy root or
 * adds a child below a parent that the given admin hierarchy holds. Hierarchy's root is static
 * state shared by all tests, so it is cleared after each one.
 */
package moca.util.cops.common.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

public class GroupTest {

	/**
	 * Sets the child's parent and adds it to the parent's list in two steps; the tests need both
	 * links for tree walks and parent checks.
	 */
	static Group group(String name, Group parent) {
		Group group = new Group();
		group.setName(name);
		group.setLevel(2);
		if (parent != null) {
			group.setParent(parent);
			parent.addSubGroup(group);
		}
		return group;
	}

	/**
	 * Without this reset, a root set by one test would make isValidHierarchy or addAdminGroup
	 * behave differently in the next.
	 */
	@After
	public void clearRoot() {
		Hierarchy.setRoot(null);
	}

	@Test
	public void treeListsAllGroupsInPreOrderAndTheAtomicOnes() {
		Group a = group("A", null);
		Group b = group("B", a);
		Group c = group("C", b);
		Group d = group("D", a);
		// No root exists until a Hierarchy is built, so the check is false before construction and
		// true after.
		assertFalse(Hierarchy.isValidHierarchy());
		Hierarchy hierarchy = new Hierarchy(a);
		assertTrue(Hierarchy.isValidHierarchy());
		// Groups are listed in pre-order: A, then B's subtree (B, C), then D. The atomic groups
		// are the leaves C and D, and a leaf's atomic subgroups are just itself.
		assertEquals(Arrays.asList(new Group[] { a, b, c, d }), hierarchy.getAllGroups());
		assertEquals(Arrays.asList(new Group[] { c, d }), hierarchy.atomicGroups());
		assertEquals(Arrays.asList(new Group[] { d }), d.getAtomicSubGroups());
	}

	@Test
	public void groupIsFoundByNameOrByNameAndParent() throws Exception {
		Group a = group("A", null);
		Group b = group("B", a);
		Group c = group("C", b);
		// Lookup goes by name without regard to case: the unlinked probe "c" finds C two levels
		// down.
		assertSame(c, a.getGroup(group("c", null)));
		Group f = new Group("F", 1, "root", b);
		b.addSubGroup(f);
		f.addSubGroup(new Group("G", 1, "root"));
		assertNull(a.getGroup(group("E", null)));
		Group probe = group("C", null);
		probe.setParent(b);
		// With a parent given, both name and parent must match: the probe under B finds C, and the
		// same probe under A finds nothing.
		assertSame(c, a.getGroup(probe, b));
		probe.setParent(a);
		assertNull(a.getGroup(probe, a));
	}

	@Test
	public void firstAdminGroupBecomesRootAndTheNextGoesUnderItsParent() throws Exception {
		Group top = group("top", null);
		Group root = group("admins", null);
		// With no root set, the first admin group added becomes the Hierarchy root.
		top.addAdminGroup(root, new AdminUserGroupHierarchy());
		assertSame(root, Hierarchy.getRoot());

		Group child = group("operators", null);
		child.setParent(root);
		AdminUserGroupHierarchy adminHierarchy = new AdminUserGroupHierarchy();
		adminHierarchy.getList().add(root);
		// After a root exists, the admin hierarchy must list a group already in the tree. The
		// child then goes under its parent, and adding it a second time throws
		// IllegalAccessException.
		root.addAdminGroup(child, adminHierarchy);
		assertTrue(root.getSubGroups().contains(child));
		try {
			root.addAdminGroup(child, adminHierarchy);
			fail("an existing group was added again");
		} catch (IllegalAccessException expected) {
		}
	}

	@Test
	public void nullOrUnknownAdminHierarchyIsRefused() {
		Group root = group("admins", null);
		Hierarchy.setRoot(root);
		Group child = group("operators", null);
		child.setParent(root);
		try {
			// A null admin hierarchy, or one holding only groups outside the tree, is refused with
			// IllegalAccessException. Neither attempt adds anything below the root.
			root.addAdminGroup(child, null);
			fail("a null hierarchy was taken");
		} catch (IllegalAccessException expected) {
		}
		AdminUserGroupHierarchy unknown = new AdminUserGroupHierarchy();
		unknown.getList().add(group("elsewhere", null));
		try {
			root.addAdminGroup(child, unknown);
			fail("a hierarchy of unknown groups was taken");
		} catch (IllegalAccessException expected) {
		}
		assertTrue(root.getSubGroups().isEmpty());
	}
}
