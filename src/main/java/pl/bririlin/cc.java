package pl.bririlin;

import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Vector;

public class cc {
	/*
	 * Find the connected components from set of pairs (v,e), where n1 is v and n2 is e
	 * Input: noOfPts - number of objects
	 *        n1,n2 - the sets of pairs (v,e) to decide, which object is connected each other
	 *        if n1 = {1,2,3,4,3} and n2 = {1,2,3,4,2} then these are pairs: (1,1),(2,2),(3,3),(4,4),(3,2)
	 * Output: by the index of the group (1 - the first, 2 - the second, and so on)
	 *         to which the i-th object belongs 
	 */
	public static int[] cluster(int noOfPts, int[] n1, int[] n2) {
		Hashtable<Integer,Vector<Integer>> neighbors = new Hashtable<Integer,Vector<Integer>>();
		if (n1 == null) n1 = new int[0];
		if (n2 == null) n2 = new int[0];
		for (int ptNo=0; ptNo<noOfPts; ptNo++) {
			// initiate neighbors
			neighbors.put(ptNo, new Vector<Integer>());
		}
		for (int ptNo=0; ptNo<n1.length; ptNo++) {
			// put neighbors
			neighbors.get(n1[ptNo]-1).add(n2[ptNo]-1);
			neighbors.get(n2[ptNo]-1).add(n1[ptNo]-1);
		}
		int[] ptCluster = new int[noOfPts];
		int currentCluster = 0;
		for (int ptNo=0; ptNo<noOfPts; ptNo++) {
			// Zero marks an unassigned point, so group numbers start at 1.
			if (ptCluster[ptNo] == 0) {
				currentCluster++;
				assignCluster(currentCluster, ptNo, neighbors, ptCluster);
			}
		} 
		return ptCluster;		
	}
	
	/**
	 * Recursion goes one level deeper per linked point, so long chains need a deep stack.
	 */
	private static void assignCluster(int clusterNo, int ptNo, Hashtable<Integer,Vector<Integer>> neighbors, int[] ptCluster) {
		ptCluster[ptNo] = clusterNo;
		for (int neighborNo : neighbors.get(ptNo)) {
			if (ptCluster[neighborNo] == 0) {
				assignCluster(clusterNo, neighborNo, neighbors, ptCluster);
			}
		}
	}
	
	/*
	 * Octalize. Separate data to k clusters. 
	 * Input: coordinates in the dimensions (x,y,z)
	 *        k - how many clusters to find
	 * Output: cluster assignment
	 */
	public static int[] octClustering(double[] x, double[] y, double[] z, int k) {
		// Null or unequal-length coordinate arrays give an empty assignment.
		if (x == null || y == null || z == null || x.length != y.length || y.length != z.length) return new int[0];
		Stat statx = calcStat(x);
		Stat staty = calcStat(y);
		Stat statz = calcStat(z);
		Oct initialCluster = new Oct(
				statx.min, staty.min, statz.min, 
				statx.max, staty.max, statz.max, 
				x.length);
		LinkedList<Oct> clusters = new LinkedList<Oct>();
		clusters.add(initialCluster);
		// With k of 1 or less no split happens.
		while (clusters.size() < k) {
			// split till reach  k cluster
			Oct theBiggestC = getTheBiggest(clusters);
			clusters.remove(theBiggestC);
			clusters.addAll(theBiggestC.split(x, y, z));
		}
		while (clusters.size() > k) {
			// putting together smallest to closest till get k 
			Oct theSmallectC = getTheSmallest(clusters);
			Oct theClosestC = getTheClosest(theSmallectC, clusters);
			// The smallest cluster absorbs its nearest one, which is then removed.
			theSmallectC.append(theClosestC);
			clusters.remove(theClosestC);
		}
		// transform data to clusters
		int[] cAssignment = new int[x.length];
		// Clusters are numbered from 1 in list order; any index that no cluster lists stays 0.
		int clusterNo = 1;
		for (Oct c : clusters) {
			for (Integer i : c.elements()) {
				cAssignment[i] = clusterNo;
			}
			clusterNo++;
		}
		return cAssignment;
	}
	
	// find the biggest cluster
	private static Oct getTheBiggest(LinkedList<Oct> clusters) {
		Oct theBiggestC = clusters.peekFirst();
		for (Oct c : clusters) {
			// On ties the earliest cluster in the list wins.
			if (c.size() > theBiggestC.size()) theBiggestC = c;
		}
		return theBiggestC;
	}
	
	// the smallest
	private static Oct getTheSmallest(LinkedList<Oct> clusters) {
		Oct theSmallestC = clusters.peekFirst();
		for (Oct c : clusters) {
			if (c.size() < theSmallestC.size()) theSmallestC = c;
		}
		return theSmallestC;
	}
	
	// find the closest cluster to ref
	private static Oct getTheClosest(Oct refC, LinkedList<Oct> clusters) {
		Oct theClosestC = null;
		for (Oct c : clusters) {
			if (theClosestC == null) {
				if (!c.equals(refC)) theClosestC = c;
			}
			else if (!c.equals(refC) && refC.getDiscance(theClosestC) > refC.getDiscance(c)) {
				theClosestC = c;
			}
		}
		return theClosestC;
	}

	public static Stat calcStat(double[] data) {
		Stat s = new Stat();
		double sum = 0.0d;
		for (double element : data) {
			sum += element;
			s.min = Math.min(s.min, element);
			s.max = Math.max(s.max, element);
		}
		// Empty data divides zero by zero, so the mean is NaN.
		s.mean = sum / data.length;
		return s;
	}
}
