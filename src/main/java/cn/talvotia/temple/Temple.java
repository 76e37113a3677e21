/*
 * Builds a template set from XML annotation files and turns each object's bndbox into a YoloBody.
 * Face boxes get type ID 1 and tr boxes get type ID 2. Each box goes into its file's TempleMessage
 * and also into one TypeBody per type, shared across all files. A file must contain both names and
 * no other name, or reading stops with an exception.
 */
package cn.talvotia.temple;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.dromara.easyai.yolo.TypeBody;
import org.dromara.easyai.yolo.YoloBody;
import org.dromara.easyai.yolo.YoloConfig;

/**
 * 模板集
 *
 */
public class Temple {
	
	/**
	 * An exception from any one file aborts the whole read, and no MyTemples is returned.
	 */
	public MyTemples readALlTemple(List<AllTemple> allTemples,YoloConfig yoloConfig)throws Exception{
		MyTemples myTemples = new MyTemples();
		// Both type bodies are sized from the config's window width and height and are reused for
		// every file parsed below.
		TypeBody trTypeBody = new TypeBody(yoloConfig,yoloConfig.getWindowWidth(),yoloConfig.getWindowHeight());
		trTypeBody.setTypeID(2);
		TypeBody faceTypeBody = new TypeBody(yoloConfig,yoloConfig.getWindowWidth(),yoloConfig.getWindowHeight());
		faceTypeBody.setTypeID(1);
		List<TempleMessage> templeMessages = new ArrayList<TempleMessage>();
		
		// The list is attached before it is filled, so entries added in the loop appear in the
		// returned object.
		myTemples.setTempleMessages(templeMessages);
		myTemples.setTrTypeBody(trTypeBody);
		for (AllTemple temple : allTemples) {
			File folder = new File(temple.getTempleUrl());
			// listFiles returns null when the path is not a readable directory, and such a folder
			// is skipped without error.
			File[] files = folder.listFiles();
			if(files != null) {
				for(File file:files) {
					// This matches "xml" anywhere in the name, not only as the extension.
					if(file.getName().contains("xml")) {
						TempleMessage templeMessage=readTemple(file, temple.getPictureUrl(), trTypeBody,faceTypeBody);
						templeMessages.add(templeMessage);
					}
				}
			}
		}
		myTemples.setFaceTypeBody(faceTypeBody);
		return myTemples;
	}
	
	private TempleMessage readTemple(File file,String url,TypeBody trTypeBody,TypeBody faceTypeBody)throws Exception{
		// Bit mask of the names seen so far: 1 for face and 2 for tr, so 3 means both were found.
		int all = 0;
		TempleMessage templeMessage = new TempleMessage();
		YoloBody faceYoloBody = new  YoloBody();
		YoloBody trYoloBody = new  YoloBody();
		templeMessage.setFaceYoloBody(faceYoloBody);
		templeMessage.setTrYoloBody(trYoloBody);
    	SAXReader saxReader = new SAXReader();  
		// 禁止解析外部实体
		saxReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		saxReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		saxReader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    	Document document = saxReader.read(file);  
		Element rootElement = document.getRootElement();
		Element element = rootElement.element("filename");
		List<Element> elements = rootElement.elements("object");
		for (Element myElement : elements) {
			String name = myElement.element("name").getData().toString();
			Element sonElement = myElement.element("bndbox");
			int xMin = Integer.parseInt(sonElement.element("xmin").getData().toString());
			int yMin = Integer.parseInt(sonElement.element("ymin").getData().toString());
			int xMax = Integer.parseInt(sonElement.element("xmax").getData().toString());
			int yMax = Integer.parseInt(sonElement.element("ymax").getData().toString());
			// Width and height are corner differences; for example, xmin 10 and xmax 60 give a
			// width of 50.
			int width = xMax-xMin;
			int height = yMax-yMin;
			if(name.equals("face")) {
				// A second box of one name gets its own YoloBody: the type body keeps every box, the message the last.
				if((all&1)!=0) {
					faceYoloBody = new YoloBody();
					templeMessage.setFaceYoloBody(faceYoloBody);
				}
				all|=1;
				faceYoloBody.setX(xMin);
				faceYoloBody.setY(yMin);
				faceYoloBody.setWidth(width);
				faceYoloBody.setHeight(height);
				faceYoloBody.setTypeID(1);
				faceTypeBody.insertYoloBody(faceYoloBody);
			}else if(name.equals("tr")) {
				if((all&2)!=0) {
					trYoloBody = new YoloBody();
					templeMessage.setTrYoloBody(trYoloBody);
				}
				all|=2;
				trYoloBody.setX(xMin);
				trYoloBody.setY(yMin);
				trYoloBody.setWidth(width);
				trYoloBody.setHeight(height);
				trYoloBody.setTypeID(2);
				trTypeBody.insertYoloBody(trYoloBody);
			}else {
				// Boxes already inserted into the shared type bodies before this throw remain
				// there.
				throw new Exception("标注名称出现错误:"+element.getData().toString());
			}
		}
		// A file with only face boxes leaves all at 1 and is rejected, and so is a file with no
		// object elements, which leaves all at 0.
		if(all!=3) {
			throw new Exception("标注名称出现遗漏:"+element.getData().toString());
		}
		// For example, picture path pics and filename a.jpg give pics/a.jpg.
		templeMessage.setFileName(url+"/"+element.getData().toString());
		return templeMessage;
	}
}
