/*
 * Walks a map's keys, passing each key and its looked-up value to an EntryPredicate, and stops at
 * the first true.
 */
package com.midazo.threeheros.tool.statedata;

import androidx.annotation.NonNull;

import java.util.Map;

public class MapUtil {


    public static <T, U> void forEachEntry(@NonNull Map<T, U> arg, @NonNull EntryPredicate<T, U> logic) {
        for (T key : arg.keySet()) {
            boolean ret = logic.test(key, arg.get(key));
            if (ret) {
                break;
            }
        }
    }
}
