/*
 * Drives the server side of the distributed harness: for every suite line in a file it connects to
 * each client host on port 8000, sends the suite class name and parameters, and waits for the
 * clients to report. Commands go to all clients before any wait, so the clients run concurrently
 * while their results are read one socket after another. The hosts file is reread and a fixed
 * pause taken before each suite.
 */
package moca.util.test;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;

import moca.util.test.util.ClientProperties;

import org.apache.log4j.Logger;

public class ServerTest {
	private static Logger logger = Logger.getLogger(ServerTest.class);

	private static final int DEFAULT_CLIENT_PORT = 8000;
	
	private List sockets;

	private List socketAddresses;

	private List hosts;

	private String suite;

	private String[] parameters;
	
	/**
	 * @param hosts A list of client host names
	 * @param suite
	 * @param parameters
	 */
	public ServerTest( List hosts, String suite, String[] parameters) {
		this.suite = suite;
		this.parameters = parameters;

		this.hosts = hosts;
		
		logger.info("Hosts: "+hosts);

		this.sockets = new ArrayList( hosts.size() );
		this.socketAddresses = new ArrayList( hosts.size() );

	}

	public void run( ) {
	
		logger.info("Running suite "+suite);

		logger.info("Connecting to clients ...");
		for (int i = 0; i < hosts.size() ; i++) {
			
			// A host that refuses or fails the connection is skipped, so the later loops see only
			// reachable clients.
			SocketAddress sa = new InetSocketAddress((String)hosts.get(i), DEFAULT_CLIENT_PORT );
			try{
				Socket sc = new Socket();
				sc.connect(sa);
				socketAddresses.add(sa);
				sockets.add(sc);
			}catch(IOException e){
				e.printStackTrace();
			}			
				
		}

		logger.info("Sending commands to clients ...");
		for (int i = 0; i < sockets.size(); i++) {
			ObjectOutputStream output = null;

			try {
				// A new ObjectOutputStream per socket writes the stream header that ClientTest's
				// ObjectInputStream reads before the two objects.
				output = new ObjectOutputStream(((Socket) sockets.get(i)).getOutputStream());
				output.writeObject(suite);
				output.writeObject(parameters);
				output.flush();
			} catch (IOException e) {
				logger.error(e.getMessage(), e);
			}
		}

		logger.info("Running: Hosts: "+ hosts.size());

		logger.info("Waiting clients finished ...");
		try{
			for (int i = 0; i < sockets.size(); i++) {

				Socket sc = (Socket) sockets.get(i);
				// One byte with the case count; if the client closed the socket first, read
				// returns -1 and the inner loop does nothing.
				int tests =  sc.getInputStream().read();
				logger.info("Tests: "+tests);
				// Case numbers arrive in completion order, not index order, and the '!' sent after
				// them releases the client's wait.
				for( int k=0; k<tests; k++){
					int  client =  sc.getInputStream().read();
					logger.info("Client Finished: "+client);
				}
				logger.info("Suite finished");
				sc.getOutputStream().write('!');
				sc.getOutputStream().flush();
				sc.close();
			}
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
		} finally {
			// Closes every socket, also those left open when an error ends the wait.
			for (int i = 0; i < sockets.size(); i++) {
				try {
					((Socket) sockets.get(i)).close();
				} catch (IOException e) {
					logger.error(e.getMessage(), e);
				}
			}
		}

	}

	/**
	 * @param args java ServerTest suitesFileName hostsFileName interval 
	 */
	public static void main(String[] args) {

		// Fewer than three arguments prints usage and exits with status 0.
		if (args.length < 3) {
			System.out.println("usage:");
			System.out.println("ServerTest <suitesFileName> <hostsFileName> <interval>");
			System.exit(0);
		}

		LineNumberReader reader = null;
		try {
			int interval = Integer.parseInt(args[2]);
			// for each line
			String line;
			reader = new LineNumberReader(new FileReader(args[0]));
			while( (line = reader.readLine() ) != null ){
				line = line.trim();
				// not empty neither comment data
				if( line.length() != 0 && !line.startsWith("#") ){
					logger.info("Running test line: "+line);
					String[] tokens = line.split(" ");
					
					// getting the suite and parameter
					String suite = tokens[0];
					String[] parameters = new String[tokens.length - 1];
					for (int i = 0; i < parameters.length; i++) {
						parameters[i] = tokens[1 + i];
					}
		
					// create properties
					ClientProperties props = new ClientProperties(args[1]);
		
					// create server
					ServerTest serverTest = new ServerTest(props.getHosts(), suite, parameters);
		
					// it waits interval seconds to start
					logger.info("Waiting "+interval+" seconds...");
					try{
						// The interval is given in seconds and converted to milliseconds for
						// sleep.
						Thread.sleep(interval*1000);
					}catch(InterruptedException e){
						logger.error(e.getMessage(),e);
					}
					logger.info("ok");
					// start test process
					serverTest.run();
				}
			}
		} catch (FileNotFoundException e) {
			logger.error(e.getMessage(), e);
		} catch( NumberFormatException e ){
			logger.error(e.getMessage(), e);
		} catch (IOException e) {
			logger.error(e.getMessage(), e);
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					logger.error(e.getMessage(), e);
				}
			}
		}

	}
}
