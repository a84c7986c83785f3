/*
 * Checks that the request, reply and rule messages of the privacy service come back equal, or with
 * the same string form, after Java serialization, and how AccessRequest normalises and compares
 * its fields. roundTrip is the serialization round trip that every assertion goes through. It is
 * public and static so other test classes, such as the event message tests, reuse it. ana and
 * request build fresh fixtures on each call, so comparisons between calls rely on equals rather
 * than on identity.
 */
package moca.util.cops.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

import moca.util.cops.common.privacyrules.Precision;
import moca.util.cops.common.privacyrules.PrivacyRule;
import moca.util.cops.common.privacyrules.TemporalRestriction;
import moca.util.cops.common.reply.AccessAuthorizationReply;
import moca.util.cops.common.reply.Acknowledgment;
import moca.util.cops.common.reply.AuthenticationReply;
import moca.util.cops.common.reply.ErrorMessage;
import moca.util.cops.common.reply.UserDataListReply;
import moca.util.cops.common.request.AccessRequest;
import moca.util.cops.common.request.PrivacyRuleManagementRequest;
import moca.util.cops.common.user.NotificationProperties;
import moca.util.cops.common.user.User;

import org.junit.Test;

public class MessagesSerializationTest {

	/**
	 * Writes the object to a byte array and reads a new copy back. Any object in the graph that is
	 * not Serializable makes writeObject throw NotSerializableException and fails the calling
	 * test. Closing the stream before toByteArray flushes its buffered bytes.
	 */
	public static Object roundTrip(Object message) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream output = new ObjectOutputStream(bytes);
		output.writeObject(message);
		output.close();
		return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
	}

	/**
	 * The last two arguments are the hierarchical level (1) and the access control policy (2); the
	 * test below reads that 2 back through getAccessControlPolicy.
	 */
	static User ana() {
		return new User(7, "ana", "root", new NotificationProperties(), "secret", 1, 2);
	}

	static AccessRequest request(String application) {
		return new AccessRequest("ana", ana(), "Location", application, new Precision("building"));
	}

	@Test
	public void accessRequestIsLowerCasedComparedAndRefusesNulls() throws Exception {
		// Both "Map" and "MAP" are stored as "map", so requests that differ only in the case of
		// the application compare equal. A different application does not.
		AccessRequest request = request("Map");
		assertEquals("map", request.getApplication());
		assertEquals("location", request.getContextVariable());
		assertEquals(request, roundTrip(request));
		assertEquals(request, request("MAP"));
		assertEquals(false, request.equals(request("chat")));
		try {
			// A null requester user must be refused with NullPointerException at construction, not
			// later.
			new AccessRequest("ana", null, "location", "map", new Precision("building"));
			fail("a null requester was taken");
		} catch (NullPointerException expected) {
		}
	}

	@Test
	public void requestsAndRepliesSurviveSerialization() throws Exception {
		// The rule is checked after its copy through its string form and one field of its temporal
		// restriction.
		PrivacyRule rule = new PrivacyRule("root", "ana", "bob", "location", new String[] { "map" }, 0L, 2, 1,
				new TemporalRestriction(10L, 20L), new Precision("building"), Consts.DENY, Consts.PERMIT_POLICY);
		PrivacyRuleManagementRequest management = (PrivacyRuleManagementRequest) roundTrip(
				new PrivacyRuleManagementRequest(ana(), Consts.ADD_RULE, rule));
		assertEquals(Consts.ADD_RULE, management.getCommand());
		assertEquals(ana(), management.getPrivacyRuleOwner());
		assertEquals(20L, management.getPrivacyRule().getTemporalRestriction().getFinalDate());
		assertEquals(rule.toString(), management.getPrivacyRule().toString());

		AuthenticationReply authentication = new AuthenticationReply("welcome");
		authentication.setAuthenticationStatus(Consts.AUTHENTICATION_SUCCESS);
		authentication.setUser(ana());
		AuthenticationReply authenticationCopy = (AuthenticationReply) roundTrip(authentication);
		// The expected text fixes how the copied reply joins its message, status and user name
		// with " | ", so changing that format breaks this line.
		assertEquals("welcome | 2 | ana", authenticationCopy.toString());
		assertEquals(2, authenticationCopy.getUser().getAccessControlPolicy());
		assertEquals(true, authenticationCopy.getUser().getNotificationAddr() != null);

		assertEquals("done", roundTrip(new Acknowledgment("done")).toString());
		// An error message prints its text, a bar and the cause's toString.
		assertEquals("failed|java.lang.IllegalStateException: busy",
				roundTrip(new ErrorMessage("failed", new IllegalStateException("busy"))).toString());
		// A list reply with no message starts with an empty field, then 0, then the list in the
		// order given.
		assertEquals("|0|[ana, bob]", roundTrip(new UserDataListReply(Arrays.asList(new String[] { "ana", "bob" })))
				.toString());
		AccessAuthorizationReply reply = new AccessAuthorizationReply(Consts.PERMIT, "building");
		assertEquals("|3|building|0", roundTrip(reply).toString());

		// The association is compared through the equals of both the request and the reply, so
		// both must survive serialization as equal objects.
		RequestReplyAssociation association = (RequestReplyAssociation) roundTrip(
				new RequestReplyAssociation(request("map"), reply));
		assertEquals(request("map"), association.getRequest());
		assertEquals(reply, association.getReply());
	}
}
