/*
 * Checks the HTML text AnnotationLog writes to log.html under its base path. A full create, write,
 * write, close cycle must produce exactly a header, one table row per message in order, and
 * closing tags. Writing with no log open still reports true but creates no file.
 */
package org.fenlavo.log;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AnnotationLogTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void logHoldsHeaderOneRowAWriteAndClosingTags() throws Exception {
		AnnotationLog.BasePath = tmp.getRoot().getPath() + "/";
		AnnotationLog.createLogInstance();
		AnnotationLog.writeLog("first");
		AnnotationLog.writeLog("second");
		AnnotationLog.closeLogInstance();
		String text = new String(Files.readAllBytes(new File(tmp.getRoot(), "log.html").toPath()));
		// The first cell may hold any non-empty text without '<'; the second holds the message.
		String row = "<tr style='border:2px solid black;'><td>[^<]+</td><td>%s</td></tr>";
		// The whole text must match, so nothing may appear before the header, between rows or
		// after the closing tags.
		assertTrue(text, text.matches(
				Pattern.quote("<html><body><table align='center' cellpadding='2px' cellspacing='2px'>")
				+ String.format(row, "first") + String.format(row, "second")
				+ Pattern.quote("</table></body></html>")));
	}

	@Test
	public void writeBeforeCreateWritesNothing() {
		AnnotationLog.BasePath = tmp.getRoot().getPath() + "/";
		// Closing first ensures no log left open by another test receives the write.
		AnnotationLog.closeLogInstance();
		assertTrue(AnnotationLog.writeLog("lost"));
		assertFalse(new File(tmp.getRoot(), "log.html").exists());
	}
}
