/*
 * Tests the checks that User applies to its construction arguments, access control policy and
 * hierarchical level, and that equality ignores the case of the name but includes the level.
 */
package moca.util.cops.common.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class UserTest {

	/**
	 * The level varies and the policy is always 1, one of the two values the tests below show are
	 * accepted.
	 */
	static User user(String name, int level) {
		return new User(1, name, "root", new NotificationProperties(), "secret", level, 1);
	}

	@Test
	public void constructorRefusesNullsAndAnInvalidPolicy() {
		try {
			new User(1, "ana", "root", null, "secret", 1, 1);
			fail("null notification properties were taken");
		} catch (IllegalArgumentException expected) {
		}
		try {
			// Only policies 1 and 2 are accepted; 3 is refused at construction as well as by the
			// setter.
			new User(1, "ana", "root", new NotificationProperties(), "secret", 1, 3);
			fail("policy 3 was taken");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void policyOutsideOneAndTwoIsRefusedAndKeepsTheOldOne() {
		User ana = user("ana", 1);
		ana.setAccessControlPolicy(2);
		try {
			// A refused policy leaves the earlier value, 2, in place.
			ana.setAccessControlPolicy(0);
			fail("policy 0 was taken");
		} catch (IllegalArgumentException expected) {
		}
		assertEquals(2, ana.getAccessControlPolicy());
		assertEquals("secret", ana.getSecretInformation().getPasswd());
	}

	@Test
	public void normalUserCannotBecomeAdministrator() {
		User ana = user("ana", 1);
		try {
			// A level 1 user cannot be raised to administrator; the attempt throws
			// IllegalStateException instead of returning false.
			ana.setHierarchicalLevel(2);
			fail("a normal user became administrator");
		} catch (IllegalStateException expected) {
		}
		User admin = user("bob", 2);
		assertEquals("Administrator", admin.getUserLevel());
		// For an administrator, an out-of-range level returns false. Level 1 returns true and
		// turns the user label into "User".
		assertFalse(admin.setHierarchicalLevel(5));
		assertTrue(admin.setHierarchicalLevel(1));
		assertEquals("User", admin.getUserLevel());
	}

	@Test
	public void usersAreEqualByNameIgnoringCaseAndLevel() {
		// "ana" and "ANA" must be equal and give equal hash codes, or the HashSet lookup fails.
		// The same name at another level is a different user.
		assertEquals(user("ana", 1), user("ANA", 1));
		assertTrue(new HashSet(Arrays.asList(new User[] { user("ana", 1) })).contains(user("ANA", 1)));
		assertFalse(user("ana", 1).equals(user("ana", 2)));
		assertFalse(user("ana", 1).equals(user("bob", 1)));
	}
}
