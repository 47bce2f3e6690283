/*
 * Holds one value with a version counter and pushes it to three kinds of observers. setValue,
 * under a lock, stores the value, bumps the version and notifies the plain set, the
 * lifecycle-aware wrappers and the always-notified wrappers. A lifecycle-aware wrapper added by
 * observe delivers only while active, from ON_RESUME until ON_STOP, and only when the holder's
 * version is newer than the last one it delivered. A value set while it is stopped therefore
 * arrives once on the next resume. Each wrapper removes itself from its map and its Lifecycle on
 * ON_DESTROY.
 */
package com.midazo.threeheros.tool.statedata;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * 本类模拟 livedata 用于 observe 数据
 *
 * @param <T> 数据类型
 */
public class StateData<T> {


    /**
     * Notified directly on every setValue, with no lifecycle or version check.
     */
    public Set<StateObserver<T>> observers = new HashSet<>();
    // 支持LiveData 的声明周期感知逻辑
    public HashMap<StateObserver<T>, LiveDataLifecycleObserver> liveObservers = new HashMap<>();
    // 仅仅需要回调onChanged 的
    public HashMap<StateObserver<T>, AlwaysLifecycleObserver> alwaysObservers = new HashMap<>();
    /**
     * Starts at 0 and rises by one per setValue; 0 means no value was ever set, and both wrappers
     * skip dispatch while it is 0 or below.
     */
    public volatile T value;
    public volatile long version = 0;
    /**
     * Makes one setValue's store, increment and dispatch run as a unit, not interleaved with
     * another setValue.
     */
    public final Object lock = new Object();

    public StateData() {
        this(Looper.getMainLooper());
    }

    public StateData(Looper looper) {

    }

    /**
     * Throws if this observer is already registered through observe, or if the owner has no
     * lifecycle; otherwise it wraps the observer, subscribes the wrapper to lifecycle events,
     * records it and tries a dispatch at once.
     */
    public void observe(@NonNull LifecycleOwner owner, @NonNull StateObserver<T> observer) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (liveObservers.containsKey(observer)) {
            throw  new RuntimeException("observer  already Add ");
        }
        if (lifecycle == null) {
            throw new RuntimeException("lifecycle is Null");
        }
        // first=true starts the wrapper one version behind: at holder version 3 it starts at 2 and
        // gets value 3 when active; at version 0 it starts at -1, but nothing is sent because no
        // value exists yet.
        LiveDataLifecycleObserver dataLifecycleObserver = new LiveDataLifecycleObserver(lifecycle,observer,true);
        lifecycle.addObserver(dataLifecycleObserver);
        liveObservers.put(observer, dataLifecycleObserver);
        // Delivers the current value when the owner is already RESUMED; if the lifecycle already
        // delivered it during addObserver, the version check makes this call do nothing.
        dataLifecycleObserver.dispatchValueIfNeeded();
    }


    public void setValue(T value) {
        synchronized (lock) {
            this.value = value;
            // Incremented before dispatch so every wrapper sees a version newer than the one it
            // recorded.
            version++;
            for (StateObserver<T> observer : observers) {
                observer.onChanged(value);
            }

            // Each test returns false so the walk never stops early; inactive wrappers skip
            // dispatch and keep their old version, so they catch up when they resume.
            MapUtil.forEachEntry(liveObservers, new EntryPredicate<StateObserver<T>, LiveDataLifecycleObserver>() {
                @Override
                public boolean test(StateObserver<T> key, LiveDataLifecycleObserver value) {
                    value.dispatchValueIfNeeded();
                    return false;
                }
            });

            // Always-notified wrappers skip the active and version checks and get every value once
            // the version is above 0.
            MapUtil.forEachEntry(alwaysObservers, new EntryPredicate<StateObserver<T>, AlwaysLifecycleObserver>() {
                @Override
                public boolean test(StateObserver<T> key, AlwaysLifecycleObserver value) {
                    value.dispatchValue();
                    return false;
                }
            });
        }
    }


    /**
     * Per-observer adapter that records the last version it delivered and whether its lifecycle
     * currently allows delivery.
     */
    public class LiveDataLifecycleObserver implements LifecycleEventObserver {
        public long version = 0;
        public volatile boolean active = false;
        public StateObserver<T> observer;
        public Lifecycle lifecycle;

        /**
         * first chooses between starting one version behind, so a value is pending, or at the
         * current version, so nothing is pending; active starts true only if the lifecycle is
         * already RESUMED.
         */
        public LiveDataLifecycleObserver(Lifecycle lifecycle, StateObserver<T> observer,boolean first) {
            if (first) {
                this.version = StateData.this.version - 1;
            }else {
                this.version = StateData.this.version;
            }
            this.lifecycle = lifecycle;
            this.observer = observer;
            if (lifecycle != null) {
                active = lifecycle.getCurrentState().equals(Lifecycle.State.RESUMED);
            }
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            // Only these three events change state, so an owner that is paused but not yet stopped
            // still receives values.
            switch (event) {
                case ON_RESUME:
                    activate();
                    break;
                case ON_STOP:
                    deactivate();
                    break;
                case ON_DESTROY:
                    handleDestroy();
                    break;
            }
        }

        /**
         * Delivers only if active, the holder is newer than this wrapper and a value exists.
         * Example: holder at 5, wrapper at 3 after a stop; on resume the observer gets the current
         * value once and the wrapper records 5, so value 4 is never seen.
         */
        public void dispatchValueIfNeeded() {
            if (!active) {
                return;
            }
            if (StateData.this.version <= this.version) {
                return;
            }
            if (StateData.this.version <= 0) {
                return;
            }
            if (this.observer != null) {
                // 更新值
                this.observer.onChanged((T) getValue(StateData.this));
            }
            // Advanced even when the observer is null, so a wrapper without an observer does not
            // keep retrying.
            this.version = StateData.this.version;

        }

        public void activate() {
            this.active = true;
            dispatchValueIfNeeded();
        }

        public void deactivate() {
            this.active = false;
        }

        /**
         * Removes the map entry while observer is still set, because detachLifecycle then nulls
         * it; the other order would leave the entry in liveObservers.
         */
        public void handleDestroy() {
            active = false;
            if (observer != null) {
                liveObservers.remove(observer);
            }
            detachLifecycle();
        }

        public void detachLifecycle() {
            if (lifecycle != null) {
                lifecycle.removeObserver(LiveDataLifecycleObserver.this);
            }
            observer = null;
            lifecycle = null;
        }

    }

    /**
     * Lifecycle-blind adapter that stops only on ON_DESTROY; it has no constructor, so owner,
     * observer and lifecycle must be assigned by its creator, and owner must be set before a
     * setValue reaches it.
     */
    public class AlwaysLifecycleObserver implements LifecycleEventObserver {
        public StateObserver<T> observer;
        public Lifecycle lifecycle;
        public StateData owner;

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeAndDetach();
            }
        }

        /**
         * Does nothing after detach or while no value has been set.
         */
        public void dispatchValue() {
            if (observer == null) {
                return;
            }
            if (owner.version <= 0) {
                return;
            }
            observer.onChanged((T) getValue(owner));
        }

        /**
         * Same order as handleDestroy: the map entry is removed before detach clears observer.
         */
        public void removeAndDetach() {
            if (observer != null) {
                owner.alwaysObservers.remove(observer);
            }
            detach();
        }

        public void detach() {
            if (lifecycle != null) {
                lifecycle.removeObserver(AlwaysLifecycleObserver.this);
            }
            observer = null;
            lifecycle = null;
        }
    }


    /**
     * Static raw-typed read of the current value, used by both wrappers.
     */
    public static Object getValue(@NonNull StateData stateData) {
        return stateData.value;
    }
}
