/*
 * Result of Temple.readALlTemple. It holds every parsed template message plus two TypeBody objects
 * that collect boxes from all templates, one for type ID 2 and one for type ID 1.
 */
package cn.talvotia.temple;

import java.util.List;

import org.dromara.easyai.yolo.TypeBody;

public class MyTemples {
	/**
	 * Holds one entry per accepted annotation file, in folder listing order.
	 */
	private List<TempleMessage> templeMessages;

	private TypeBody trTypeBody;
	
	private TypeBody faceTypeBody;
	
	public TypeBody getFaceTypeBody() {
		return faceTypeBody;
	}

	public void setFaceTypeBody(TypeBody faceTypeBody) {
		this.faceTypeBody = faceTypeBody;
	}

	public List<TempleMessage> getTempleMessages() {
		return templeMessages;
	}

	public void setTempleMessages(List<TempleMessage> templeMessages) {
		this.templeMessages = templeMessages;
	}

	public TypeBody getTrTypeBody() {
		return trTypeBody;
	}

	public void setTrTypeBody(TypeBody trTypeBody) {
		this.trTypeBody = trTypeBody;
	}
}
