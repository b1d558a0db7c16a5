/*
 * Holds a sample's minimum, maximum and mean, filled by cc.calcStat.
 */
package pl.bririlin;

public class Stat {
	public double min = Double.MAX_VALUE;
	/**
	 * Lowest finite double, so the first finite element replaces it.
	 */
	public double max = -Double.MAX_VALUE;
	public double mean = 0.0d;
}
