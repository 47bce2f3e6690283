/*
 * Tracks the running median, mean and maximum of long samples, using two heaps for the median and
 * incremental updates for the mean and max.
 */
package app.frame;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Queue;

public class MedianTracker {

	/**
	 * Min-heap that holds the larger half of the nonzero samples; its size is always equal to
	 * upperHalf's or one more, so its top is the middle value when the count is odd.
	 */
	public Queue<Long> lowerHalf = new PriorityQueue<>(Comparator.naturalOrder());
	/**
	 * Max-heap that holds the smaller half; every one of its values is no larger than lowerHalf's
	 * top.
	 */
	public Queue<Long> upperHalf = new PriorityQueue<>(Comparator.reverseOrder());
	public double mean = 0;
	public long max = 0;
	public int count = 0;

	public void add(long time) {
		// Zero samples stay out of the heaps, so they do not affect the median, but they still
		// count toward count, mean and max.
		if (time != 0L) {
			// When the sizes are equal, the new value passes through upperHalf and the largest of
			// the smaller half moves up, so lowerHalf grows by one; otherwise the smallest of the
			// larger half moves down.
			if (lowerHalf.size() == upperHalf.size()) {
				upperHalf.offer(time);
				lowerHalf.offer(upperHalf.poll());
			} else {
				lowerHalf.offer(time);
				upperHalf.offer(lowerHalf.poll());
			}
		}
		count++;
		if (count == 1) {
			mean = time;
		} else {
			// Equivalent to mean*(count-1)/count + time/count; for example, mean 10 followed by
			// time 20 gives 10/2 + 20/2 = 15.
			mean = mean / ((double) count / (count - 1)) + (double) time / count;
		}
		// max starts at 0, so it stays 0 until some sample is greater than 0.
		max = time > max ? time : max;
	}

	public double getMedian() {
		if (lowerHalf.size() == 0 && upperHalf.size() == 0) {
			return 0;
		}
		// For example, adding 5, 1, 9 leaves lowerHalf {5,9} and upperHalf {1}, so the median is
		// 5; with an even count the two tops are added and halved as longs.
		return lowerHalf.size() > upperHalf.size() ? lowerHalf.peek() : (lowerHalf.peek() + upperHalf.peek()) / 2;
	}

	public double getMean() {
		return mean;
	}

	public long getMax() {
		return max;
	}

}
