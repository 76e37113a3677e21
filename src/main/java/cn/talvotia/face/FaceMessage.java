/*
 * Plain holder for a distance value, a feature matrix and a three-channel image matrix. It has no
 * logic of its own: dist starts at 0.0, and the two matrices stay null until they are set.
 */
package cn.talvotia.face;

import org.dromara.easyai.entity.ThreeChannelMatrix;
import org.dromara.easyai.matrixTools.Matrix;

public class FaceMessage {
	private double dist;
	private Matrix feature;
	private ThreeChannelMatrix channel;
	
	public ThreeChannelMatrix getChannel() {
		return channel;
	}
	public void setChannel(ThreeChannelMatrix channel) {
		this.channel = channel;
	}
	public double getDist() {
		return dist;
	}
	public void setDist(double dist) {
		this.dist = dist;
	}
	public Matrix getFeature() {
		return feature;
	}
	public void setFeature(Matrix feature) {
		this.feature = feature;
	}
}
