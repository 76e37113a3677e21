/*
 * Wraps one YoloModel reference, which stays null until setYoloModel is called.
 */
package cn.talvotia.face;

import org.dromara.easyai.yolo.YoloModel;

public class FaceModel {
	private YoloModel yoloModel;

	public YoloModel getYoloModel() {
		return yoloModel;
	}

	public void setYoloModel(YoloModel yoloModel) {
		this.yoloModel = yoloModel;
	}
	
}
