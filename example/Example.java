import java.util.Arrays;

import pl.bririlin.Stat;
import pl.bririlin.cc;

// Calls the three jobs of cc on a few points and prints what comes back.
public class Example {
	public static void main(String[] args) {
		// objects 1..4, joined by the pairs (1,2) and (4,3)
		System.out.println("cluster: " + Arrays.toString(cc.cluster(4, new int[]{1,4}, new int[]{2,3})));
		// Three pairs of close points, near (0,0,0), (10,10,10) and (0,10,0), each pair far from
		// the others.
		double[] x = {0,1,10,11,0,1}, y = {0,1,10,11,10,11}, z = {0,1,10,11,0,1};
		System.out.println("octClustering: " + Arrays.toString(cc.octClustering(x, y, z, 3)));
		Stat s = cc.calcStat(new double[]{2, 4, 9});
		System.out.println("calcStat: min " + s.min + ", max " + s.max + ", mean " + s.mean);
	}
}
