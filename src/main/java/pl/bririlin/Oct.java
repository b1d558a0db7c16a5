package pl.bririlin;

import java.util.LinkedList;
import java.util.Vector;

/*
 * A cluster of octClustering: a box (min and max on x, y, z)
 * and the indices of the points in it
 */
class Oct {
	private double minx, miny, minz, maxx, maxy, maxz;
	/**
	 * Indices into the x, y, z arrays that are passed to split.
	 */
	private Vector<Integer> elements = new Vector<Integer>();

	// the box holding the points 0 .. n-1
	public Oct(double minx, double miny, double minz, double maxx, double maxy, double maxz, int n) {
		this.minx = minx;
		this.miny = miny;
		this.minz = minz;
		this.maxx = maxx;
		this.maxy = maxy;
		this.maxz = maxz;
		// With n = 0 the box starts empty, as split does for each octant.
		for (int i=0; i<n; i++) elements.add(i);
	}

	/*
	 * Cut the box at its middle into its eight octants, the empty ones too.
	 * A point on a middle plane goes to the upper side.
	 */
	public LinkedList<Oct> split(double[] x, double[] y, double[] z) {
		// For a box from 0 to 11 the middle is 5.5.
		double midx = (minx + maxx) / 2;
		double midy = (miny + maxy) / 2;
		double midz = (minz + maxz) / 2;
		LinkedList<Oct> octs = new LinkedList<Oct>();
		for (int o=0; o<8; o++) {
			// bit 1 - upper x, bit 2 - upper y, bit 4 - upper z
			boolean upx = (o & 1) != 0, upy = (o & 2) != 0, upz = (o & 4) != 0;
			octs.add(new Oct(
					upx ? midx : minx, upy ? midy : miny, upz ? midz : minz,
					upx ? maxx : midx, upy ? maxy : midy, upz ? maxz : midz,
					0));
		}
		for (int i : elements) {
			// The index adds the same bits as the loop above, so each point lands in exactly one
			// octant. With middles of 5.5, the point (10,0,10) gives 1+0+4 = 5.
			int o = (x[i] >= midx ? 1 : 0) + (y[i] >= midy ? 2 : 0) + (z[i] >= midz ? 4 : 0);
			octs.get(o).elements.add(i);
		}
		return octs;
	}

	public int size() {
		return elements.size();
	}

	/**
	 * This is the live vector, not a copy, so changes to it change this box.
	 */
	public Vector<Integer> elements() {
		return elements;
	}

	// take in the other's points and widen the box to hold both boxes
	public void append(Oct other) {
		// The other box keeps its own points.
		elements.addAll(other.elements);
		minx = Math.min(minx, other.minx);
		miny = Math.min(miny, other.miny);
		minz = Math.min(minz, other.minz);
		maxx = Math.max(maxx, other.maxx);
		maxy = Math.max(maxy, other.maxy);
		maxz = Math.max(maxz, other.maxz);
	}

	// distance between the centres of the two boxes
	public double getDiscance(Oct other) {
		// Boxes [0,2] and [4,6] on x give dx = (0+2-4-6)/2 = -4.
		double dx = (minx + maxx - other.minx - other.maxx) / 2;
		double dy = (miny + maxy - other.miny - other.maxy) / 2;
		double dz = (minz + maxz - other.minz - other.maxz) / 2;
		return Math.sqrt(dx*dx + dy*dy + dz*dz);
	}
}
