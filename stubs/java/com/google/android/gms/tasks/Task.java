// Stand-in for Google Play services' Task: an already finished result, or the exception that
// ended it.
package com.google.android.gms.tasks;

public final class Task<T> {

    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    // Throws the task's exception when it is of exceptionType; any other one comes wrapped in an
    // IllegalStateException.
    public <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
        if (exception == null) {
            return result;
        }
        if (exceptionType.isInstance(exception)) {
            throw exceptionType.cast(exception);
        }
        // The SDK throws RuntimeExecutionException here; this stub throws IllegalStateException
        // instead.
        throw new IllegalStateException(exception);
    }
}
