/*
 * Wraps MutableLiveData so that the constructor, getValue and setValue each throw
 * NullPointerException on null. reemit sets the current value again, so active observers receive
 * it once more.
 */
package app.viewmodel;

import java.util.Objects;

public class NonNullLiveData<T> extends androidx.lifecycle.MutableLiveData<T> {
    public NonNullLiveData(T value) {
        super(Objects.requireNonNull(value));
    }

    @Override
    public T getValue() {
        T value = super.getValue();
        Objects.requireNonNull(value);
        return value;
    }

    @Override
    public void setValue(T value) {
        Objects.requireNonNull(value);
        super.setValue(value);
    }

    public void reemit() {
        setValue(getValue());
    }
}
