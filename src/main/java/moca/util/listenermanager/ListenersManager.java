/*
 * Keeps a list of message listeners and hands each non-null data object to them in the order they
 * were added. Every method locks the manager, so a delivery runs wholly under the lock and cannot
 * interleave with adds or removes from other threads.
 */
package moca.util.listenermanager;

import java.util.Collection;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ListenersManager
{
	private Vector listenerList = new Vector();
	static transient Logger log = Logger.getLogger(ListenersManager.class);
	
	
	// Methods -------------------------------------------------------------------------------
	public synchronized void addListener( MessageListener listener )
	{
		if( listener==null )
			throw new IllegalArgumentException("Listener Argument must be different from NULL.");
			
		// Duplicates are kept, so a listener added twice is called twice and needs two removals.
		listenerList.addElement( listener );
	}
	
	
	public synchronized void removeListener( MessageListener listener )
	{
		if( listener==null )
			throw new IllegalArgumentException("Listener Argument must be different from NULL.");
			
		listenerList.removeElement( listener );
	}
	
	
	public synchronized void removeAllListeners( )
	{
		listenerList.removeAllElements();
	}
	
	
	public synchronized Collection getListenerSet( )
	{
		// Returns a shallow copy that callers can iterate while listeners are added or removed.
		return (Collection)listenerList.clone();
	}
	
	
	public synchronized void fireDataReceived( Object data )
	{
		if ( data == null )
			return;
			
		MessageListener listener = null;
		
		for (int i = 0; i < listenerList.size(); i++) 
		{
			try
			{
				listener = (MessageListener) listenerList.get( i );
				if ( listener != null )
					listener.onReceiveMessage( data );
			}
			catch (RuntimeException e)
			{
				// A listener that throws a RuntimeException is dropped for good, and the remaining
				// listeners still get this data.
				listenerList.remove(i);
				// the next listener has moved into this index
				i--;
				log.error("Unexpected exception in listener. It has been removed from the listener manager.",e);
			}
		}
	}
	
	// End Methods ---------------------------------------------------------------------------
}
