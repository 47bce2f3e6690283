/*
 * An immutable holder that pairs a status with optional data and an optional message. Factory
 * methods set the status, and one shared NOT_SET instance stands for a resource not yet produced.
 */
package com.midazo.threeheros.data.res;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Resource<T> {

    private static final Resource<?> NOT_SET = new Resource<>(Status.NOT_SET, null, "resource not set.");

    /**
     * The unchecked cast holds because NOT_SET always has null data, so the one instance fits any
     * T.
     */
    @SuppressWarnings("unchecked")
    public static <T> Resource<T> notSet() {
        return (Resource<T>) NOT_SET;
    }

    @NonNull
    private final Status status;

    @Nullable
    private final T data;

    @Nullable
    private final String message;


    public enum Status {

        SUCCESS, ERROR, LOADING, NOT_SET

    }


    public Resource(@NonNull Status status, @Nullable T data, @Nullable String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data, @Nullable String msg) {

        return new Resource<>(Status.SUCCESS, data, msg);
    }

    /**
     * Takes the message before the data, the reverse of success.
     */
    public static <T> Resource<T> error(@Nullable String msg, @Nullable T data) {

        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(@Nullable T data) {

        return new Resource<>(Status.LOADING, data, null);
    }


    @Nullable
    public T getData() {
        return data;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    @NonNull
    public Status getStatus() {
        return status;
    }

    /**
     * Counts both ERROR and NOT_SET as failed; only LOADING and SUCCESS are not.
     */
    public boolean isFailed() {
        return status != Status.LOADING && status != Status.SUCCESS;
    }
}
