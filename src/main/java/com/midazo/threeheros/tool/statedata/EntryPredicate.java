/*
 * Key-and-value test; returning true stops MapUtil.forEachEntry.
 */
package com.midazo.threeheros.tool.statedata;

public interface EntryPredicate<T, U> {
    boolean test(T key, U value);
}
