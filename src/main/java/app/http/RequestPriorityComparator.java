/*
 * Sorts ApiRequest objects by descending getPriority(): priorities 5 and 1 give 1 - 5 = -4, so the
 * priority-5 request comes first.
 */
package app.http;

import java.util.Comparator;

public class RequestPriorityComparator implements Comparator {
    public int comparePriority(ApiRequest req1, ApiRequest req2) {
        return req2.getPriority() - req1.getPriority();
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return this.comparePriority((ApiRequest)lhs, (ApiRequest)rhs);
    }
}
