/*
 * Stand-in for the UC game SDK's error for a call made without an activity (the SDK itself is not
 * served by any registry).
 */
package cn.gundam.sdk.shell.exception;

public class AliLackActivityException extends Exception {
    public AliLackActivityException(String message) {
        super(message);
    }
}
