/*
 * Tests the ECI event messages: Event takes its subject from its subscription, and Event,
 * DataMessage and Advertisement keep their fields through the serialization round trip borrowed
 * from MessagesSerializationTest.
 */
package moca.util.eci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.InetSocketAddress;

import moca.util.cops.common.MessagesSerializationTest;
import moca.util.cops.common.reply.AccessAuthorizationReply;

import org.junit.Test;

public class EventMessagesTest {

	@Test
	public void eventReadsItsSubjectFromItsSubscriptionAndSurvivesSerialization() throws Exception {
		Event event = new Event();
		// An event with no subscription has no subject; once the subscription is set, the subject
		// is the subscription's subject upper-cased.
		assertNull(event.getSubject());
		event.setSubscription(new Subscription("location", ECIConstants.TCP));
		event.setData("room 12");
		event.setAccessPermission(new AccessAuthorizationReply(3, "building"));
		Event copy = (Event) MessagesSerializationTest.roundTrip(event);
		assertEquals("LOCATION", copy.getSubject());
		assertEquals("room 12", copy.getData());
		// The negation flag left at its default comes back as Event.NORMAL.
		assertEquals(Event.NORMAL, copy.isExpressionNegation());
		// The attached access reply must be equal after the copy, which relies on the reply's
		// equals.
		assertEquals(event.getAccessPermission(), copy.getAccessPermission());
	}

	@Test
	public void dataMessageAndAdvertisementSurviveSerialization() throws Exception {
		EventProperties properties = new EventProperties();
		properties.setIntProperty("floor", 3);
		DataMessage message = (DataMessage) MessagesSerializationTest.roundTrip(
				new DataMessage("location", "room 12", properties));
		// The data message upper-cases its subject and keeps its typed properties across
		// serialization.
		assertEquals("LOCATION", message.getSubject());
		assertEquals("room 12", message.getData());
		assertEquals(new Integer(3), message.getEventProperties().getIntProperty("floor"));

		Advertisement advertisement = new Advertisement();
		advertisement.setSubject("location");
		advertisement.setCommunicationProtocol(ECIConstants.UDP);
		advertisement.setSubscriberAddress(new InetSocketAddress("127.0.0.1", 9000));
		Advertisement copy = (Advertisement) MessagesSerializationTest.roundTrip(advertisement);
		// The advertisement's string form is its upper-cased subject. Its protocol and subscriber
		// port survive the copy.
		assertEquals("LOCATION", copy.toString());
		assertEquals(ECIConstants.UDP, copy.getCommunicationProtocol());
		assertEquals(9000, copy.getSubscriberAddress().getPort());
	}
}
