/*
 * Stand-in for Play services' Task (play-services-tasks), here only a finished one: getResult
 * gives its result or throws its failure.
 */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;
}
