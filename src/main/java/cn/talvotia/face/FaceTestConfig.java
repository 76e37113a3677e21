/*
 * Mutable settings object whose fields carry fixed defaults, each read and replaced through a
 * getter and setter pair. Nothing here validates a value or ties one field to another.
 */
package cn.talvotia.face;

public class FaceTestConfig {
	/**
	 * With the defaults the picture is 480 wide and 640 high, so it is taller than wide.
	 */
	private int pictureWidth=480;
	
	private int pictureHeight=640;
	
	private int lastXSize=20;
	
	private int lastYSize=15;
	
	private int secondExplore=30;
	
	/**
	 * No setter bounds these doubles, so zero or negative values are stored unchecked.
	 */
	private double trustTh=0.030;
	
	private int moveSize=70;
	
	private double trust=0.49;
	
	public double getTrust() {
		return trust;
	}

	public void setTrust(double trust) {
		this.trust = trust;
	}

	public int getMoveSize() {
		return moveSize;
	}

	public void setMoveSize(int moveSize) {
		this.moveSize = moveSize;
	}

	public double getTrustTh() {
		return trustTh;
	}

	public void setTrustTh(double trustTh) {
		this.trustTh = trustTh;
	}

	public int getSecondExplore() {
		return secondExplore;
	}

	public void setSecondExplore(int secondExplore) {
		this.secondExplore = secondExplore;
	}

	public int getLastXSize() {
		return lastXSize;
	}

	public void setLastXSize(int lastXSize) {
		this.lastXSize = lastXSize;
	}

	public int getLastYSize() {
		return lastYSize;
	}

	public void setLastYSize(int lastYSize) {
		this.lastYSize = lastYSize;
	}

	public int getPictureHeight() {
		return pictureHeight;
	}

	public void setPictureHeight(int pictureHeight) {
		this.pictureHeight = pictureHeight;
	}

	public int getPictureWidth() {
		return pictureWidth;
	}

	public void setPictureWidth(int pictureWidth) {
		this.pictureWidth = pictureWidth;
	}
	
	
}
