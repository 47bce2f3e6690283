/*
 * Receives each value a StateData holder delivers.
 */
package com.midazo.threeheros.tool.statedata;

public interface StateObserver<T> {
    void onChanged(T value);
}
