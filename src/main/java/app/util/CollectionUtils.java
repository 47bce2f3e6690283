package app.util;

import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public class CollectionUtils {

    /** 第一个满足条件的元素，没有则为 null。 */
    public static <T> T find(List<T> list, Predicate<? super T> predicate) {
        if (list == null) {
            return null;
        }
        for (T item : list) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    /** 就地删去满足条件的元素。 */
    public static <T> void filterInPlace(List<T> list, Predicate<? super T> predicate) {
        Iterator<T> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (predicate.test(iterator.next())) {
                iterator.remove();
            }
        }
    }
}
