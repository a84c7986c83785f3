/*
 * Checks that ListenersManager delivers data to its listeners in the order they were added,
 * ignores null data, and drops a listener that throws while the others still get the data.
 */
package moca.util.listenermanager;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ListenersManagerTest {

	@Test
	public void dataGoesToEachListenerInOrderAndAThrowingOneIsRemoved() {
		final List received = new ArrayList();
		ListenersManager manager = new ListenersManager();
		manager.addListener(new MessageListener() {
			public void onReceiveMessage(Object data) {
				received.add("first " + data);
			}
		});
		manager.addListener(new MessageListener() {
			public void onReceiveMessage(Object data) {
				throw new IllegalStateException("broken listener");
			}
		});
		manager.addListener(new MessageListener() {
			public void onReceiveMessage(Object data) {
				received.add("last " + data);
			}
		});
		// Null data reaches no listener; otherwise "first null" would appear in the list of
		// received values.
		manager.fireDataReceived(null);
		manager.fireDataReceived("a");
		// The throwing listener is removed during the "a" delivery, leaving two. The later
		// listener still got "a", so one failure does not stop delivery to the rest.
		assertEquals(2, manager.getListenerSet().size());
		manager.fireDataReceived("b");
		assertEquals("[first a, last a, first b, last b]", received.toString());
	}
}
