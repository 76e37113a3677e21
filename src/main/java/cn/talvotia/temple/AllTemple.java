/*
 * Pairs a folder of annotation files with a picture base path. Temple.readALlTemple lists the
 * first and puts the second in front of each file name.
 */
package cn.talvotia.temple;

public class AllTemple {
	private String templeUrl;

	private String pictureUrl;

	public String getTempleUrl() {
		return templeUrl;
	}

	public void setTempleUrl(String templeUrl) {
		this.templeUrl = templeUrl;
	}

	public String getPictureUrl() {
		return pictureUrl;
	}

	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}
}
