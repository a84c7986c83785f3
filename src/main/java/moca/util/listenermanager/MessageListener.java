/*
 * Callback that ListenersManager invokes with each delivered data object.
 */
package moca.util.listenermanager;

public interface MessageListener 
{	
	public void onReceiveMessage( Object data );
}
