package app.viewmodel;

import java.util.Objects;

public class NonNullLiveData<T> extends androidx.lifecycle.x_2<T> {
    public NonNullLiveData(T value) {
        super(Objects.requireNonNull(value));
    }

    @Override
    public T f() {
        T value = super.f();
        Objects.requireNonNull(value);
        return value;
    }

    @Override
    public void o(T value) {
        Objects.requireNonNull(value);
        super.o(value);
    }

    public void reemit() {
        o(f());
    }
}
