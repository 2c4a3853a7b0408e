/*
 * Abstract OneDReader base with fixed-size scratch arrays and static helpers that test and adjust
 * element counts. isFinderRatio accepts four counts whose first two make up a set share of the
 * total and whose largest count is less than ten times the smallest. decrementSmallest and
 * incrementLargest nudge one count toward its score.
 */
package unnamed;

public abstract class FinderPatternSearch extends com.google.zxing.oned.OneDReader {
    public final int[] stateCounts = new int[4];
    public final int[] historyCounts = new int[8];
    public final float[] stateCenters = new float[4];
    public final float[] stateDistances = new float[4];
    /**
     * Both arrays hold half the length of historyCounts, which is 4.
     */
    public final int[] oddCounts = new int[historyCounts.length / 2];
    public final int[] evenCounts = new int[historyCounts.length / 2];

    /**
     * Ties go to the lowest index, because the comparison is strict. The loop runs to
     * counts.length, so scores needs at least that many entries.
     */
    public static void decrementSmallest(int[] counts, float[] scores) {
        float smallest = scores[0];
        int smallestIdx = 0;
        for (int i = 1; i < counts.length; i++) {
            float score = scores[i];
            if (score < smallest) {
                smallest = score;
                smallestIdx = i;
            }
        }
        counts[smallestIdx]--;
    }

    public static void incrementLargest(int[] counts, float[] scores) {
        float largest = scores[0];
        int largestIdx = 0;
        for (int i = 1; i < counts.length; i++) {
            float score = scores[i];
            if (score > largest) {
                largest = score;
                largestIdx = i;
            }
        }
        counts[largestIdx]++;
    }

    public static boolean isFinderRatio(int[] counts) {
        int inner = counts[0] + counts[1];
        // When all counts are zero this is 0/0 in float, giving NaN. Both range tests then fail,
        // and the method returns false.
        float ratio = (float) inner / (counts[2] + inner + counts[3]);
        if (ratio >= 0.7916667f && ratio <= 0.89285713f) {
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (int count : counts) {
                if (count > max) {
                    max = count;
                }
                if (count < min) {
                    min = count;
                }
            }
            // Example: {4,4,1,1} gives ratio 8/10 = 0.8, which is in range. Then min is 1 and max
            // is 4, and 4 < 10, so the result is true.
            return max < min * 10;
        }
        return false;
    }
}
