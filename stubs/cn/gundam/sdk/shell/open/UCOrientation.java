/*
 * Stand-in for the UC game SDK's screen orientation (the SDK itself is not served by any registry).
 */
package cn.gundam.sdk.shell.open;

public enum UCOrientation {
    PORTRAIT
}
