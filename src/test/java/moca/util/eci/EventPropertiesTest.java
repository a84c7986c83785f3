/*
 * Tests EventProperties: typed values come back as they were set, names are looked up without
 * regard to case, and the reserved name "subject" and repeated names are refused.
 */
package moca.util.eci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

public class EventPropertiesTest {

	@Test
	public void typedPropertiesComeBackAsTheyWereSet() {
		EventProperties properties = new EventProperties();
		// A single quote in a string is kept as is by the typed getter. The stored attribute value
		// is wrapped in quotes with the quote doubled, as in SQL: it's becomes 'it''s'.
		properties.setStringProperty("owner", "it's");
		properties.setIntProperty("floor", 3);
		properties.setLongProperty("since", 1234567890123L);
		properties.setDoubleProperty("speed", 1.5);
		properties.setFloatProperty("load", 0.25f);
		properties.setBooleanProperty("busy", true);
		// The set name "owner" is found as "OWNER", so names are compared without regard to case.
		assertEquals("it's", properties.getStringProperty("OWNER"));
		assertEquals("'it''s'", properties.getAtribute("owner").getValue());
		assertEquals(new Integer(3), properties.getIntProperty("floor"));
		assertEquals(new Long(1234567890123L), properties.getLongProperty("since"));
		assertEquals(new Double(1.5), properties.getDoubleProperty("speed"));
		assertEquals(new Float(0.25f), properties.getFloatProperty("load"));
		assertEquals(Boolean.TRUE, properties.getBooleanProperty("busy"));
		// A name never set gives null rather than an exception.
		assertNull(properties.getStringProperty("unknown"));
	}

	@Test
	public void reservedAndRepeatedNamesAreRefused() {
		EventProperties properties = new EventProperties();
		properties.setIntProperty("floor", 3);
		try {
			// "Subject" is refused whatever its case.
			properties.setStringProperty("Subject", "x");
			fail("the reserved name subject was taken");
		} catch (IllegalArgumentException expected) {
		}
		try {
			// "FLOOR" repeats "floor" even with another type and is refused; the first value, 3,
			// stays.
			properties.setDoubleProperty("FLOOR", 2.0);
			fail("a repeated name was taken");
		} catch (IllegalArgumentException expected) {
		}
		assertEquals(new Integer(3), properties.getIntProperty("floor"));
	}
}
