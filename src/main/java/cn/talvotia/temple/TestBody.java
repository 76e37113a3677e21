/*
 * Plain holder pairing a file name with a Matrix, with no logic; both fields stay null until set.
 */
package cn.talvotia.temple;

import org.dromara.easyai.matrixTools.Matrix;

public class TestBody {
	private String fileName;
	private Matrix matrix;
	
	public String getFileName() {
		return fileName;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public Matrix getMatrix() {
		return matrix;
	}
	public void setMatrix(Matrix matrix) {
		this.matrix = matrix;
	}
}
