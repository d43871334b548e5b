/*
 * Stand-in for Play services' Tasks (play-services-tasks): finished tasks holding a result or a
 * failure. A failure not of the asked type is thrown wrapped in a RuntimeException.
 */
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(final TResult result) {
        return new Task<TResult>() {
            @Override
            public <X extends Throwable> TResult getResult(Class<X> exceptionType) {
                return result;
            }
        };
    }

    public static <TResult> Task<TResult> forException(final Exception e) {
        return new Task<TResult>() {
            @Override
            public <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X {
                if (exceptionType.isInstance(e)) {
                    throw exceptionType.cast(e);
                }
                throw new RuntimeException(e);
            }
        };
    }
}
