/*
 * Keeps up to 30 recorded timestamps under the instance lock and refuses a new one when it falls
 * within 10000 ms of the oldest of a full 30.
 */
package cn.jiguang.analytics.android.view;

import java.util.ArrayList;
import java.util.List;

final class EventRateLimiter {

    private List<Long> timestamps;

    public EventRateLimiter() {
    }

    /**
     * 移除对应的时间戳记录
     */
    public final synchronized boolean removeTimestamp(long timestamp) {
        // remove receives a long, so it is boxed to Long and removes the first equal entry rather
        // than an entry at an index.
        return timestamps != null && timestamps.remove(timestamp);
    }

    /**
     * 判定是否被限流（10秒内已记录30次），未被限流时记录timestamp数值
     *
     * @param timestamp  时间戳
     * @return 是否被限流
     */
    public final synchronized boolean recordAndCheck(long timestamp, long timeLimit, int countLimit) {
        boolean isLimited = false;

        if (timestamps != null) {
            int size = timestamps.size();
            if (size > 30) {
                timestamps = timestamps.subList(size - 30, size);
                size = timestamps.size();
            }
            if (size == 30) {
                // Example: with 30 entries whose oldest is 1000, a timestamp of 10999 is limited
                // and not recorded. A timestamp of 11000 is recorded and the oldest entry is
                // dropped.
                if (timestamp < timestamps.get(0) + 10000L) {
                    isLimited = true;
                }
            }
        }

        if (!isLimited) {
            if (timestamps == null) {
                timestamps = new ArrayList<>();
            }

            timestamps.add(timestamp);
            if (timestamps.size() > 30) {
                timestamps.remove(0);
            }
        }
        return isLimited;
    }
}
