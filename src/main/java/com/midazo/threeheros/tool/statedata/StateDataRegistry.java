/*
 * Keeps a single process-wide map from string keys to StateData holders, reached through a
 * holder-class singleton. getStateData makes a holder the first time a key is asked for and
 * returns that same holder afterwards. Callers using one key therefore share one value, and should
 * all use one type, since the cast is unchecked.
 */
package com.midazo.threeheros.tool.statedata;

import java.util.HashMap;
import java.util.Map;

public class StateDataRegistry {


    public static class InstanceHolder {
        public static final StateDataRegistry INSTANCE = new StateDataRegistry();

        public static StateDataRegistry getInstance(){
            return INSTANCE;
        }
    }


    public static StateDataRegistry getInstance() {
        return InstanceHolder.getInstance();
    }

    public final Map<String, StateData<Object>> stateDataMap = new HashMap<>();


    public <T> StateData<T> getStateData(String file) {
        if (!stateDataMap.containsKey(file)) {
            stateDataMap.put(file, new StateData<Object>());
        }
        return (StateData<T>) stateDataMap.get(file);
    }
}
