/*
 * Tests Subscription's defaults, its notification limit and its address strings. It also checks
 * that Topic, SubscriberStatusRequest and SubscriberStatusReply upper-case subjects, and which
 * protocol numbers ECIConstants accepts.
 */
package moca.util.eci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.InetSocketAddress;

import org.junit.Test;

public class SubscriptionTest {

	@Test
	public void subscriptionDefaultsLimitAndStringForm() {
		Subscription subscription = new Subscription("location", ECIConstants.TCP);
		// The expected text fixes the subscription's string form: the upper-cased subject and its
		// default fields, joined by slashes.
		assertEquals("LOCATION/-1000/false/1/1", subscription.toString());
		assertEquals(ECIConstants.INFINITE, subscription.getNotificationsLimit());
		// A limit of 0 is stored as INFINITE, while a positive limit such as 5 is kept.
		subscription.setNotificationsLimit(new Integer(0));
		assertEquals(ECIConstants.INFINITE, subscription.getNotificationsLimit());
		subscription.setNotificationsLimit(new Integer(5));
		assertEquals(new Integer(5), subscription.getNotificationsLimit());
		try {
			// A null subject is refused with IllegalArgumentException.
			new Subscription(null, ECIConstants.UDP);
			fail("a null subject was taken");
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void addressStrings() {
		Subscription subscription = new Subscription("location", ECIConstants.UDP);
		assertNull(subscription.getIpAddressPortStr());
		subscription.setSubscriberAddress(new InetSocketAddress("127.0.0.1", 9000));
		assertEquals("127.0.0.1", subscription.getIpAddressStr());
		assertEquals("9000", subscription.getPortStr());
		assertEquals("127.0.0.1:9000", subscription.getIpAddressPortStr());
	}

	@Test
	public void subjectsAreUpperCasedAndProtocolsChecked() {
		// Topic upper-cases its subject but keeps the expression text unchanged.
		assertEquals("PRINTER", new Topic("printer", "state = 1").getSubject());
		assertEquals("state = 1", new Topic("printer", "state = 1").getExpression());
		try {
			new Topic(null);
			fail("a null topic subject was taken");
		} catch (IllegalArgumentException expected) {
		}
		SubscriberStatusRequest request = new SubscriberStatusRequest("printer", "state = 1");
		assertEquals("PRINTER", request.getSubject());
		assertEquals("state = 1", request.getSQLExpression());
		SubscriberStatusReply reply = new SubscriberStatusReply("printer");
		assertEquals("PRINTER", reply.getSubject());
		// The reply's subscription status is a Boolean that stays null until set, so it has a
		// third, unknown state.
		assertNull(reply.isSubscribed());
		// Protocol 2 is accepted and 3 is refused.
		assertTrue(ECIConstants.isValidProtocol(new Integer(2)));
		assertFalse(ECIConstants.isValidProtocol(new Integer(3)));
	}
}
