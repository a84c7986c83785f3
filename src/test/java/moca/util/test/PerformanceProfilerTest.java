/*
 * Checks that PerformanceProfiler's append call creates nested directories and leaves an existing
 * file's text untouched. Its export call rewrites the file, which ends up empty for a profiler
 * with nothing recorded.
 */
package moca.util.test;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PerformanceProfilerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void appendKeepsTheFileWhileExportRewritesItInsideNestedDirectories() throws Exception {
		String base = folder.getRoot().getAbsolutePath();
		String[] dirs = { base, "runs", "first" };
		PerformanceProfiler profiler = new PerformanceProfiler(64, 1);
		// This first append must create runs/first under the temporary root, or the FileWriter
		// below would fail on a missing directory.
		profiler.appendToFile(dirs, "profile.txt");
		File file = new File(base + "/runs/first/profile.txt");
		FileWriter writer = new FileWriter(file);
		writer.write("earlier run");
		writer.close();
		profiler.appendToFile(dirs, "profile.txt");
		assertEquals("earlier run", new String(Files.readAllBytes(file.toPath())));
		profiler.exportToFile(dirs, "profile.txt");
		assertEquals(0, file.length());
	}
}
