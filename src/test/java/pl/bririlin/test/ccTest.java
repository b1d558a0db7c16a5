package pl.bririlin.test;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import pl.bririlin.Stat;
import pl.bririlin.cc;

// Calls cc from outside its package, as a caller of the library does.
public class ccTest {
	@Test
	public void clusterJoinsPairsWrittenEitherWay() {
		// the example from the comment of cc.cluster: (3,2) joins objects 2 and 3
		assertArrayEquals(new int[]{1,2,2,3}, cc.cluster(4, new int[]{1,2,3,4,3}, new int[]{1,2,3,4,2}));
		// no pairs at all: each object is its own group
		assertArrayEquals(new int[]{1,2,3}, cc.cluster(3, null, null));
	}

	@Test(timeout = 5000)
	public void octClusteringSeparatesFarGroups() {
		// The same three far-apart pairs of points as in Example.
		double[] x = {0,1,10,11,0,1}, y = {0,1,10,11,10,11}, z = {0,1,10,11,0,1};
		// one split gives eight octants, five of them empty, merged back to three
		int[] c = cc.octClustering(x, y, z, 3);
		assertEquals(c[0], c[1]);
		assertEquals(c[2], c[3]);
		assertEquals(c[4], c[5]);
		// Only which points share a number is checked. The numbers are sorted so that any order of
		// 1..3 passes.
		int[] groups = {c[0], c[2], c[4]};
		Arrays.sort(groups);
		assertArrayEquals(new int[]{1,2,3}, groups);
		// no split
		assertArrayEquals(new int[]{1,1,1,1,1,1}, cc.octClustering(x, y, z, 1));
	}

	@Test
	public void octClusteringMergesTheSmallestIntoTheClosest() {
		// a point in each corner of a flat box: the first octant takes its neighbour on z, the nearest
		double[] x = {0,100,0,100,0,100,0,100}, y = {0,0,10,10,0,0,10,10}, z = {0,0,0,0,1,1,1,1};
		// Eight one-point octants are asked down to seven, so exactly one merge happens.
		int[] c = cc.octClustering(x, y, z, 7);
		assertEquals(c[0], c[4]);
		assertEquals(7, Arrays.stream(c).distinct().count());
	}

	@Test(timeout = 5000)
	public void octClusteringEndsOnPointsAtOnePlace() {
		// all points fall in one octant, so only the empty octants let the split loop end
		double[] p = {2,2,2};
		// Only the range of the numbers is checked, not how the points are grouped.
		for (int c : cc.octClustering(p, p, p, 3)) assertTrue(c >= 1 && c <= 3);
	}

	@Test
	public void octClusteringGivesNothingForUnequalArrays() {
		// The arrays differ in length.
		assertEquals(0, cc.octClustering(new double[2], new double[2], new double[3], 2).length);
		assertEquals(0, cc.octClustering(null, new double[2], new double[2], 2).length);
	}

	@Test
	public void calcStat() {
		// The input is unordered, so min and max must come from a scan. Mean (4+2+9)/3 = 5.
		Stat s = cc.calcStat(new double[]{4, 2, 9});
		// A delta of 0 demands the exact value.
		assertEquals(2, s.min, 0);
		assertEquals(9, s.max, 0);
		assertEquals(5, s.mean, 0);
	}
}
