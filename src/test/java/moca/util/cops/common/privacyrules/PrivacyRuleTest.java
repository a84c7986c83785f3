/*
 * Tests the rules that PrivacyRule enforces between its result and access policy, and when a rule
 * may be disabled. They also fix its string form and how Precision lowercases text and counts
 * levels. The rule helper keeps every field fixed except the temporal restriction, the result and
 * the access policy.
 */
package moca.util.cops.common.privacyrules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Timestamp;

import moca.util.cops.common.Consts;

import org.junit.Test;

public class PrivacyRuleTest {

	static PrivacyRule rule(TemporalRestriction restriction, int result, int accessPolicy) {
		return new PrivacyRule("root", "ana", "bob", "location", new String[] { "map", "chat" }, 60000L,
				Consts.INDIVIDUAL, 1, restriction, new Precision("Building.Floor"), result, accessPolicy);
	}

	@Test
	public void resultMustAgreeWithTheAccessPolicy() {
		// A permit result is allowed under a deny policy and refused under a permit policy. A deny
		// result is allowed under a permit policy, so a rule's result must be the opposite of its
		// policy.
		assertEquals(Consts.PERMIT, rule(null, Consts.PERMIT, Consts.DENY_POLICY).getResult());
		try {
			rule(null, Consts.PERMIT, Consts.PERMIT_POLICY);
			fail("a permit result was taken under a permit policy");
		} catch (IllegalArgumentException expected) {
		}
		try {
			// On a rule built with no arguments, setting a result fails with
			// IllegalArgumentException, so the access policy must be set first.
			new PrivacyRule().setResult(Consts.DENY);
			fail("a result was taken before an access policy");
		} catch (IllegalArgumentException expected) {
		}
		PrivacyRule rule = rule(null, Consts.DENY, Consts.PERMIT_POLICY);
		try {
			// The check also runs the other way: changing the policy so that it matches the
			// existing result is refused.
			rule.setAccessPolicy(Consts.DENY_POLICY);
			fail("a deny policy was taken over a deny result");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void ruleWithoutTemporalRestrictionIsEnabledAndOpenRulesCannotBeDisabled() {
		// A null restriction and one from Long.MIN_VALUE to Long.MAX_VALUE both count as open.
		// Open rules start enabled and refuse setEnabled(false) with IllegalArgumentException.
		PrivacyRule[] open = { rule(null, Consts.DENY, Consts.PERMIT_POLICY),
				rule(new TemporalRestriction(Long.MIN_VALUE, Long.MAX_VALUE), Consts.DENY, Consts.PERMIT_POLICY) };
		assertTrue(open[0].isEnabled());
		for (int i = 0; i < open.length; i++) {
			try {
				open[i].setEnabled(false);
				fail("an open rule was disabled");
			} catch (IllegalArgumentException expected) {
			}
		}
		// With a finite interval, as here 0 to 1000 ms, the rule may be enabled and disabled
		// freely.
		PrivacyRule bounded = rule(new TemporalRestriction(0L, 1000L), Consts.DENY, Consts.PERMIT_POLICY);
		bounded.setEnabled(true);
		bounded.setEnabled(false);
	}

	@Test
	public void stringFormShowsStarsForOpenBounds() {
		String open = rule(new TemporalRestriction(Long.MIN_VALUE, Long.MAX_VALUE), Consts.DENY,
				Consts.PERMIT_POLICY).toString();
		// Applications are joined with commas and open bounds print as "*". The precision is
		// lowercased and the result prints as a word. The label "Inicial" is matched exactly as
		// the rule prints it.
		assertTrue(open, open.contains("Application: map,chat,"));
		assertTrue(open, open.contains("Inicial time * - Final time: *, Precision: building.floor, Result: Deny"));
		String bounded = rule(new TemporalRestriction(1000L, Long.MAX_VALUE), Consts.PERMIT, Consts.DENY_POLICY)
				.toString();
		// A bounded start prints through java.sql.Timestamp, whose text depends on the default
		// time zone, so the expected string is built the same way.
		assertTrue(bounded, bounded.contains("Inicial time " + new Timestamp(1000L) + " - Final time: *"));
		assertTrue(bounded, bounded.contains("PolicyLevel: I, Notification Type: NoNotify"));
		String unrestricted = rule(null, Consts.DENY, Consts.PERMIT_POLICY).toString();
		assertTrue(unrestricted, unrestricted.contains("Inicial time * - Final time: *"));
		// A rule built with no arguments still prints: missing fields show as null and missing
		// bounds as stars.
		String undefined = new PrivacyRule().toString();
		assertTrue(undefined, undefined.contains("Application: null,"));
		assertTrue(undefined, undefined.contains("Inicial time * - Final time: *, Precision: null, Result: null"));
	}

	@Test
	public void precisionLevelCountsItsLowerCasedElements() {
		// The level counts the dot-separated parts, so "Building.Floor.Room" has 3. The text is
		// lowercased, so precisions that differ only in case are equal.
		Precision precision = new Precision("Building.Floor.Room");
		assertEquals(3, precision.getLevel());
		assertEquals("building.floor.room", precision.toString());
		assertEquals(precision, new Precision("BUILDING.floor.room"));
		try {
			// A null precision is refused with IllegalArgumentException.
			new Precision(null);
			fail("a null precision was taken");
		} catch (IllegalArgumentException expected) {
		}
	}
}
