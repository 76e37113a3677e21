/*
 * Describes one annotated picture: its path, made of the base path plus the annotation's file
 * name, one face box and one tr box. Temple.readTemple fills it and keeps the last box of each
 * name.
 */
package cn.talvotia.temple;

import org.dromara.easyai.yolo.YoloBody;

public class TempleMessage {
	private String fileName;
	private YoloBody faceYoloBody;
	private YoloBody trYoloBody;
	
	public String getFileName() {
		return fileName;
	}
	
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	public YoloBody getFaceYoloBody() {
		return faceYoloBody;
	}
	public void setFaceYoloBody(YoloBody faceYoloBody) {
		this.faceYoloBody = faceYoloBody;
	}
	public YoloBody getTrYoloBody() {
		return trYoloBody;
	}
	public void setTrYoloBody(YoloBody trYoloBody) {
		this.trYoloBody = trYoloBody;
	}
	
	
}
