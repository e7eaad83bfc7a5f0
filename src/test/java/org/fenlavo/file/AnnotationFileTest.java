/*
 * Exercises AnnotationFile's readers, folder and file creation, writing and copying against a
 * per-test temporary folder. A helper writes line files; readers are checked for joined text, line
 * lists, grouped lines and null on missing input. Creation methods are checked so that only newly
 * made entries count toward true or the returned total. One test also opens AnnotationLog under
 * the same folder to check the messages file creation writes there.
 */
package org.fenlavo.file;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.fenlavo.log.AnnotationLog;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AnnotationFileTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final AnnotationFile file = new AnnotationFile();

	/**
	 * Each line is written followed by the platform line separator.
	 */
	private File lines(String... lines) throws Exception {
		File f = tmp.newFile();
		Files.write(f.toPath(), Arrays.asList(lines));
		return f;
	}

	@Test
	public void readsContentJoinedWithBreaksAndAsList() throws Exception {
		File f = lines("a", "b", "c");
		String nl = System.getProperty("line.separator");
		// The plain reader drops line breaks entirely, and a missing file gives null.
		assertEquals("abc", file.readFileContentToString(f));
		assertEquals("a" + nl + "b" + nl + "c" + nl, file.readFileContentToStringWithNewLine(f));
		assertEquals(Arrays.asList("a", "b", "c"), file.readFileContentToListWithNewLine(f));
		assertNull(file.readFileContentToString(new File(tmp.getRoot(), "missing.txt")));
	}

	@Test
	public void readsGroupsOfLinesKeepingTheLastShortGroup() throws Exception {
		File f = lines("a", "b", "c", "d", "e", "f", "g", "h");
		// Groups of 3 are joined without breaks; the short last group "gh" is still kept.
		assertEquals("[abc, def, gh]", file.readFileContentToListWithNewLine(f, 3));
		// A group size of 0 gives null.
		assertNull(file.readFileContentToListWithNewLine(f, 0));
	}

	@Test
	public void readersCloseTheFile() throws Exception {
		// On Linux this directory lists the process's open descriptors; elsewhere the test is
		// skipped.
		File openFiles = new File("/proc/self/fd");
		Assume.assumeTrue(openFiles.isDirectory());
		File f = lines("a", "b");
		// An unchanged count afterward shows every reader call, including the size-0 call that
		// returns null, closed its file.
		int open = openFiles.list().length;
		file.readFileContentToString(f);
		file.readFileContentToStringWithNewLine(f);
		file.readFileContentToListWithNewLine(f);
		file.readFileContentToListWithNewLine(f, 1);
		file.readFileContentToListWithNewLine(f, 0);
		assertEquals(open, openFiles.list().length);
	}

	@Test
	public void createFolderCountsOnlyNewFolders() {
		String root = tmp.getRoot().getPath();
		assertTrue(file.createFolder(new File(root, "a")));
		// The folder already exists, so a second call reports false.
		assertFalse(file.createFolder(new File(root, "a")));
		assertTrue(file.createFolder(root + "/b"));
		assertFalse(file.createFolder(root + "/b"));
		// "a" exists and only "c" is new, so the count is 1.
		assertEquals(1, file.createFolder(Arrays.asList(root + "/a", root + "/c")));
		// "c" now exists and only "d" is new, so the count is again 1.
		assertEquals(1, file.createFolder(root, Arrays.asList("c", "d")));
		assertTrue(new File(root, "c").isDirectory() && new File(root, "d").isDirectory());
	}

	@Test
	public void writeFileOverwritesThenAppends() {
		File f = new File(tmp.getRoot(), "w.txt");
		assertTrue(file.writeFile(f, "one", false));
		assertTrue(file.writeFile(f, "two", false));
		assertTrue(file.writeFile(f, "three", true));
		// The false flag overwrote "one" with "two"; the true flag appended "three".
		assertEquals("twothree", file.readFileContentToString(f));
	}

	@Test
	public void createFilesCountsAndLogsOnlyNewFiles() throws Exception {
		String root = tmp.getRoot().getPath();
		// The base path needs its trailing slash, and must be set before the log is created under
		// it as log.html.
		AnnotationLog.BasePath = root + "/";
		AnnotationLog.createLogInstance();
		assertTrue(file.createFile(root + "/p.docx"));
		assertTrue(file.createFile(new File(root, "f.txt")));
		// The parent folder "none" does not exist, so creation fails.
		assertFalse(file.createFile(root + "/none/x.txt"));
		assertEquals(1, file.createFiles(Arrays.asList(root + "/f.txt", root + "/q.txt")));
		// The extension is appended: p.docx already exists and only n.docx is new.
		assertEquals(1, file.createFiles(root, Arrays.asList("p", "n"), "docx"));
		// The log is closed before reading so its contents are complete.
		AnnotationLog.closeLogInstance();
		assertTrue(new File(root, "q.txt").isFile() && new File(root, "n.docx").isFile());
		String log = file.readFileContentToString(new File(root, "log.html"));
		assertTrue(log, log.contains(new File(root, "n.docx").getAbsolutePath() + " File created Successfully."));
		// The existing name "p" is followed directly by "already exist" with no space.
		assertTrue(log, log.contains("palready exist"));
	}

	@Test
	public void copyFileKeepsNameAndContent() throws Exception {
		File source = lines("copied");
		File destination = tmp.newFolder();
		assertTrue(file.CopyFile(source, destination.getPath()));
		assertArrayEquals(Files.readAllBytes(source.toPath()),
				Files.readAllBytes(new File(destination, source.getName()).toPath()));
		// A missing source file makes the copy fail.
		assertFalse(file.CopyFile(new File(tmp.getRoot(), "missing"), destination.getPath()));
	}
}
