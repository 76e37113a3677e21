/*
 * Builds one AllTemple per pair of command-line arguments, hands the list with a default
 * YoloConfig to Temple.readALlTemple, and prints what comes back. First it prints one line per
 * TempleMessage. Then it prints one line each for the face and the tr TypeBody, in that order.
 */
package cn.talvotia.example;

import java.util.ArrayList;
import java.util.List;

import org.dromara.easyai.yolo.TypeBody;
import org.dromara.easyai.yolo.YoloBody;
import org.dromara.easyai.yolo.YoloConfig;

import cn.talvotia.temple.AllTemple;
import cn.talvotia.temple.MyTemples;
import cn.talvotia.temple.Temple;
import cn.talvotia.temple.TempleMessage;

/**
 * Example: takes its arguments in pairs, an annotation folder and its picture folder, reads them
 * with Temple and prints each picture with its boxes, then both TypeBody collections.
 */
public class ReadTemples {
	public static void main(String[] args) throws Exception {
		List<AllTemple> allTemples = new ArrayList<AllTemple>();
		// The i + 1 < args.length bound drops an unpaired last argument: with five arguments,
		// pairs (0,1) and (2,3) are read and args[4] is ignored.
		for (int i = 0; i + 1 < args.length; i += 2) {
			AllTemple allTemple = new AllTemple();
			allTemple.setTempleUrl(args[i]);
			allTemple.setPictureUrl(args[i + 1]);
			allTemples.add(allTemple);
		}
		MyTemples myTemples = new Temple().readALlTemple(allTemples, new YoloConfig());
		for (TempleMessage templeMessage : myTemples.getTempleMessages()) {
			System.out.println(templeMessage.getFileName() + " face " + box(templeMessage.getFaceYoloBody())
					+ " tr " + box(templeMessage.getTrYoloBody()));
		}
		for (TypeBody typeBody : new TypeBody[] { myTemples.getFaceTypeBody(), myTemples.getTrTypeBody() }) {
			System.out.println("type " + typeBody.getTypeID() + ": " + typeBody.getYoloBodies().size() + " boxes");
		}
	}

	/**
	 * Prints position and size only. As the test expects, width and height come out as xmax minus
	 * xmin and ymax minus ymin.
	 */
	private static String box(YoloBody yoloBody) {
		return "x=" + yoloBody.getX() + " y=" + yoloBody.getY() + " width=" + yoloBody.getWidth() + " height="
				+ yoloBody.getHeight();
	}
}
