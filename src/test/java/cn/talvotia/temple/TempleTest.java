/*
 * Tests Temple.readALlTemple against XML annotation files written into a JUnit temporary folder.
 * Helpers build object and annotation XML, wrap a folder and picture path into an AllTemple, and
 * call the reader with a default YoloConfig. Another helper compares a box's position, size and
 * type in one list equality. The tests cover reading two folders into messages and type bodies,
 * skipping inputs that give no files, and the exception raised for a bad set of objects.
 */
package cn.talvotia.temple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.dromara.easyai.yolo.YoloBody;
import org.dromara.easyai.yolo.YoloConfig;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TempleTest {
	/**
	 * TemporaryFolder gives each test a fresh root and deletes it afterwards. Folder names may
	 * repeat across tests but not within one, since newFolder fails on an existing name.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static String object(String name, int xMin, int yMin, int xMax, int yMax) {
		return "<object><name>" + name + "</name><bndbox><xmin>" + xMin + "</xmin><ymin>" + yMin + "</ymin><xmax>"
				+ xMax + "</xmax><ymax>" + yMax + "</ymax></bndbox></object>";
	}

	/**
	 * fileName names the XML file on disk. filename is the picture name put in the annotation's
	 * filename element, which the tests expect to see joined to the picture folder in the message.
	 */
	private File folder(String name, String fileName, String filename, String... objects) throws Exception {
		File folder = tmp.newFolder(name);
		String xml = "<annotation><filename>" + filename + "</filename>" + String.join("", objects) + "</annotation>";
		Files.write(new File(folder, fileName).toPath(), xml.getBytes(StandardCharsets.UTF_8));
		return folder;
	}

	private static AllTemple allTemple(File folder, String pictureUrl) {
		AllTemple allTemple = new AllTemple();
		allTemple.setTempleUrl(folder.getPath());
		allTemple.setPictureUrl(pictureUrl);
		return allTemple;
	}

	private static MyTemples read(AllTemple... allTemples) throws Exception {
		return new Temple().readALlTemple(Arrays.asList(allTemples), new YoloConfig());
	}

	/**
	 * Comparing two lists shows all five values at once on failure, such as [10, 20, 50, 70, 1].
	 */
	private static void assertBox(YoloBody body, int x, int y, int width, int height, int typeID) {
		assertEquals(Arrays.asList(x, y, width, height, typeID),
				Arrays.asList(body.getX(), body.getY(), body.getWidth(), body.getHeight(), body.getTypeID()));
	}

	@Test
	public void readsEveryFolderIntoMessagesAndTypeBodies() throws Exception {
		File first = folder("first", "a.xml", "a.jpg", object("tr", 7, 8, 9, 10), object("face", 10, 20, 60, 90),
				object("tr", 5, 6, 105, 206));
		File second = folder("second", "b.xml", "b.jpg", object("tr", 1, 2, 31, 52), object("face", 7, 8, 9, 10),
				object("face", 3, 4, 13, 24));
		MyTemples myTemples = read(allTemple(first, "pics"), allTemple(second, "other"));

		List<TempleMessage> messages = myTemples.getTempleMessages();
		assertEquals(2, messages.size());
		assertEquals("pics/a.jpg", messages.get(0).getFileName());
		// The face box 10,20 to 60,90 gives width 60 - 10 = 50 and height 90 - 20 = 70. Face is
		// expected as type 1 and tr as type 2.
		assertBox(messages.get(0).getFaceYoloBody(), 10, 20, 50, 70, 1);
		// The tr box 5,6 to 105,206 gives 100 by 200. It is the later of the two tr boxes in
		// a.xml.
		assertBox(messages.get(0).getTrYoloBody(), 5, 6, 100, 200, 2);
		assertEquals("other/b.jpg", messages.get(1).getFileName());
		assertBox(messages.get(1).getFaceYoloBody(), 3, 4, 10, 20, 1);
		assertBox(messages.get(1).getTrYoloBody(), 1, 2, 30, 50, 2);

		assertEquals(1, myTemples.getFaceTypeBody().getTypeID());
		assertEquals(2, myTemples.getTrTypeBody().getTypeID());
		List<YoloBody> faces = myTemples.getFaceTypeBody().getYoloBodies();
		List<YoloBody> trs = myTemples.getTrTypeBody().getYoloBodies();
		// A file with two boxes of one name keeps both in the type body and the last in its message.
		assertEquals(3, faces.size());
		assertEquals(3, trs.size());
		// Type bodies keep file order, then box order. assertSame requires the message to hold the
		// very object in the list.
		assertSame(messages.get(0).getFaceYoloBody(), faces.get(0));
		assertBox(faces.get(1), 7, 8, 2, 2, 1);
		assertSame(messages.get(1).getFaceYoloBody(), faces.get(2));
		// The 7,8,9,10 tr box comes first in a.xml, so it leads trs, while the message keeps the
		// later 5,6 box.
		assertBox(trs.get(0), 7, 8, 2, 2, 2);
		assertSame(messages.get(0).getTrYoloBody(), trs.get(1));
		assertSame(messages.get(1).getTrYoloBody(), trs.get(2));
	}

	@Test
	public void skipsFilesWithoutXmlInTheirNameAndUnlistableFolders() throws Exception {
		File notXml = folder("notXml", "a.txt", "a.jpg", object("face", 1, 1, 2, 2), object("tr", 1, 1, 2, 2));
		// The only file is a.txt, so no name contains xml. The second folder is never created, and
		// reading it is expected to give nothing rather than throw.
		MyTemples myTemples = read(allTemple(notXml, "pics"), allTemple(new File(tmp.getRoot(), "missing"), "pics"));
		assertEquals(0, myTemples.getTempleMessages().size());
	}

	@Test
	public void throwsOnUnknownOrMissingObjectNamingTheFile() throws Exception {
		String face = object("face", 1, 1, 2, 2);
		String tr = object("tr", 1, 1, 2, 2);
		// Each folder breaks one rule: an extra hand object, no face object, or no tr object. Each
		// picture is named after its folder so the message check can find it.
		File[] folders = { folder("unknown", "a.xml", "unknown.jpg", face, tr, object("hand", 1, 1, 2, 2)),
				folder("noFace", "a.xml", "noFace.jpg", tr), folder("noTr", "a.xml", "noTr.jpg", face) };
		for (File folder : folders) {
			try {
				read(allTemple(folder, "pics"));
				// fail throws AssertionError, which is not an Exception, so the catch below cannot
				// swallow it.
				fail("no exception for " + folder.getName());
			} catch (Exception e) {
				// e.getMessage() is passed as the assertion text, so a failure shows the message
				// that lacked the picture name, such as noTr.jpg.
				assertTrue(e.getMessage(), e.getMessage().contains(folder.getName() + ".jpg"));
			}
		}
	}
}
