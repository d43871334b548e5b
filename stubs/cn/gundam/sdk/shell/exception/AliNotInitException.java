/*
 * Stand-in for the UC game SDK's error for a call made before initSdk (the SDK itself is not
 * served by any registry).
 */
package cn.gundam.sdk.shell.exception;

public class AliNotInitException extends Exception {
    public AliNotInitException(String message) {
        super(message);
    }
}
