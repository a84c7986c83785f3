/*
 * Loads a properties file and exposes its values as the list of client hosts.
 */
package moca.util.test.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 *
 * Class to read from the conf file clients configuration
 * 
 */
public class ClientProperties extends Properties {
	private static final Logger logger = Logger.getLogger(ClientProperties.class);

	public ClientProperties(String file) {
		try {
			FileInputStream in = new FileInputStream(file);
			try {
				// A missing or unreadable file is logged, not thrown, leaving the properties empty
				// or partly loaded and getHosts possibly empty.
				load(in);
			} finally {
				in.close();
			}
		} catch (FileNotFoundException e) {
			logger.error("Properties file not found.", e);
		} catch (IOException e) {
			logger.error("Error while acessing properties file.", e);
		}
	}

	public List getHosts() {
		// Keys are ignored, and order follows the hash table rather than the file.
		return new ArrayList(values());
	}
	
	/** Test  routine */
	public static void main(String[] args) {
		ClientProperties props = new ClientProperties("src/conf");
		System.out.println(props.getHosts());
	}
}
