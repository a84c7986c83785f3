/*
 * Holds text in a buffer and writes it to a file, either replacing or appending to the file's
 * contents, then starts a fresh buffer. Both write methods are synchronized, so two flushes on one
 * profiler cannot overlap.
 */
package moca.util.test;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

public class PerformanceProfiler {
	private StringBuffer buffer; 
	private Map milestones;
	long aux;

	public PerformanceProfiler( int bufferSize, int callDepth ){
		buffer = new StringBuffer( bufferSize );
		milestones = new Hashtable( );
	}

	public synchronized void exportToFile( String[] dirs, String filename ) {
		try{
			File file;						
			// Each entry nests inside the previous one: {"out", "run1"} creates out, then
			// out/run1, and writes out/run1/filename; an empty array writes filename relative to
			// the working directory.
			if (dirs.length > 0){
				File dir = new File (dirs[0]);		
				dir.mkdir();
				
				for (int i = 1; i < dirs.length; i++){
					dir = new File(dir.getAbsolutePath(), dirs[i]);
					dir.mkdir();				
				}
				
				file = new File (dir, filename);
			}
			else{
				file = new File (filename);
			}
			BufferedWriter writer = new BufferedWriter( new FileWriter(file) );
			try {
				writer.write( buffer.toString() );
				writer.flush();
			} finally {
				writer.close();
			}
			// Reached only after a successful write, so on IOException the old text is kept; the
			// new buffer starts empty with the old length as capacity.
			buffer = new StringBuffer( buffer.length() );
			
		}catch(IOException e){
			System.err.println("error while exporting data "+filename);
			e.printStackTrace();
		}
	}
	
	public synchronized void appendToFile( String[] dirs, String filename ) {
		
		try{			
			File file;						
			if (dirs.length > 0){
				File dir = new File (dirs[0]);		
				dir.mkdir();
				
				for (int i = 1; i < dirs.length; i++){
					dir = new File(dir.getAbsolutePath(), dirs[i]);
					dir.mkdir();				
				}
				
				file = new File (dir, filename);
			}
			else{
				file = new File (filename);
			}
			
			BufferedWriter writer = new BufferedWriter(new FileWriter(file, true));
			try {
				writer.write( buffer.toString() );
				writer.flush();
			} finally {
				writer.close();
			}
			buffer = new StringBuffer( buffer.length() );
		}catch(IOException e){
			System.err.println("error while exporting data "+filename);
			e.printStackTrace();
		}
		
	}

}
